/*
 * Covers the home screen's category grid and the category screen it opens, with native graphics so
 * that loaded bitmaps have real pixels. Each test seeds the catalogue or leaves it empty, starts a
 * screen through TestSupport and reads the grid as rows whose children are items. Image checks
 * wait on TestSupport.waitFor with imagesLoaded until the bitmaps arrive. bitmapOf returns null
 * for an item whose drawable is not yet a BitmapDrawable.
 */
package io.calvizo.rollroycehdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import io.calvizo.rollroycehdwallpapers.activities.HomeActivity;
import io.calvizo.rollroycehdwallpapers.activities.WallpaperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** The start, the categories and opening a category. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static Bitmap bitmapOf(View row) {
        ImageView image = row.findViewById(R.id.image_view);
        return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
    }

    @Test
    public void startShowsBottomBarAndCategoriesWithThumbnails() throws Exception {
        TestSupport.seedCatalogue();
        HomeActivity home = TestSupport.startHome();
        View content = home.findViewById(R.id.content_area);
        RecyclerView list = content.findViewById(R.id.recycler_view);
        // Thumbnails load asynchronously, so the pixel checks below wait for them first.
        TestSupport.waitFor(() -> TestSupport.imagesLoaded(list));

        assertEquals(Arrays.asList("Home", "Favourites", "Settings", "More apps", "Rate"),
                TestSupport.texts(home.findViewById(R.id.bottom_navigation)));
        // Categories appear as Boats then Cars, which is why the first item should hold the blue
        // image and the second the red one.
        assertEquals(Arrays.asList("Boats", "Cars"), TestSupport.texts(list));
        assertEquals(View.GONE, content.findViewById(R.id.progressbar).getVisibility());
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        Bitmap boats = bitmapOf(row.getChildAt(0));
        Bitmap cars = bitmapOf(row.getChildAt(1));
        // Broad thresholds are used rather than exact colours: mostly blue for Boats and mostly
        // red for Cars, so resampling the thumbnail does not break the check.
        assertTrue(Color.blue(boats.getPixel(1, 1)) > 128 && Color.red(boats.getPixel(1, 1)) < 128);
        assertTrue(Color.red(cars.getPixel(1, 1)) > 128 && Color.blue(cars.getPixel(1, 1)) < 128);
    }

    @Test
    public void emptyCategoriesLeaveTheSpinnerShowing() {
        HomeActivity home = TestSupport.startHome();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // With no catalogue seeded nothing arrives, so the grid stays empty and the spinner stays
        // visible.
        assertEquals(0, TestSupport.texts(list).size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void tappingTheSecondRowOpensThatCategory() {
        TestSupport.seedCatalogue();
        HomeActivity home = TestSupport.startHome();
        ViewGroup row = (ViewGroup) ((ViewGroup) home.findViewById(R.id.recycler_view)).getChildAt(0);
        // Item 1 of the first row is Cars; the click must start WallpaperActivity with the
        // category extra set to that name.
        row.getChildAt(1).performClick();

        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Cars", started.getStringExtra("category"));
    }

    @Test
    public void categoryScreenListsItsWallpapers() throws Exception {
        TestSupport.seedCatalogue();
        WallpaperActivity screen = TestSupport.startCategory("Cars");
        TestSupport.waitFor(() -> TestSupport.imagesLoaded(screen.recyclerView));

        // The toolbar is read as a TextView; if it is another type, the cast throws
        // ClassCastException.
        assertEquals("Cars", ((android.widget.TextView) screen.findViewById(R.id.toolbar)).getText().toString());
        assertEquals(Arrays.asList("Red car", "Blue car"), TestSupport.texts(screen.recyclerView));
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertTrue(TestSupport.imagesLoaded(screen.recyclerView));
        // Each wallpaper keeps its catalogue key, c2 for the second one, which is the key the
        // favourite paths use.
        assertEquals("c2", screen.wallpapers.get(1).key);
    }

    @Test
    public void unknownCategoryShowsNoRows() {
        TestSupport.seedCatalogue();
        // Planes is not in the catalogue, yet the spinner must be hidden, unlike the
        // empty-catalogue case on Home where it stays visible.
        WallpaperActivity screen = TestSupport.startCategory("Planes");
        assertEquals(0, screen.recyclerView.getChildCount());
        assertEquals(View.GONE, screen.progressBar.getVisibility());
    }
}
