package common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.glide.AppRequestManager;

/**
 * Image helpers: the activity's request manager, and the blurred, darkened copy used as a
 * popup background.
 */
public final class ImageUtils {

    /** Half the side of the square of pixels averaged for each output pixel. */
    private static final int RADIUS = 4;

    private ImageUtils() {
    }

    /** The request manager of the context, which must be an activity of type b.l.a.j. */
    public static AppRequestManager with(Context context) {
        return (AppRequestManager) c.b.a.e_2.c(context).a((b.l.a.j) context);
    }

    /** A box-blurred copy, darkened to 80%, of a small bitmap. */
    public static Bitmap toBackground(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        source.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int yy = Math.max(0, y - RADIUS); yy <= Math.min(h - 1, y + RADIUS); yy++) {
                    for (int xx = Math.max(0, x - RADIUS); xx <= Math.min(w - 1, x + RADIUS); xx++) {
                        int p = in[yy * w + xx];
                        r += Color.red(p);
                        g += Color.green(p);
                        b += Color.blue(p);
                        n++;
                    }
                }
                out[y * w + x] = Color.rgb(r * 4 / (5 * n), g * 4 / (5 * n), b * 4 / (5 * n));
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }
}
