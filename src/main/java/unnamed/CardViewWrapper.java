package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The card view as its drawing delegates see it: its background, its padding flags and the
 * padding and minimum size the delegates give it.
 */
public interface CardViewWrapper {

    void setCardBackground(Drawable drawable);

    Drawable getCardBackground();

    boolean getUseCompatPadding();

    boolean getPreventCornerOverlap();

    void setShadowPadding(int left, int top, int right, int bottom);

    void setMinWidthAndHeight(int width, int height);

    View getView();
}
