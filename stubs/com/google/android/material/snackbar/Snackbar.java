// Stand-in for com.google.android.material.snackbar.Snackbar (Material Components): only the
// members this app calls.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A short message bar shown at the bottom of the screen for a while, with an optional action
 * button. It is added to the nearest CoordinatorLayout or to the window's content frame.
 */
public class Snackbar {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final ViewGroup mTargetParent;
    private final SnackbarLayout mView;
    private final TextView mMessageView;
    private final Button mActionView;
    private int mDuration;
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    protected Snackbar(ViewGroup parent, CharSequence text, int duration) {
        mTargetParent = parent;
        Context context = parent.getContext();
        mView = new SnackbarLayout(context);
        mMessageView = new TextView(context);
        mMessageView.setTextColor(Color.WHITE);
        mMessageView.setText(text);
        mMessageView.setMaxLines(2);
        mView.addView(mMessageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        mActionView = new Button(context, null, android.R.attr.borderlessButtonStyle);
        mActionView.setVisibility(View.GONE);
        mView.addView(mActionView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDuration = duration;
    }

    /** A snackbar for the screen that holds the view. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new Snackbar(parent, text, duration);
    }

    public static Snackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    /** The nearest CoordinatorLayout, else the window's content frame, else the last frame seen. */
    protected static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof CoordinatorLayout) {
                return (ViewGroup) current;
            }
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            Object parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }

    public Snackbar setText(CharSequence message) {
        mMessageView.setText(message);
        return this;
    }

    public Snackbar setAction(CharSequence text, final View.OnClickListener listener) {
        if (text == null || text.length() == 0 || listener == null) {
            mActionView.setVisibility(View.GONE);
            mActionView.setOnClickListener(null);
        } else {
            mActionView.setVisibility(View.VISIBLE);
            mActionView.setText(text);
            mActionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    dismiss();
                }
            });
        }
        return this;
    }

    public Snackbar setActionTextColor(int color) {
        mActionView.setTextColor(color);
        return this;
    }

    public Snackbar setDuration(int duration) {
        mDuration = duration;
        return this;
    }

    public int getDuration() {
        return mDuration;
    }

    /** The bar itself (a SnackbarLayout). */
    public View getView() {
        return mView;
    }

    /**
     * True only once the posted show has added the bar, so it is false right after show(); the
     * library answers from its manager at once.
     */
    public boolean isShown() {
        return mView.getParent() != null;
    }

    /**
     * Each snackbar is added on its own, so several can stack; the library queues them so only one
     * shows at a time, and a new one dismisses the current one.
     */
    public void show() {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (mView.getParent() == null) {
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM);
                    if (mTargetParent instanceof FrameLayout) {
                        mTargetParent.addView(mView, lp);
                    } else {
                        mTargetParent.addView(mView, new ViewGroup.LayoutParams(lp));
                    }
                }
                HANDLER.removeCallbacks(mHideRunnable);
                long delay = mDuration == LENGTH_INDEFINITE ? -1
                        : mDuration == LENGTH_SHORT ? 1500
                        : mDuration == LENGTH_LONG ? 2750 : mDuration;
                if (delay > 0) {
                    HANDLER.postDelayed(mHideRunnable, delay);
                }
            }
        });
    }

    /**
     * Removes the bar without animation, as show() adds it without one; the library slides it in
     * and out.
     */
    public void dismiss() {
        HANDLER.removeCallbacks(mHideRunnable);
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) mView.getParent();
                if (parent != null) {
                    parent.removeView(mView);
                }
            }
        });
    }

    /** The bar's view: the message and the action button side by side on a dark strip. */
    public static class SnackbarLayout extends LinearLayout {

        public SnackbarLayout(Context context) {
            this(context, null);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            setBackgroundColor(0xFF323232);
            int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
            setPadding(pad * 2, pad, pad, pad);
            setElevation(pad / 2f);
            // No swipe-to-dismiss behavior is attached here, unlike the library when the bar sits
            // in a CoordinatorLayout.
            setClickable(true);
        }
    }
}
