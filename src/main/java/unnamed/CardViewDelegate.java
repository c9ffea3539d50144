/*
 * Strategy interface for card-style view rendering. Each call receives a CardViewWrapper, and an
 * implementation reads or changes that view's corner radius, elevation, maximum elevation,
 * background colors, minimum size and padding. initStatic takes no arguments. initialize takes the
 * context, the background colors, the radius, the shadow size and the maximum shadow size for one
 * view.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardViewDelegate {
    void initStatic();

    void initialize(CardViewWrapper cardViewWrapper, Context context, ColorStateList colorStateList, float radius, float shadowSize, float maxShadowSize);

    void setRadius2(CardViewWrapper cardViewWrapper, float radius2);

    float getRadius2(CardViewWrapper cardViewWrapper);

    void setElevation2(CardViewWrapper cardViewWrapper, float elevation);

    float getElevation2(CardViewWrapper cardViewWrapper);

    void updatePadding(CardViewWrapper cardViewWrapper);

    void setBackground(CardViewWrapper cardViewWrapper, ColorStateList colorStateList);

    ColorStateList getBackground(CardViewWrapper cardViewWrapper);

    void setMaxElevation(CardViewWrapper cardViewWrapper, float maxElevation);

    float getMaxElevation(CardViewWrapper cardViewWrapper);

    float getMinWidth(CardViewWrapper cardViewWrapper);

    float getMinHeight(CardViewWrapper cardViewWrapper);

    void onCompatPadding(CardViewWrapper cardViewWrapper);

    void onPreventCornerOverlap(CardViewWrapper cardViewWrapper);
}
