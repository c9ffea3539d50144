/*
 * Lets a caller set the Drawable an object wraps and read it back.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableWrapper {
  void setDrawable(Drawable drawable);

  Drawable getWrappedDrawable();
}
