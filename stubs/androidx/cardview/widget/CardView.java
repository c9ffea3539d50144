// Stand-in for androidx.cardview.widget.CardView (AndroidX CardView): only the members this app
// calls.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout on a rounded, raised card; its children are clipped to the card. */
public class CardView extends FrameLayout {
    private final GradientDrawable mBackground = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only a FrameLayout's attributes are read here; the card's own radius, background colour and
     * elevation attributes in a layout file are ignored, unlike the library, which applies them.
     */
    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        if (getBackground() == null) {
            mBackground.setColor(Color.WHITE);
            mBackground.setCornerRadius(2 * density);
            setBackground(mBackground);
        }
        if (getElevation() == 0f) {
            setElevation(2 * density);
        }
        setClipToOutline(true);
    }

    public void setRadius(float radius) {
        mBackground.setCornerRadius(radius);
        if (getBackground() != mBackground) {
            setBackground(mBackground);
        }
    }

    public float getRadius() {
        return mBackground.getCornerRadius();
    }

    public void setCardBackgroundColor(int color) {
        mBackground.setColor(color);
        if (getBackground() != mBackground) {
            setBackground(mBackground);
        }
    }

    public void setCardBackgroundColor(ColorStateList color) {
        mBackground.setColor(color);
        if (getBackground() != mBackground) {
            setBackground(mBackground);
        }
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public float getCardElevation() {
        return getElevation();
    }
}
