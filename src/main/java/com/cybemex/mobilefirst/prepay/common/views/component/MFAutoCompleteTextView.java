/*
 * Extends the platform autocomplete field so that filtering runs for any text length, on focus and
 * on touches, and so that a tap near the right compound drawable goes to a listener instead.
 * Setting a right drawable, through setRightImg or any setCompoundDrawables call, records it.
 * onTouchEvent then tests each ACTION_DOWN against that drawable's bounds and either reports a
 * RIGHT click or falls through to filtering and the dropdown.
 */
package com.cybemex.mobilefirst.prepay.common.views.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;

@SuppressLint("AppCompatCustomView")
public class MFAutoCompleteTextView extends AutoCompleteTextView {

    /**
     * Coordinates of the latest ACTION_DOWN in view pixels, kept after onTouchEvent returns.
     */
    int touchX;
    int touchY;
    private OnDrawableClickListener drawableClickListener;
    /**
     * Pixels by which the hit test shifts the touch point; 13 here, parsed from a string when the
     * view is built.
     */
    private int clickPadding = Integer.parseInt("13");
    /**
     * Right drawable recorded by setCompoundDrawables; the drawable hit test in onTouchEvent runs
     * only while this is non-null.
     */
    private Drawable compoundDrawable;
    private Drawable rightImg;

    public MFAutoCompleteTextView(Context context) {
        super(context);
    }

    public MFAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MFAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        super.performFiltering(text, keyCode);
    }

    /**
     * Returning true lets filtering run for any text length, empty text included, so focusing or
     * touching an empty field still filters.
     */
    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Filtering runs with the current text each time the field gains focus, so suggestions
        // refresh without typing; keyCode 0 passes no key.
        if (focused) {
            performFiltering(getText(), 0);
        }
    }

    public Drawable getRightImg() {
        return rightImg;
    }

    public void setRightImg(Drawable rightImg) {
        this.rightImg = rightImg;
        // The platform's intrinsic-bounds setter sizes the drawable and then calls
        // setCompoundDrawables, so the override below records it for hit testing.
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, rightImg, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // A null right argument leaves the stored drawable unchanged.
        if (right != null) {
            compoundDrawable = right;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = (int) event.getX();
            touchY = (int) event.getY();
            if (compoundDrawable != null) {
                // Bounds set from intrinsic size start at 0,0 in the drawable's own coordinates,
                // so the touch is turned into a distance from the view's edges before the test.
                Rect bounds = compoundDrawable.getBounds();

                // widen the touch area around the right drawable by the click padding
                int y = touchY - clickPadding;
                // Near the top edge the shifted value is zero or negative, so the raw touchY is
                // used; touchY 8 gives -5 and falls back to 8.
                if (y <= 0) {
                    y = touchY;
                }

                // Distance from the right edge: width 500, touchX 470 and padding 13 give x = 17,
                // inside bounds 0..48 of a 48-pixel drawable.
                int x = getWidth() - (touchX + clickPadding);
                // A touch within the padding of the right edge is moved back by the padding:
                // touchX 495 on width 500 gives -8, then 5.
                if (x <= 0) {
                    x += clickPadding;
                }

                // this is a right drawable
                if (bounds.contains(x, y) && drawableClickListener != null) {
                    drawableClickListener
                            .onDrawableClick(OnDrawableClickListener.DrawablePosition.RIGHT);
                    // The event is rewritten to ACTION_CANCEL and false is returned, so the touch
                    // is not handled further as a press on the text.
                    event.setAction(MotionEvent.ACTION_CANCEL); // prevent further processing
                    return false;
                }
                // An ACTION_DOWN that misses the drawable returns here, before the filtering and
                // showDropDown below.
                return super.onTouchEvent(event);
            }
        }
        // Reached by every non-down event, and by ACTION_DOWN when no right drawable is stored;
        // each such event filters the current text and opens the dropdown.
        performFiltering(this.getText().toString(), 0);
        this.showDropDown();
        return super.onTouchEvent(event);
    }

    public void setDrawableClickListener(OnDrawableClickListener listener) {
        this.drawableClickListener = listener;
    }

    /**
     * Callback for drawable taps; onTouchEvent reports only RIGHT.
     */
    public interface OnDrawableClickListener {
        public void onDrawableClick(DrawablePosition target);

        public static enum DrawablePosition {
            TOP, BOTTOM, LEFT, RIGHT
        }
    }

}
