/*
 * Boots the app under Robolectric the way a launcher would. It asks the package manager for the
 * launch intent, loads that intent's component class and drives the activity through setup. A
 * polling loop then runs the main looper until the recycler list is visible and holds at least one
 * bitmap image, or until ten seconds pass, so the output shows loaded content rather than an empty
 * first frame. Finally it prints each visible non-empty text and renders the decor view at
 * 1080x1920 into a PNG.
 */
package io.calvizo.rollroycehdwallpapers;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: plays the host's part. Starts the application and the launcher activity named in the
 * manifest, runs the main looper until Home has loaded, prints the texts on screen and writes
 * target/screen.png. Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no launcher entry exists, and the next line
        // would then fail with a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name, so the test follows whatever activity the manifest names;
        // asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the window has a decor
        // view to search.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View root = activity.getWindow().getDecorView();
        // The deadline is ten seconds of wall-clock time; when it passes the loop just ends and
        // the test goes on with whatever is on screen, without failing.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            // Idling the paused main looper runs the callbacks queued so far; the sleep below
            // gives background work time to post more.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = root.findViewById(R.id.recycler_view);
            // The stop rule is a loaded bitmap, not a child count, since rows can be bound before
            // their images arrive; a null list means that layout is not inflated yet.
            if (list != null && list.getVisibility() == View.VISIBLE && hasImages(list)) {
                break;
            }
            Thread.sleep(50);
        }
        System.out.println("Started " + app.getClass().getSimpleName() + " and " + launcher.getSimpleName() + "; on screen:");
        printTexts(root);
        // Measuring and laying out at exactly 1080x1920 makes the view's bounds match the bitmap
        // it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The relative path resolves against the process working directory; if the target
        // directory is missing, the constructor throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first search that stops at the first ImageView whose drawable is a BitmapDrawable;
     * other drawable types and empty views count as not loaded, and visibility is not checked.
     */
    private static boolean hasImages(View view) {
        if (view instanceof android.widget.ImageView) {
            return ((android.widget.ImageView) view).getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                if (hasImages(((ViewGroup) view).getChildAt(index))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Pre-order walk: a view that is not VISIBLE hides its whole subtree, with INVISIBLE and GONE
     * treated alike.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                printTexts(((ViewGroup) view).getChildAt(index));
            }
        }
    }
}
