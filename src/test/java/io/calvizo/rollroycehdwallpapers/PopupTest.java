/*
 * Checks the popup that opens when a wallpaper thumbnail is tapped: it first shows a placeholder
 * and a spinner, then the 64x96 red image over a darkened, blurred copy, and it closes from its
 * close button. Other tests run ImageUtils.toBackground directly on a half-red, half-blue bitmap,
 * tap a wallpaper whose image cannot be read, and check that AppRequestOptions rejects a() after
 * c(). tapFirstImage is shared with PopupActionsTest.
 */
package io.calvizo.rollroycehdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.glide.AppRequestOptions;

import com.github.chrisbanes.photoview.PhotoView;

import common.util.ImageUtils;

import io.calvizo.rollroycehdwallpapers.activities.WallpaperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The full-screen view: the popup, its image load over a blurred copy, close. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PopupTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Taps the image of the category's first wallpaper; the popup is shown, its image not yet delivered. */
    static PopupWindow tapFirstImage(String category) {
        // The recycler lays items out in rows, so child 0 of the first row is the category's first
        // wallpaper.
        WallpaperActivity screen = TestSupport.startCategory(category);
        ViewGroup row = (ViewGroup) screen.recyclerView.getChildAt(0);
        row.getChildAt(0).findViewById(R.id.image_view).performClick();
        // Returns the most recent popup the application has seen, so it must be read right after
        // the click.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static Bitmap bitmapOf(android.graphics.drawable.Drawable drawable) {
        // Gives null for any other drawable, and for null, so callers can compare widths without
        // casting.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    @Test
    public void tapShowsThePhotoOverABlurredCopyAndCloseDismisses() throws Exception {
        TestSupport.seedCatalogue();
        PopupWindow popup = tapFirstImage("Cars");
        View content = popup.getContentView();
        PhotoView photo = content.findViewById(R.id.image);
        View spinner = content.findViewById(R.id.loading);
        assertTrue(popup.isShowing());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, popup.getWidth());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, popup.getHeight());
        Bitmap placeholder = bitmapOf(photo.getDrawable());
        // Before the load finishes, the photo must show some bitmap that is not 64 pixels wide,
        // which means a placeholder is in place.
        assertTrue(placeholder != null && placeholder.getWidth() != 64);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(6.0f, photo.getMaximumScale(), 0f);

        // waitFor gives up silently after 100 tries, so a spinner that never hides makes the
        // asserts below fail instead of hanging the test.
        TestSupport.waitFor(() -> spinner.getVisibility() == View.GONE);
        Bitmap shown = bitmapOf(photo.getDrawable());
        assertEquals(64, shown.getWidth());
        assertEquals(96, shown.getHeight());
        int red = BitmapFactory.decodeFile("stubs/data/images/red.png").getPixel(10, 10);
        assertEquals(red, shown.getPixel(10, 10));
        // The blurred copy is set as the background of the photo's parent, not of the photo
        // itself.
        Bitmap background = bitmapOf(((View) photo.getParent()).getBackground());
        assertEquals(50, background.getWidth());
        // Each channel of red.png's pixel is expected to be scaled by 4/5 with integer division; a
        // channel of 255, for example, becomes 204.
        assertEquals(Color.rgb(Color.red(red) * 4 / 5, Color.green(red) * 4 / 5, Color.blue(red) * 4 / 5),
                background.getPixel(25, 25));
        assertEquals(View.GONE, spinner.getVisibility());

        content.findViewById(R.id.ib_close).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void toBackgroundBlursTheColoursTogetherAndDarkens() {
        Bitmap source = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        // Columns 25 to 49 become blue, which leaves the left half red.
        for (int y = 0; y < 50; y++) {
            for (int x = 25; x < 50; x++) {
                source.setPixel(x, y, Color.BLUE);
            }
        }
        Bitmap background = ImageUtils.toBackground(source);

        assertEquals(50, background.getWidth());
        assertEquals(50, background.getHeight());
        // The outer columns must come out as plain colours darkened by 4/5: 255 * 4 / 5 = 204,
        // with the other channels at 0.
        assertEquals(Color.rgb(204, 0, 0), background.getPixel(0, 25));
        assertEquals(Color.rgb(0, 0, 204), background.getPixel(49, 25));
        int edge = background.getPixel(24, 25);
        // Column 24 borders the blue half at 25, so it must mix both colours, each channel above 0
        // and below the full darkened 204.
        assertTrue(Color.red(edge) > 0 && Color.blue(edge) > 0 && Color.red(edge) < 204 && Color.blue(edge) < 204);
    }

    @Test
    public void unreadableUrlHidesTheSpinnerAndDownloadFails() {
        // Gives a Lost category one entry, x1, whose url the test treats as unreadable.
        c.h.c.d.j.b().a("images/Lost").a(TestSupport.map(
                "x1", TestSupport.map("title", "Gone", "url", "file:stubs/data/images/missing.png")));
        PopupWindow popup = tapFirstImage("Lost");
        TestSupport.idle();

        PhotoView photo = popup.getContentView().findViewById(R.id.image);
        View spinner = popup.getContentView().findViewById(R.id.loading);
        assertEquals(View.GONE, spinner.getVisibility());
        // After the failed load there is no blurred background, and the photo still holds the
        // placeholder rather than a 64-pixel-wide image.
        assertNull(((View) photo.getParent()).getBackground());
        assertTrue(bitmapOf(photo.getDrawable()).getWidth() != 64);

        popup.getContentView().findViewById(R.id.downloadWallpaper).performClick();
        // The spinner shows while the download is tried and hides again once it has failed.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        TestSupport.idle();
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void autoLockAfterLockThrows() {
        AppRequestOptions locked = new AppRequestOptions();
        // a() after c() on the same options must throw IllegalStateException.
        locked.c();
        assertThrows(IllegalStateException.class, locked::a);

        AppRequestOptions autoLocked = new AppRequestOptions();
        autoLocked.a();
        // Calling a() twice on options never passed to c() must not throw; the test passes by
        // reaching its end.
        autoLocked.a();
    }
}
