// Stand-in for the GIF library's decoder handle (GifInfoHandle): no native code; reads the GIF header, one frame in the background colour.
package pl.droidsonroids.gif;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class GifInfoHandle {
    /** Logical screen size from the header. */
    public final int width;
    public final int height;
    /** Background colour from the global colour table, transparent without one. */
    private final int background;
    private int currentFrame = -1;
    private int currentLoop;
    private int loopCount;

    /** Reads a whole GIF from the stream and closes it; IOException when it is not a GIF. */
    public GifInfoHandle(InputStream in) throws IOException {
        byte[] data;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        } finally {
            in.close();
        }
        String signature = data.length >= 13 ? new String(data, 0, 6, "US-ASCII") : "";
        if (!signature.equals("GIF87a") && !signature.equals("GIF89a")) {
            throw new IOException("Not a GIF file");
        }
        width = (data[6] & 0xff) | (data[7] & 0xff) << 8;
        height = (data[8] & 0xff) | (data[9] & 0xff) << 8;
        if (width == 0 || height == 0) {
            throw new IOException("GIF has an empty screen size");
        }
        int flags = data[10] & 0xff;
        int entry = 13 + 3 * (data[11] & 0xff);
        if ((flags & 0x80) != 0 && (data[11] & 0xff) < 2 << (flags & 7) && entry + 2 < data.length) {
            background = 0xff000000 | (data[entry] & 0xff) << 16 | (data[entry + 1] & 0xff) << 8 | (data[entry + 2] & 0xff);
        } else {
            background = 0;
        }
    }

    public static GifInfoHandle a(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        return new GifInfoHandle(in);
    }

    /** Back to before the first frame; true = the animation may restart. */
    public synchronized boolean n() {
        currentFrame = -1;
        currentLoop = 0;
        return true;
    }

    /** Seeks to the given time: with one frame, that frame. */
    public synchronized void a(int time, Bitmap bitmap) {
        render(bitmap);
    }

    /** Renders the next frame; returns the delay to the one after, -1 when there is none. */
    public synchronized long a(Bitmap bitmap) {
        render(bitmap);
        currentLoop++;
        return -1;
    }

    private void render(Bitmap bitmap) {
        currentFrame = 0;
        bitmap.eraseColor(background);
    }

    /** Current frame index. */
    public synchronized int a() {
        return currentFrame;
    }

    /** Frame count. */
    public int h() {
        return 1;
    }

    /** Loops done. */
    public synchronized int b() {
        return currentLoop;
    }

    /** Loop count, 0 = forever. */
    public synchronized int f() {
        return loopCount;
    }

    public synchronized void a(int loopCount) {
        this.loopCount = loopCount;
    }

    /** Saved state: current frame and loops done. */
    public synchronized long[] i() {
        return new long[]{currentFrame, currentLoop};
    }

    /** Restores a state from i() and renders its frame; returns the delay to the next, -1 when none. */
    public synchronized long a(long[] state, Bitmap bitmap) {
        currentLoop = (int) state[1];
        if (state[0] >= 0) {
            render(bitmap);
        }
        currentFrame = (int) state[0];
        return -1;
    }
}
