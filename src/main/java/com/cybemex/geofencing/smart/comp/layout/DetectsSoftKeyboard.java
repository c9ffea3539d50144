package com.cybemex.geofencing.smart.comp.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * Layout that tells its listener when the soft keyboard comes up or goes away. After each layout
 * pass of the window it compares the window's visible height with the height of its root view: a
 * gap of more than a quarter of the root means the keyboard is showing.
 */
public class DetectsSoftKeyboard extends LinearLayout {

    /**
     * Told when the soft keyboard is shown or hidden.
     */
    public interface Listener {
        void onSoftKeyboardShown();

        void onSoftKeyboardHidden();
    }

    private Listener listener;
    private boolean keyboardShown;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View root = getRootView();
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int rootHeight = root.getHeight();
            boolean shown = rootHeight > 0 && rootHeight - visible.height() > rootHeight / 4;
            if (shown != keyboardShown) {
                keyboardShown = shown;
                if (listener != null) {
                    if (shown) {
                        listener.onSoftKeyboardShown();
                    } else {
                        listener.onSoftKeyboardHidden();
                    }
                }
            }
        }
    };

    public DetectsSoftKeyboard(Context context) {
        super(context);
    }

    public DetectsSoftKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getRootView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }
}
