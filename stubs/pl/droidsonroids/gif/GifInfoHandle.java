// Stand-in for the GIF library's decoder handle (GifInfoHandle): no native code; decodes with the JDK's GIF reader (javax.imageio), frames composed on the logical screen.
package pl.droidsonroids.gif;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;

public class GifInfoHandle {
    /** Logical screen size from the header. */
    public final int width;
    public final int height;
    /** Each frame composed on the logical screen (ARGB), and its delay in ms. */
    private final int[][] frames;
    private final int[] delays;
    private int currentFrame = -1;
    private int currentLoop;
    /** From the NETSCAPE2.0 extension, 0 = forever; 1 (play once) without one. */
    private int loopCount = 1;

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
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        try {
            reader.setInput(ImageIO.createImageInputStream(new ByteArrayInputStream(data)));
            int count = reader.getNumImages(true);
            if (count < 1) {
                throw new IOException("GIF has no frames");
            }
            frames = new int[count][];
            delays = new int[count];
            int[] screen = new int[width * height];
            for (int index = 0; index < count; index++) {
                IIOMetadataNode root = (IIOMetadataNode) reader.getImageMetadata(index).getAsTree("javax_imageio_gif_image_1.0");
                IIOMetadataNode descriptor = (IIOMetadataNode) root.getElementsByTagName("ImageDescriptor").item(0);
                int left = Integer.parseInt(descriptor.getAttribute("imageLeftPosition"));
                int top = Integer.parseInt(descriptor.getAttribute("imageTopPosition"));
                NodeList controls = root.getElementsByTagName("GraphicControlExtension");
                IIOMetadataNode control = controls.getLength() > 0 ? (IIOMetadataNode) controls.item(0) : null;
                String disposal = control != null ? control.getAttribute("disposalMethod") : "none";
                delays[index] = control != null ? 10 * Integer.parseInt(control.getAttribute("delayTime")) : 0;
                NodeList applications = root.getElementsByTagName("ApplicationExtension");
                for (int a = 0; a < applications.getLength(); a++) {
                    IIOMetadataNode application = (IIOMetadataNode) applications.item(a);
                    byte[] sub = (byte[]) application.getUserObject();
                    if ("NETSCAPE".equals(application.getAttribute("applicationID")) && "2.0".equals(application.getAttribute("authenticationCode")) && sub != null && sub.length >= 3 && sub[0] == 1) {
                        loopCount = (sub[1] & 0xff) | (sub[2] & 0xff) << 8;
                    }
                }
                int[] previous = disposal.equals("restoreToPrevious") ? screen.clone() : null;
                java.awt.image.BufferedImage image = reader.read(index);
                int w = image.getWidth();
                int h = image.getHeight();
                int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
                for (int y = Math.max(0, -top); y < h && top + y < height; y++) {
                    for (int x = Math.max(0, -left); x < w && left + x < width; x++) {
                        // Transparent pixels leave what the frames before put there.
                        if (pixels[y * w + x] >>> 24 != 0) {
                            screen[(top + y) * width + left + x] = pixels[y * w + x];
                        }
                    }
                }
                frames[index] = screen.clone();
                if (disposal.equals("restoreToBackgroundColor")) {
                    for (int y = Math.max(0, top); y < Math.min(height, top + h); y++) {
                        Arrays.fill(screen, y * width + Math.max(0, left), y * width + Math.min(width, left + w), 0);
                    }
                } else if (previous != null) {
                    screen = previous;
                }
            }
        } finally {
            reader.dispose();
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

    /** Shows the frame due at the given time (ms) into a loop. */
    public synchronized void a(int time, Bitmap bitmap) {
        int index = 0;
        for (int elapsed = delays[0]; index < frames.length - 1 && elapsed <= time; elapsed += delays[index]) {
            index++;
        }
        render(index, bitmap);
    }

    /** Renders the next frame; returns its delay before the one after, -1 once the last loop has ended. */
    public synchronized long a(Bitmap bitmap) {
        if (ended()) {
            return -1;
        }
        render((currentFrame + 1) % frames.length, bitmap);
        if (currentFrame == frames.length - 1) {
            currentLoop++;
        }
        return delays[currentFrame];
    }

    private boolean ended() {
        return loopCount != 0 && currentLoop >= loopCount;
    }

    private void render(int index, Bitmap bitmap) {
        currentFrame = index;
        bitmap.setPixels(frames[index], 0, width, 0, 0, width, height);
    }

    /** Current frame index. */
    public synchronized int a() {
        return currentFrame;
    }

    /** Frame count. */
    public int h() {
        return frames.length;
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
            render((int) state[0], bitmap);
        }
        currentFrame = (int) state[0];
        return currentFrame < 0 ? 0 : ended() ? -1 : delays[currentFrame];
    }
}
