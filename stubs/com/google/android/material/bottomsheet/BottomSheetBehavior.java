// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material Components):
// only the members this app calls.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Keeps a child of a CoordinatorLayout at the bottom as a sheet: fully shown (expanded), showing
 * only its peek height (collapsed), or pushed out of view (hidden, when hideable).
 */
public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    public static final int PEEK_HEIGHT_AUTO = -1;

    /** Told when the sheet changes state or moves. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    private int mState = STATE_COLLAPSED;
    private boolean mHideable;
    private boolean mSkipCollapsed;
    private int mPeekHeight = PEEK_HEIGHT_AUTO;
    private WeakReference<V> mViewRef;
    private WeakReference<CoordinatorLayout> mParentRef;
    private final ArrayList<BottomSheetCallback> mCallbacks = new ArrayList<>();
    private BottomSheetCallback mCallback;

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The sheet behavior of a view laid out in a CoordinatorLayout; one is attached if it has none. */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) params;
        CoordinatorLayout.Behavior behavior = lp.getBehavior();
        if (behavior == null) {
            behavior = new BottomSheetBehavior<V>();
            lp.setBehavior(behavior);
        }
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        BottomSheetBehavior<V> sheet = (BottomSheetBehavior<V>) behavior;
        sheet.mViewRef = new WeakReference<>(view);
        return sheet;
    }

    /**
     * No touch events are handled in this stub, so the user cannot drag or fling the sheet, unlike
     * the library, which can.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        mParentRef = new WeakReference<>(parent);
        mViewRef = new WeakReference<>(child);
        int top = topFor(parent, child, mState);
        child.offsetTopAndBottom(top - child.getTop());
        return true;
    }

    /** The automatic peek height reaches the parent's 16:9 keyline (what a 16:9 area at the top leaves), at least 64 dp. */
    private int peekHeightFor(View parent, View child) {
        if (mPeekHeight == PEEK_HEIGHT_AUTO) {
            int min = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64,
                    child.getResources().getDisplayMetrics()));
            return Math.max(min, parent.getHeight() - parent.getWidth() * 9 / 16);
        }
        return mPeekHeight;
    }

    private int topFor(View parent, View child, int state) {
        int parentHeight = parent.getHeight();
        int expandedTop = Math.max(0, parentHeight - child.getHeight());
        switch (state) {
            case STATE_EXPANDED:
                return expandedTop;
            case STATE_HALF_EXPANDED:
                return Math.max(expandedTop, parentHeight / 2);
            case STATE_HIDDEN:
                return parentHeight;
            default:
                return Math.max(expandedTop, parentHeight - peekHeightFor(parent, child));
        }
    }

    public int getState() {
        return mState;
    }

    /** Moves the sheet to the state at once and tells the callbacks. */
    public void setState(int state) {
        if (state == STATE_HIDDEN && !mHideable) {
            return;
        }
        if (state == STATE_COLLAPSED && mSkipCollapsed) {
            state = STATE_EXPANDED;
        }
        if (state == mState) {
            return;
        }
        mState = state;
        V child = mViewRef != null ? mViewRef.get() : null;
        if (child != null) {
            View parent = mParentRef != null ? mParentRef.get() : (View) child.getParent();
            if (parent != null && parent.getHeight() > 0) {
                int top = topFor(parent, child, state);
                child.offsetTopAndBottom(top - child.getTop());
                float slide = state == STATE_EXPANDED ? 1f : state == STATE_HIDDEN ? -1f : 0f;
                for (int i = 0; i < mCallbacks.size(); i++) {
                    mCallbacks.get(i).onSlide(child, slide);
                }
            } else {
                child.requestLayout();
            }
            for (int i = 0; i < mCallbacks.size(); i++) {
                mCallbacks.get(i).onStateChanged(child, state);
            }
        }
    }

    public boolean isHideable() {
        return mHideable;
    }

    public void setHideable(boolean hideable) {
        if (mHideable != hideable) {
            mHideable = hideable;
            if (!hideable && mState == STATE_HIDDEN) {
                setState(STATE_COLLAPSED);
            }
        }
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        mSkipCollapsed = skipCollapsed;
    }

    public boolean getSkipCollapsed() {
        return mSkipCollapsed;
    }

    public int getPeekHeight() {
        return mPeekHeight;
    }

    public void setPeekHeight(int peekHeight) {
        mPeekHeight = peekHeight;
        V child = mViewRef != null ? mViewRef.get() : null;
        if (child != null && mState == STATE_COLLAPSED) {
            child.requestLayout();
        }
    }

    /** Replaces the callback set by the previous call; callbacks added otherwise stay. */
    @Deprecated
    public void setBottomSheetCallback(BottomSheetCallback callback) {
        if (mCallback != null) {
            mCallbacks.remove(mCallback);
        }
        mCallback = callback;
        if (callback != null) {
            mCallbacks.add(callback);
        }
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void removeBottomSheetCallback(BottomSheetCallback callback) {
        mCallbacks.remove(callback);
    }
}
