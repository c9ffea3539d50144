// Stand-in for android.support.wearable.view.WearableListView (Wearable Support library): only the
// members this app calls.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

/**
 * A vertical list for watches that rests with one item in the middle. Tapping the middle item reports
 * it to the click listener; tapping another item scrolls it to the middle; tapping the space above
 * the first item reports onTopEmptyRegionClick. Item views that implement OnCenterProximityListener
 * hear when they reach or leave the middle.
 */
public class WearableListView extends RecyclerView {

    /** Hears taps on the middle item and on the empty space above the list. */
    public interface ClickListener {
        void onClick(ViewHolder viewHolder);

        void onTopEmptyRegionClick();
    }

    /** Implemented by item views that change their look in and out of the middle. */
    public interface OnCenterProximityListener {
        void onCenterPosition(boolean animate);

        void onNonCenterPosition(boolean animate);
    }

    /** The list's adapter: makes and binds the rows' view holders. */
    public abstract static class Adapter extends RecyclerView.Adapter<WearableListView.ViewHolder> {
    }

    /** Holds one row's view. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private ClickListener mClickListener;
    private final WeakHashMap<View, Boolean> mCentered = new WeakHashMap<>();
    private final GestureDetector mTapDetector;

    public WearableListView(Context context) {
        this(context, null);
    }

    public WearableListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WearableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        setClipToPadding(false);
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onTap(e.getX(), e.getY());
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                mTapDetector.onTouchEvent(e);
                return false;
            }
        });
    }

    public void setClickListener(ClickListener listener) {
        mClickListener = listener;
    }

    private boolean onTap(float x, float y) {
        View child = findChildViewUnder(x, y);
        if (child == null) {
            View first = getChildCount() > 0 ? getChildAt(0) : null;
            boolean aboveFirst = first == null || (getChildAdapterPosition(first) == 0 && y < first.getTop());
            if (aboveFirst && mClickListener != null) {
                mClickListener.onTopEmptyRegionClick();
                return true;
            }
            return false;
        }
        if (child == findCenterChild()) {
            if (mClickListener != null) {
                mClickListener.onClick((ViewHolder) getChildViewHolder(child));
            }
        } else {
            smoothScrollBy(0, centerOf(child) - getCenterY());
        }
        return true;
    }

    private int getCenterY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
    }

    private static int centerOf(View child) {
        return (child.getTop() + child.getBottom()) / 2;
    }

    private View findCenterChild() {
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        int center = getCenterY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int d = Math.abs(centerOf(child) - center);
            if (d < bestDistance) {
                bestDistance = d;
                best = child;
            }
        }
        return best;
    }

    /** Tells each item view whether it is now the middle one (only when that changes). */
    private void notifyCenterProximity(boolean animate) {
        View center = findCenterChild();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof OnCenterProximityListener)) {
                continue;
            }
            boolean isCenter = child == center;
            Boolean was = mCentered.get(child);
            if (was == null || was != isCenter) {
                mCentered.put(child, isCenter);
                if (isCenter) {
                    ((OnCenterProximityListener) child).onCenterPosition(animate);
                } else {
                    ((OnCenterProximityListener) child).onNonCenterPosition(animate);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Room above the first row and below the last so that either can rest in the middle.
        if (getChildCount() > 0) {
            int itemHeight = getChildAt(0).getHeight();
            int pad = Math.max(0, (b - t - itemHeight) / 2);
            if (itemHeight > 0 && (getPaddingTop() != pad || getPaddingBottom() != pad)) {
                setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
            }
        }
        super.onLayout(changed, l, t, r, b);
        notifyCenterProximity(false);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        notifyCenterProximity(true);
    }

    /** When a drag or fling ends, the nearest item slides to the middle. */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            View center = findCenterChild();
            if (center != null) {
                int offset = centerOf(center) - getCenterY();
                if (offset != 0) {
                    smoothScrollBy(0, offset);
                }
            }
        }
    }
}
