/*
 * Interface for drawables that accept a single tint color, a color state list, or a Porter-Duff
 * tint mode.
 */
package com.cybemex.hss.mvm.ui.materialdesign;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableDrawable {

    public void setTintList(ColorStateList tint);

    public void setTint(int color);

    public void setTintMode(PorterDuff.Mode tintMode);

    
}
