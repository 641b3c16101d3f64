/*
 * Drives each action button of the full-screen wallpaper popup under Robolectric and checks what
 * it leaves behind: saved files, toasts, started Intents, permission requests and the system
 * wallpaper. setUp seeds the catalogue, then tap opens the first Cars wallpaper, clicks one button
 * and idles until the loading spinner is gone. The helpers chooser, started and sharedPng read
 * back the Intents the screen started, and assertRedImage decodes saved files and compares them
 * with red.png.
 */
package io.calvizo.rollroycehdwallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;

import app.ui.PhotoPopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The popup's download, share, WhatsApp, set-wallpaper and rate buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PopupActionsTest {
    /**
     * Set by tap from the popup's context; chooser and started read Intents from it, so tap must
     * run before them.
     */
    private Activity screen;
    private PhotoPopupWindow popup;
    /**
     * Pixel (10, 10) of red.png, the colour that saved and set images are compared with.
     */
    private int red;

    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.seedCatalogue();
        // The path is relative, so these tests must run from the directory that holds
        // stubs/data/images.
        red = BitmapFactory.decodeFile("stubs/data/images/red.png").getPixel(10, 10);
    }

    /** Opens the first Cars wallpaper (c1, red) full screen, taps the button and lets the image arrive. */
    private void tap(int button) {
        // tapFirstImage starts a new WallpaperActivity each call, so every tap gets a fresh screen
        // and popup.
        popup = (PhotoPopupWindow) PopupTest.tapFirstImage("Cars");
        screen = (Activity) popup.context;
        // The first idle lets the popup settle before the click; the second lets the action's work
        // and the image load finish, which the GONE spinner then confirms.
        TestSupport.idle();
        popup.getContentView().findViewById(button).performClick();
        TestSupport.idle();
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.loading).getVisibility());
    }

    /** The inner Intent of the chooser started by the screen, after checking its title. */
    private Intent chooser(String title) {
        // getNextStartedActivity removes the Intent it returns, so each call sees the next one; if
        // nothing was started, the null fails on getAction.
        Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        assertEquals(title, started.getStringExtra(Intent.EXTRA_TITLE));
        // A chooser wraps the real request in EXTRA_INTENT, which is what the tests go on to
        // check.
        return started.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Decodes the file, checking its type and that it is the wallpaper's 64x96 image (within a JPEG's loss). */
    private void assertRedImage(File file, String type) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap saved = BitmapFactory.decodeFile(file.getPath(), options);
        // outMimeType reports the encoded format, so a PNG saved under the .jpg name would fail
        // here.
        assertEquals(type, options.outMimeType);
        assertEquals(64, saved.getWidth());
        assertEquals(96, saved.getHeight());
        int pixel = saved.getPixel(10, 10);
        // Only red and blue are compared, each within 3 of red.png's value to allow for JPEG
        // rounding; green is not checked.
        assertEquals(Color.red(red), Color.red(pixel), 3);
        assertEquals(Color.blue(red), Color.blue(pixel), 3);
    }

    private static File downloaded() {
        // Where a download is expected: the public DCIM folder, subfolder Wallpapers Hub, named
        // after the wallpaper key c1.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Wallpapers Hub/c1.jpg");
    }

    @Test
    public void downloadSavesTheJpegAndOpensTheEditChooser() {
        // Granting the write permission first lets the download go ahead; the next test shows what
        // happens without it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(R.id.downloadWallpaper);

        assertRedImage(downloaded(), "image/jpeg");
        assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
        Intent edit = chooser("Edit image with");
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        assertEquals(Uri.fromFile(downloaded()), edit.getData());
        assertEquals("image/*", edit.getType());
    }

    /** The actions of the Intents the screen started since the last call. */
    private List<String> started() {
        List<String> started = new ArrayList<>();
        for (Intent next; (next = Shadows.shadowOf(screen).getNextStartedActivity()) != null; ) {
            started.add(next.getAction() + " " + next.getData());
        }
        return started;
    }

    @Test
    public void downloadWithoutPermissionAsksOrOpensSettingsAndSavesNothing() {
        // No permission is granted here, so this first tap is expected to request it with code
        // 100, start no chooser and toast Download Failed.
        tap(R.id.downloadWallpaper);
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(screen).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // started() also drains the queue, so the later started() sees only the Intents from the
        // second tap.
        assertFalse(started().toString().contains(Intent.ACTION_CHOOSER));
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());

        // With the rationale flag set, the second tap is expected to open this app's details
        // settings page, and to start nothing else.
        Shadows.shadowOf(screen.getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        popup.getContentView().findViewById(R.id.downloadWallpaper).performClick();
        TestSupport.idle();
        assertEquals(Collections.singletonList(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:" + screen.getPackageName()),
                started());
        // Neither tap may save the file.
        assertFalse(downloaded().exists());
    }

    /** The share chooser's send Intent, checked to carry the one PNG in the app's pictures folder. */
    private Intent sharedPng() {
        Intent send = chooser("HD Wallpapers");
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // Exactly one file must be in the app's own pictures folder, so a share that writes two
        // files fails here.
        File[] files = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, files.length);
        assertEquals(Uri.fromFile(files[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertRedImage(files[0], "image/png");
        return send;
    }

    @Test
    public void shareWritesAPngAndOpensTheShareChooser() {
        tap(R.id.shareWallpaper);
        // No package on the send Intent lets any app take the share, unlike the WhatsApp button.
        assertNull(sharedPng().getPackage());
    }

    @Test
    public void whatsAppShareIsLimitedToWhatsApp() {
        tap(R.id.shareWhatsApp);
        assertEquals("com.whatsapp", sharedPng().getPackage());
    }

    /** Robolectric's wallpaper shadow, also keeping the suggested dimensions, which it drops. */
    @Implements(WallpaperManager.class)
    public static class DimensionsShadow extends ShadowWallpaperManager {
        /**
         * Static so the test can read them after the shadow runs; they are not reset between
         * tests, and only the test using this shadow reads them.
         */
        static int width;
        static int height;

        /**
         * Replaces the shadow's method so that it only records its two arguments.
         */
        @Implementation
        protected void suggestDesiredDimensions(int minimumWidth, int minimumHeight) {
            width = minimumWidth;
            height = minimumHeight;
        }
    }

    @Test
    @Config(shadows = DimensionsShadow.class)
    public void setWallpaperSetsTheBitmapAtScreenSize() {
        tap(R.id.setWallpaper);
        // Only the height is asserted; the width is left unchecked.
        Bitmap set = Shadows.shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(96, set.getHeight());
        // Compared exactly, unlike the saved files, which are checked within a tolerance.
        assertEquals(red, set.getPixel(10, 10));
        DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
        // The app is expected to suggest exactly the display's pixel size.
        assertEquals(metrics.widthPixels, DimensionsShadow.width);
        assertEquals(metrics.heightPixels, DimensionsShadow.height);
        assertEquals("Wallpaper Set Succefully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheStorePage() {
        tap(R.id.rateWallpaper);
        // The expected store link carries the id com.example.wallpapers, so the rate button must
        // build it with that id.
        assertEquals(Collections.singletonList(Intent.ACTION_VIEW + " market://details?id=com.example.wallpapers"), started());
    }
}
