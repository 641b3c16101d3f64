/*
 * Tests library code kept in the tree rather than the app screens: the ordering and range rules
 * that f.a_2 is expected to keep, and loading, drawing, saving and restoring GIFs through g.a.a.
 * Each GIF test writes a byte array to a file in the cache directory, loads it into an ImageView
 * through g.a.a.j.a(view, uri), casts the resulting drawable to g.a.a.d_2 and then reads its
 * fields directly. The animated test depends on call order: draw starts rendering, the future p is
 * awaited, and then the main looper is advanced so the end-of-loop listener runs.
 */
package io.calvizo.rollroycehdwallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The library pieces in the tree: f.a_2 versions and the g.a.a GIF helpers. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /** A 2x1 GIF89a: global colour table red and blue, one image of those two pixels. */
    private static final byte[] GIF = {
            'G', 'I', 'F', '8', '9', 'a', 2, 0, 1, 0, (byte) 0x80, 0, 0,
            (byte) 0xff, 0, 0, 0, 0, (byte) 0xff,
            0x2c, 0, 0, 0, 0, 2, 0, 1, 0, 0,
            2, 2, 0x44, 0x0a, 0, 0x3b};
    /** The same screen in two frames of 20 ms: both pixels, then a red pixel at offset 1 over them. */
    private static final byte[] ANIMATED = {
            'G', 'I', 'F', '8', '9', 'a', 2, 0, 1, 0, (byte) 0x80, 0, 0,
            (byte) 0xff, 0, 0, 0, 0, (byte) 0xff,
            0x21, (byte) 0xf9, 4, 0, 2, 0, 0, 0,
            0x2c, 0, 0, 0, 0, 2, 0, 1, 0, 0,
            2, 2, 0x44, 0x0a, 0,
            0x21, (byte) 0xf9, 4, 0, 2, 0, 0, 0,
            0x2c, 1, 0, 0, 0, 1, 0, 1, 0, 0,
            2, 2, 0x44, 0x01, 0, 0x3b};

    @Test
    public void versionsOrderByComponentAndRejectOutOfRange() {
        // Components are compared in order, first to last: 1.3.255 is below 1.4.0 even though its
        // last component is larger.
        assertTrue(new f.a_2(1, 3, 255).compareTo(new f.a_2(1, 4, 0)) < 0);
        assertTrue(new f.a_2(2, 0, 0).compareTo(new f.a_2(1, 255, 255)) > 0);
        assertEquals(0, new f.a_2(1, 3, 31).compareTo(f.a_2.a));
        // A component of 256 is rejected, and the message quotes the full dotted version; a
        // negative component is rejected too.
        IllegalArgumentException range = assertThrows(IllegalArgumentException.class, () -> new f.a_2(1, 256, 0));
        assertEquals("Version components are out of range: 1.256.0", range.getMessage());
        assertThrows(IllegalArgumentException.class, () -> new f.a_2(0, 0, -1));
        // Comparing with null throws a NullPointerException whose message names the parameter
        // other.
        NullPointerException none = assertThrows(NullPointerException.class, () -> f.a_2.a.compareTo(null));
        assertTrue(none.getMessage().contains("other"));
    }

    /**
     * Each call writes the same cache file, so a later load in the same test overwrites the
     * earlier bytes.
     */
    private static g.a.a.d_2 load(ImageView view, byte[] gif) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "test.gif");
        Files.write(file.toPath(), gif);
        // The boolean reports success; the drawable is read only after that, and the cast fails if
        // the view got a different drawable type.
        assertTrue(g.a.a.j.a(view, Uri.fromFile(file)));
        return (g.a.a.d_2) view.getDrawable();
    }

    @Test
    public void gifUriShowsItsPixelsAndSavedStateSurvivesAParcel() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        g.a.a.d_2 gif = load(view, GIF);
        // Pixels are read from the drawable's bitmap f directly, so no canvas or draw is needed
        // for the first image.
        assertEquals(Color.RED, gif.f.getPixel(0, 0));
        assertEquals(Color.BLUE, gif.f.getPixel(1, 0));

        // Saved with two drawables, the state keeps one entry per drawable: the GIF's data, then
        // null for the ColorDrawable.
        g.a.a.i saved = new g.a.a.i(View.BaseSavedState.EMPTY_STATE, gif, new ColorDrawable(Color.RED));
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // The parcel must be rewound to 0 before reading, or createFromParcel would start at the
        // end of the written data.
        parcel.setDataPosition(0);
        g.a.a.i restored = g.a.a.i.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(2, restored.a.length);
        assertArrayEquals(gif.g_4.i(), restored.a[0]);
        assertNull(restored.a[1]);
    }

    @Test
    public void gifFramesAnimateEndTheirLoopAndRestoreFromSavedState() throws Exception {
        g.a.a.d_2 gif = load(new ImageView(RuntimeEnvironment.getApplication()), ANIMATED);
        assertEquals(2, gif.g_4.h());
        // Before any draw only the first frame is shown, so pixel 1 is still blue.
        assertEquals(Color.BLUE, gif.f.getPixel(1, 0));
        AtomicInteger loopsEnded = new AtomicInteger();
        gif.h.add(loopsEnded::incrementAndGet);

        // Rendered on draw: drawing schedules the render task once the first frame's delay is up.
        gif.draw(new Canvas(Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888)));
        // The five-second limit makes a render that never runs fail with a TimeoutException
        // instead of hanging the test.
        gif.p.get(5, TimeUnit.SECONDS);
        assertEquals(Color.RED, gif.f.getPixel(0, 0));
        assertEquals(Color.RED, gif.f.getPixel(1, 0));
        // Advancing the looper by the 20 ms frame delay delivers the end-of-loop callback once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(1, loopsEnded.get());

        // The state is captured while the second frame is showing; redrawing frame 0 into f brings
        // the blue pixel back, and restoring must then put red back and make g_4.a() report 1.
        g.a.a.i saved = new g.a.a.i(View.BaseSavedState.EMPTY_STATE, gif);
        gif.g_4.a(0, gif.f);
        assertEquals(Color.BLUE, gif.f.getPixel(1, 0));
        saved.a(gif, 0);
        assertEquals(Color.RED, gif.f.getPixel(1, 0));
        assertEquals(1, gif.g_4.a());
    }

    @Test
    public void gifUriLoadFailsForNullAndUnreadable() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // A null Uri, a missing file and a file that is not a GIF each return false and leave the
        // view without a drawable.
        assertFalse(g.a.a.j.a(view, (Uri) null));
        assertFalse(g.a.a.j.a(view, Uri.fromFile(new File("/no/such/dir/missing.gif"))));
        // pom.xml resolves against the working directory; it exists but is not a GIF.
        assertFalse(g.a.a.j.a(view, Uri.fromFile(new File("pom.xml"))));
        assertNull(view.getDrawable());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void densityRatioIsScreenDpiOverResourceDensity() {
        // xhdpi means 320 dpi, so the expected ratio of 2 implies the drawable is resolved at 160
        // dpi.
        assertEquals(2.0f, g.a.a.j.a(RuntimeEnvironment.getApplication().getResources(), R.drawable.ic_arrow_forward), 0f);
    }
}
