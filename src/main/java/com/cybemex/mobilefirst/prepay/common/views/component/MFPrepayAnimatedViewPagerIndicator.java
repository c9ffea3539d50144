/*
 * Draws a horizontal row of page dots that ignores touches; the nested adapter keeps a selected
 * index and a sliding window of at most maxVisible positions. A call to setSelectedIndex on the
 * view passes the index to the adapter. The adapter notifies the old and new selected positions
 * and both old window ends, moves the window, and then rebinds every position in the new window.
 * Binding picks the selected, normal or edge drawable for each position from the selection and the
 * window bounds. Both the view's setSelectedIndex and the adapter's onAttachedToRecyclerView cast
 * to the concrete types, so the adapter must be an IndicatorAdapter on this view.
 */
package com.cybemex.mobilefirst.prepay.common.views.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MFPrepayAnimatedViewPagerIndicator extends RecyclerView {

    public MFPrepayAnimatedViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Lays dots out left to right in a single row; the false flag keeps them in normal rather
        // than reversed order.
        setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
        // A zero change duration makes a drawable swap from notifyItemChanged appear at once
        // instead of cross-fading.
        getItemAnimator().setChangeDuration(0l);
        // Every gesture is intercepted and then dropped, so the dots can be neither scrolled nor
        // tapped.
        addOnItemTouchListener(new TouchBlocker());
    }

    public void setSelectedIndex(int selectedIndex) {
        // Throws ClassCastException if another adapter type is set, and NullPointerException if no
        // adapter is set yet.
        IndicatorAdapter adapter = (IndicatorAdapter) getAdapter();
        adapter.setSelectedIndex(selectedIndex);
    }

    class TouchBlocker implements RecyclerView.OnItemTouchListener {

        private TouchBlocker() {
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Returning true routes the whole gesture to onTouchEvent, which does nothing, so
            // child views and scrolling never receive it.
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    public static class IndicatorAdapter extends Adapter<ViewHolder> {

        private int itemCount;
        private int selectedIndex;
        private int windowStart;
        private int windowEnd;
        private int maxVisible;
        private Context context;
        private Drawable normalDrawable;
        private Drawable selectedDrawable;
        private Drawable edgeDrawable;
        private MFPrepayAnimatedViewPagerIndicator indicatorView;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createIndicatorHolder(parent, viewType);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Keeps the owning view so its width can be set; the cast fails if this adapter is
            // attached to any other kind of RecyclerView.
            indicatorView = (MFPrepayAnimatedViewPagerIndicator) recyclerView;
            updateLayoutWidth();
        }

        private void updateLayoutWidth() {
            ViewGroup.LayoutParams params = indicatorView.getLayoutParams();
            // Each dot takes its intrinsic width plus 20 px for the 10 px left and right margins
            // set in createIndicatorHolder; e.g. a 12 px dot with 5 visible dots gives (12 + 20) *
            // 5 = 160 px.
            params.width = (normalDrawable.getIntrinsicWidth() + 20) * getIndicatorCount();
            indicatorView.setLayoutParams(params);
        }

        /**
         * The window spans maxVisible positions and ends one past center, but never before
         * maxVisible - 1 and never past the last item. With itemCount 10 and maxVisible 5: center
         * 2 gives end 4 and start 0; center 6 gives end 7 and start 3; center 9 gives end 10,
         * clamped to 9, with start 5.
         */
        private void updateWindow(int center) {
            if (itemCount <= maxVisible) {
                windowStart = 0;
                windowEnd = itemCount - 1;
            } else {
                windowEnd = center + 1 <= maxVisible - 1 ? maxVisible - 1 : center + 1;
                if (windowEnd > itemCount - 1) {
                    windowEnd = itemCount - 1;
                }
                windowStart = windowEnd - maxVisible + 1;
            }
        }

        public void setSelectedIndex(int index) {
            int oldSelected = selectedIndex;
            selectedIndex = index;
            // The old selection and the old window ends are queued before updateWindow overwrites
            // windowStart and windowEnd, so positions that leave the window are rebound as well.
            notifyItemChanged(oldSelected);
            notifyItemChanged(index); // new selected index
            notifyItemChanged(windowStart); // old window start
            notifyItemChanged(windowEnd); // old window end
            updateWindow(index);
            for (int i = windowStart; i <= windowEnd; i++) {
                notifyItemChanged(i); // new window positions
            }
        }

        public int getIndicatorCount() {
            // Caps the drawn dot count at maxVisible; e.g. 3 items with maxVisible 5 gives 3, and
            // 8 items gives 5.
            return itemCount >= maxVisible ? maxVisible : itemCount;
        }

        public IndicatorViewHolder createIndicatorHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(context);
            // Height is fixed to the selected drawable's height, so the row keeps one height
            // whichever drawable a dot shows.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, selectedDrawable.getIntrinsicHeight());
            params.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(params);
            // Starts on the edge drawable; onBindViewHolder sets the drawable for the actual
            // position.
            imageView.setImageDrawable(edgeDrawable);
            return new IndicatorViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            IndicatorViewHolder indicatorHolder = (IndicatorViewHolder) holder;

            // When itemCount <= maxVisible, every unselected dot gets the normal drawable, because
            // the whole range is the visible window.
            if (position == selectedIndex) {
                indicatorHolder.imageView.setImageDrawable(selectedDrawable);
            } else {
                indicatorHolder.imageView.setImageDrawable(itemCount > maxVisible ? edgeDrawable : normalDrawable);
            }

            // Runs after the first choice, so it can only turn an edge dot into a normal one and
            // never touches the selected dot.
            if (itemCount > maxVisible) {
                applyItemDrawable(indicatorHolder, position);
            }
        }

        // Only inner, unselected dots of the visible window get the normal drawable
        private void applyItemDrawable(IndicatorViewHolder indicatorHolder, int position) {
            // Any check that hits keeps the edge drawable. For a window of 3..7 out of 10 items, 3
            // and 7 stay edge because positions lie beyond them, so only the unselected ones among
            // 4, 5 and 6 turn normal; for a window of 5..9, position 9 is the last item and so can
            // turn normal.
            boolean changeEdgeDrawable = false;
            changeEdgeDrawable |= position == selectedIndex;
            changeEdgeDrawable |= position < windowStart || position > windowEnd;
            changeEdgeDrawable |= windowStart != 0 && position == windowStart;
            changeEdgeDrawable |= windowEnd != itemCount - 1 && position == windowEnd;
            if (!changeEdgeDrawable) {
                indicatorHolder.imageView.setImageDrawable(normalDrawable);
            }
        }

        @Override
        public int getItemCount() {
            // Reports every item, not only the visible window; the width set in updateLayoutWidth
            // limits how many dots fit on screen.
            return itemCount;
        }

        class IndicatorViewHolder extends ViewHolder {

            ImageView imageView;

            IndicatorViewHolder(View itemView) {
                super(itemView);
                // The item view is the ImageView itself, so this cast holds for holders built by
                // createIndicatorHolder.
                imageView = (ImageView) itemView;
            }
        }
    }
}
