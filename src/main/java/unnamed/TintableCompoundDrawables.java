/*
 * Declares setters for the tint list and the PorterDuff tint mode applied to compound drawables.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableCompoundDrawables {
  void setSupportCompoundDrawablesTintList(ColorStateList tint);

  void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);
}
