/*
 * Attribute index constants. Each int array lists the attribute ids of one styleable, and each
 * named int is a position in its array.
 */
package g.a.a;

public final class l {
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;
    public static final int GifView_freezesAnimation = 0;
    public static final int GifView_loopCount = 1;
    public static final int[] GifTextureView = new int[]{2130968926, 2130968963};
    public static final int[] GifView = new int[]{2130968924, 2130969076};
}
