/*
 * Shared helpers for the Robolectric tests in this package. reset clears state kept in static
 * fields, and each test class here calls it first in setUp; seedCatalogue and map build the nested
 * maps handed to c.h.c.d.j. startHome and startCategory build activities through Robolectric and
 * then idle, while idle, waitFor, imagesLoaded and texts let tests wait for image loads and read
 * what the screen shows.
 */
package io.calvizo.rollroycehdwallpapers;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import io.calvizo.rollroycehdwallpapers.activities.HomeActivity;
import io.calvizo.rollroycehdwallpapers.activities.WallpaperActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of the tests: state reset, seeding the database stand-in, starting screens, waiting. */
public final class TestSupport {
    /**
     * RED also serves as the sign-in photo, so tests can check by colour that an image loaded.
     */
    public static final String RED = "file:stubs/data/images/red.png";
    public static final String BLUE = "file:stubs/data/images/blue.png";

    private TestSupport() {
    }

    /** Clears what the stand-ins keep across tests: the database, the signed-in user, the rater. */
    public static void reset() {
        c.h.c.d.j.b().a("").a((Object) null);
        FirebaseAuth.getInstance().b();
        c.h.b.a.b.a.a.a.i.account = null;
        d.a.a.a_2.a = null;
    }

    /** Two categories, Cars (two wallpapers) and Boats (one), with thumbnails that are real images. */
    public static void seedCatalogue() {
        // map keeps insertion order, so Cars is put before Boats and c1 before c2; tests that
        // expect c1 first depend on that order reaching the list.
        c.h.c.d.j.b().a("categories").a(map(
                "Cars", map("desc", "cars", "thumbnail", RED),
                "Boats", map("desc", "boats", "thumbnail", BLUE)));
        c.h.c.d.j.b().a("images/Cars").a(map(
                "c1", map("title", "Red car", "desc", "d", "url", RED),
                "c2", map("title", "Blue car", "desc", "d", "url", BLUE)));
        c.h.c.d.j.b().a("images/Boats").a(map("b1", map("title", "Blue boat", "desc", "d", "url", BLUE)));
    }

    /**
     * Reads the arguments in pairs, key then value, and each key must be a String. An odd count
     * throws ArrayIndexOutOfBoundsException: map("a") reads index 1.
     */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int index = 0; index < keysAndValues.length; index += 2) {
            map.put((String) keysAndValues[index], keysAndValues[index + 1]);
        }
        return map;
    }

    /** Signs in through the Firebase Auth stand-in's own sign-in call. */
    public static void signIn(String uid) {
        // Builds the same JSON shape as SettingsTest, with RED as the picture.
        FirebaseAuth.getInstance().a(new c.h.c.b.s("{\"sub\":\"" + uid + "\",\"name\":\"Ann\",\"email\":\"ann@example.org\",\"picture\":\"" + RED + "\"}", null));
        idle();
    }

    public static HomeActivity startHome() {
        // setup() takes the activity through create, start and resume and makes it visible; idle
        // then finishes the loads this started.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return activity;
    }

    public static WallpaperActivity startCategory(String category) {
        // The category extra names the category whose images the screen lists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperActivity.class).putExtra("category", category);
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Lets image loads finish and runs the main looper. */
    public static void idle() {
        try {
            // get() blocks until the empty task has run; any failure or interruption is rethrown
            // as an AssertionError, so the calling test fails.
            c.b.a.e_2.LOADER.submit(() -> { }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Then runs every main-looper task that is due, such as callbacks posted once loads
        // finish.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition before each try and gives up after 100 tries of 20 ms plus idle
        // time, without failing; the caller's asserts catch a timeout.
        for (int tries = 0; tries < 100 && !condition.getAsBoolean(); tries++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** True when there is an ImageView under the view and every one shows a bitmap. */
    public static boolean imagesLoaded(View view) {
        // An ImageView counts as loaded only once its drawable is a BitmapDrawable.
        if (view instanceof android.widget.ImageView) {
            return ((android.widget.ImageView) view).getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
        }
        boolean found = false;
        for (int index = 0; view instanceof ViewGroup && index < ((ViewGroup) view).getChildCount(); index++) {
            View child = ((ViewGroup) view).getChildAt(index);
            if (child instanceof android.widget.ImageView || child instanceof ViewGroup) {
                // An unloaded ImageView child, or a group that holds an ImageView and is not fully
                // loaded, makes the whole answer false; groups with no ImageView are skipped.
                if (!imagesLoaded(child) && (child instanceof android.widget.ImageView || hasImage(child))) {
                    return false;
                }
                // found stays false when no ImageView lies under the view, so a tree without
                // images does not count as loaded.
                found |= hasImage(child);
            }
        }
        return found;
    }

    private static boolean hasImage(View view) {
        if (view instanceof android.widget.ImageView) {
            return true;
        }
        for (int index = 0; view instanceof ViewGroup && index < ((ViewGroup) view).getChildCount(); index++) {
            if (hasImage(((ViewGroup) view).getChildAt(index))) {
                return true;
            }
        }
        return false;
    }

    /** The non-empty texts of the visible TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so nothing below it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                // Depth first: a group's own text comes first, then each child's texts in child
                // order.
                texts.addAll(texts(((ViewGroup) view).getChildAt(index)));
            }
        }
        return texts;
    }
}
