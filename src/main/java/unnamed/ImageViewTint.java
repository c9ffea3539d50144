/*
 * Sets a tint list on the ImageView's image; the view must not be null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.widget.ImageView;

/**
 * Tints the image of an ImageView.
 */
public final class ImageViewTint {

    private ImageViewTint() {
    }

    public static void setTint(ImageView imageView, ColorStateList tint) {
        imageView.setImageTintList(tint);
    }
}
