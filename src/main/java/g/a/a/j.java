/*
 * Helpers that read GIF attributes from view XML and load d_2 drawables into an ImageView from a
 * resource or a content Uri. a(ImageView, AttributeSet, ...) reads freezesAnimation and loopCount
 * through b_2. It then reads the src and background resource ids through a_2.a, which tries to
 * load each one as a d_2. Finally it gives a loop count of 0 or more to any d_2 already set on the
 * view. a(Resources, int) returns the ratio of screen density to resource density.
 */
package g.a.a;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifInfoHandle;

public final class j {
    /**
     * Resource type names that may hold a GIF. Both a_2.a and the resource loader check a type
     * name against this list.
     */
    public static final List<String> a = Arrays.asList(new String[]{"raw", "drawable", "mipmap"});

    public static class b_2 {
        /**
         * Value of freezesAnimation, false when the attribute is absent.
         */
        public boolean a = false;
        public final int b;

        public b_2() {
            // -1 means no loop count was given. The loop count is applied to drawables only when
            // it is 0 or more.
            this.b = -1;
        }

        public b_2(View view, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
            // The TypedArray is recycled right after both reads, so no value may be read from it
            // later.
            TypedArray attributes = view.getContext().obtainStyledAttributes(attributeSet, l.GifView, defStyleAttr, defStyleRes);
            this.a = attributes.getBoolean(l.GifView_freezesAnimation, false);
            this.b = attributes.getInt(l.GifView_loopCount, -1);
            attributes.recycle();
        }
    }

    public static class a_2 extends b_2 {
        public final int d;
        public final int c;

        public a_2() {
            this.c = 0;
            this.d = 0;
        }

        public a_2(ImageView imageView, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
            super(imageView, attributeSet, defStyleAttr, defStyleRes);
            // c holds the src id and d holds the background id. Each is 0 when the attribute is
            // absent, its type is not listed, or the GIF load succeeded.
            this.c = a(imageView, attributeSet, true);
            this.d = a(imageView, attributeSet, false);
        }

        public static int a(ImageView imageView, AttributeSet attributeSet, boolean isSource) {
            // Reads android:src when isSource is true, otherwise android:background. Returns 0 when
            // the attribute is absent.
            int attributeResourceValue = attributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android", isSource ? "src" : "background", 0);
            // 0 is the default for a missing attribute, so only positive ids are looked up.
            if (attributeResourceValue > 0) {
                String resourceTypeName = imageView.getResources().getResourceTypeName(attributeResourceValue);
                // The id is returned only when its type is listed and loading it as a d_2 failed.
                // When the load succeeds, the drawable is already on the view and 0 is returned.
                if (j.a.contains(resourceTypeName) && !j.a(imageView, isSource, attributeResourceValue)) {
                    return attributeResourceValue;
                }
            }
            return 0;
        }
    }

    public static a_2 a(ImageView imageView, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // With no attributes, or in layout-editor preview, this returns defaults (no freeze, loop
        // count -1, ids 0) and loads nothing.
        if (attributeSet == null || imageView.isInEditMode()) {
            return new a_2();
        }
        a_2 resourceAttributes = new a_2(imageView, attributeSet, defStyleAttr, defStyleRes);
        int loopCount = resourceAttributes.b;
        // A loop count of 0 or more is given to both the image drawable and the background when
        // they are d_2.
        if (loopCount >= 0) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof d_2) {
                ((d_2) drawable).g_4.a(loopCount);
            }
            Drawable background = imageView.getBackground();
            if (background instanceof d_2) {
                ((d_2) background).g_4.a(loopCount);
            }
        }
        return resourceAttributes;
    }

    public static float a(Resources resources, int resId) {
        int resourceDensity;
        TypedValue typedValue = new TypedValue();
        resources.getValue(resId, typedValue, true);
        int density = typedValue.density;
        // A density of 0 means the default of 160 dpi, and DENSITY_NONE maps to 0, which forces a
        // scale of 1.0. For example, a 160 dpi resource on a 480 dpi screen gives 480 / 160 = 3.0.
        if (density == 0) {
            resourceDensity = DisplayMetrics.DENSITY_DEFAULT;
        } else {
            resourceDensity = density == TypedValue.DENSITY_NONE ? 0 : density;
        }
        density = resources.getDisplayMetrics().densityDpi;
        // A non-positive density on either side returns 1.0 instead of dividing.
        if (resourceDensity <= 0 || density <= 0) {
            return 1.0f;
        }
        return ((float) density) / ((float) resourceDensity);
    }

    public static boolean a(ImageView imageView, Uri uri) {
        // Returns false for a null uri or on IOException, and true once the new d_2 is set as the
        // image.
        if (uri == null) {
            return false;
        }
        try {
            imageView.setImageDrawable(new d_2(GifInfoHandle.a(imageView.getContext().getContentResolver(), uri), null, null, true));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean a(ImageView imageView, boolean isSource, int resId) {
        Resources resources = imageView.getResources();
        // With no Resources it returns false before any lookup.
        if (resources == null) {
            return false;
        }
        try {
            // isSource true sets the image and false sets the background. A missing resource, a read
            // error, or another type name yields false.
            if (a.contains(resources.getResourceTypeName(resId))) {
                d_2 gifDrawable = new d_2(resources, resId);
                if (isSource) {
                    imageView.setImageDrawable(gifDrawable);
                } else {
                    imageView.setBackground(gifDrawable);
                }
                return true;
            }
            return false;
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}
