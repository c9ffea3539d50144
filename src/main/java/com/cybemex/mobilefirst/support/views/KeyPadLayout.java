/*
 * Detects the soft keyboard by watching its own height and reports shown or hidden changes to a
 * KeyboardStateListener. It also keeps touches that start inside it from being taken by the
 * parent.
 */
package com.cybemex.mobilefirst.support.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class KeyPadLayout extends RelativeLayout {

    private int maxHeight;
    private KeyboardStateListener keyboardStateListener;
    public String state = "";
    public KeyPadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("NewApi")
	public KeyPadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // From press to release the parent may not intercept, so a scrolling parent cannot
                // take gestures that start here.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Touches that reach this layout are never consumed, so they pass back up to the parent.
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // Keep the largest height seen so far
        maxHeight = Math.max(maxHeight, getHeight());
        // A measured height smaller than that maximum means the keyboard is shown.
        if(keyboardStateListener !=null) {
            // Example: a layout last laid out at 1800 px and now measured at 1100 px gives 1800 >
            // 1100, so the keyboard counts as shown; measured at 1800 again, it counts as hidden.
            // getHeight is 0 before the first layout.
            if (maxHeight > newHeight){
                // The state string blocks repeats, so each callback fires only on a change. The
                // initial empty string makes the first pass always fire one.
                if(!state.equals("keyV")) {
                    state = "keyV";
                    keyboardStateListener.onKeyboardShown();
                }
            }
            else {
                if(!state.equals("keyH")) {
                    state = "keyH";
                    keyboardStateListener.onKeyboardHidden();
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * Reflects only passes made while a listener was set, since state changes nowhere else.
     */
    public boolean isKeyboardVisible(){
        return state.equals("keyV");
    }

    public void setKeyboardStateChangedListener(KeyboardStateListener keyboardStateListener) {
        this.keyboardStateListener = keyboardStateListener;
    }

    public interface KeyboardStateListener {
        void onKeyboardShown();
        void onKeyboardHidden();
    }
}
