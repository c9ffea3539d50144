// Stand-in for android.support.wearable.view.BoxInsetLayout (Wearable Support library): only the members
// this app calls.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that keeps its children inside the square that fits in a round screen; on a square
 * screen it is a plain FrameLayout. Its own background still fills the whole screen.
 */
public class BoxInsetLayout extends FrameLayout {
    /** Share of each side lost to the corners of the inscribed square: (1 - 1/sqrt 2) / 2. */
    private static final float FACTOR = 0.146467f;

    private final int mBasePaddingLeft;
    private final int mBasePaddingTop;
    private final int mBasePaddingRight;
    private final int mBasePaddingBottom;

    public BoxInsetLayout(Context context) {
        this(context, null);
    }

    public BoxInsetLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoxInsetLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBasePaddingLeft = getPaddingLeft();
        mBasePaddingTop = getPaddingTop();
        mBasePaddingRight = getPaddingRight();
        mBasePaddingBottom = getPaddingBottom();
    }

    private boolean isRound() {
        return getResources().getConfiguration().isScreenRound();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int inset = 0;
        if (isRound()) {
            int w = MeasureSpec.getSize(widthMeasureSpec);
            int h = MeasureSpec.getSize(heightMeasureSpec);
            inset = (int) (FACTOR * Math.min(w, h));
        }
        setPadding(mBasePaddingLeft + inset, mBasePaddingTop + inset,
                mBasePaddingRight + inset, mBasePaddingBottom + inset);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
