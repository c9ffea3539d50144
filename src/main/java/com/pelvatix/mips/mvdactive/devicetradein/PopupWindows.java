/*
 * Wraps one PopupWindow that a subclass fills with a root view and then shows. setContentView
 * stores the view, and preShow must run before showing: it fails if no view was set, then calls
 * the onShow hook and applies the size, background and touch settings. The touch interceptor
 * installed in the constructor dismisses the window on an outside touch, which preShow turns on
 * through setOutsideTouchable. With no background given, a transparent ColorDrawable is used.
 */
package com.pelvatix.mips.mvdactive.devicetradein;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Base of the trade-in help pop-up (QuickAction): a touchable PopupWindow holding the root view,
 * closed by a touch outside it.
 */
public class PopupWindows {

    protected Context mContext;
    protected PopupWindow mWindow;
    protected View mRootView;
    protected Drawable mBackground = null;
    protected WindowManager mWindowManager;

    public PopupWindows(Context context) {
        mContext = context;
        mWindow = new PopupWindow(context);
        // The interceptor sees touches before the content does. It returns true on ACTION_OUTSIDE
        // to consume the event after dismissing; returning false for every other touch lets it
        // reach the content views.
        mWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    mWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** Called just before the window is shown. */
    protected void onShow() {
    }

    /** Prepares the window: content, size, background and outside-touch handling. */
    protected void preShow() {
        if (mRootView == null) {
            throw new IllegalStateException("setContentView was not called with a view to display.");
        }
        // onShow runs before the settings below, so a subclass can set mBackground there and still
        // have it applied on this show.
        onShow();
        // ColorDrawable(0) is a fully transparent colour, so when no background was set the window
        // draws no frame of its own around the content.
        mWindow.setBackgroundDrawable(mBackground == null ? new ColorDrawable(0) : mBackground);
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setTouchable(true);
        mWindow.setFocusable(true);
        mWindow.setOutsideTouchable(true);
        // Applies mRootView again, covering a subclass that assigned the protected field directly
        // instead of calling setContentView.
        mWindow.setContentView(mRootView);
    }

    public void setBackgroundDrawable(Drawable background) {
        mBackground = background;
    }

    public void setContentView(View root) {
        mRootView = root;
        mWindow.setContentView(root);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mWindow.setOnDismissListener(listener);
    }

    public void dismiss() {
        mWindow.dismiss();
    }
}
