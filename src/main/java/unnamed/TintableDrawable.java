package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Drawable which can be tinted.
 */
public interface TintableDrawable {
  /**
   * Sets tintColor  to be used with this mode.
   *
   * @param tint Color int
   */
  void setTint(int tint);

  /**
   * Specifies the tint to use when drawing this Drawable.
   *
   * @param tint ColorStateList to use to tint this Drawable if not null is provided,
   *             null to clear the tint.
   */
  void setTintList(ColorStateList tint);

  /**
   * Specifies a tint mode for this drawable.
   *
   * @param tintMode A Porter-Duff blending mode
   */
  void setTintMode(PorterDuff.Mode tintMode);
}
