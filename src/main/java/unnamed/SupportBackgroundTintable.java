/*
 * Lets a view expose and change the tint color list and PorterDuff blend mode applied to its
 * background.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportBackgroundTintable {
    ColorStateList getSupportBackgroundTintList();

    void setSupportBackgroundTintList(ColorStateList tint);

    PorterDuff.Mode getSupportBackgroundTintMode();

    void setSupportBackgroundTintMode(PorterDuff.Mode tintMode);
}
