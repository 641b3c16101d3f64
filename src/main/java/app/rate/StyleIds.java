/*
 * Collects three style resource ids, named for a dialog style and its button bar and buttons, as
 * constants taken from R.style.
 */
package app.rate;

import io.calvizo.rollroycehdwallpapers.R;

public final class StyleIds{
    public static final int CustomButtonBarButtonStyle = R.style.CustomButtonBarButtonStyle;
    public static final int CustomButtonBarStyle = R.style.CustomButtonBarStyle;
    public static final int CustomLollipopDialogStyle =R.style.CustomLollipopDialogStyle;
}
