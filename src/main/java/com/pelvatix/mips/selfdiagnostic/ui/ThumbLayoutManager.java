/*
 * List layout that keeps a single current item marked with a check image and reports that item to
 * the thumbnail adapter. It also mirrors the adapter's toggled selection in each item's cover and
 * check views. Marks are applied only to item views that are laid out, since findViewByPosition
 * returns null for the others, and onLayoutChildren reapplies the current mark after each layout.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BurstPickerFragment;
import unnamed.DiagLog;
import unnamed.R;

public class ThumbLayoutManager extends LinearLayoutManager {
    /**
     * Current item; it stays 0 until setSelectedPosition changes it.
     */
    int selectedPosition = 0;
    /**
     * Set only by the four-argument constructor. setSelectedPosition and updateThumbnailState call
     * into it, so this manager needs that constructor.
     */
    BurstPickerFragment.ThumbnailAdapter listener;

    public ThumbLayoutManager(Context context, int orientation, boolean reverseLayout, BurstPickerFragment.ThumbnailAdapter list) {
        super(context, orientation, reverseLayout);
        listener = list;
    }

    public ThumbLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        // Views bound during layout may be new or recycled, so the check is set again after every
        // layout pass.
        setSelectedPosition(selectedPosition);
    }

    public void setSelectedPosition(int selectedPosition) {

        // The old item's check is cleared before the index moves; otherwise two items could show
        // it.
        View prevSelected = findViewByPosition(this.selectedPosition);
        if (prevSelected != null) {
            prevSelected.findViewById(R.id.thumbnailPickerCheckImage).setVisibility(View.INVISIBLE);
        }

        this.selectedPosition = selectedPosition;

        View newSelection = findViewByPosition(this.selectedPosition);

        if (newSelection != null) {
            newSelection.findViewById(R.id.thumbnailPickerCheckImage).setVisibility(View.VISIBLE);
        }

        listener.getSelectedPosition();
        listener.setSelectedPosition(this.selectedPosition);

    }

    public void ensureItemVisible(int position) {
        int last = findLastCompletelyVisibleItemPosition();
        int lastScrollPos = findLastVisibleItemPosition();
        View v = findViewByPosition(position);
        // When the last item is only partly visible and the target is laid out, scrolling puts the
        // next item one target-width in from the start edge, leaving room for the target just
        // before it. Otherwise a plain scroll brings the target into view.
        if ((last != lastScrollPos) && (v != null)) {

            // scroll to the following position, offset by this item's width
            int tPos = position + 1;
            int offset = v.getWidth();
            scrollToPositionWithOffset(tPos, offset);
        } else {
            scrollToPosition(position);
        }
    }

    /**
     * Toggles the adapter's selection for pos, then updates that item's cover overlay and check if
     * the item is laid out. Both are hidden when the item is deselected; when selected, they are
     * shown, with a cover colour that depends on the adapter's burst mode.
     */
    public void updateThumbnailState(int pos) {
        listener.toggleSelection(pos);
        View v = findViewByPosition(pos);

        if (v != null) {
            DiagLog.logDebug("Valid","Valid at: " + pos);

            if (!listener.isSelected(pos)) {
                ImageView thumbnailView = v.findViewById(R.id.thumbnailImageView);
                ImageView backdrop = v.findViewById(R.id.burst_picker_thumbnail_cover);
                backdrop.setVisibility(View.GONE);
                v.findViewById(R.id.selectedCheck).setVisibility(View.INVISIBLE);
            } else {
                ImageView thumbnailView = v.findViewById(R.id.thumbnailImageView);
                ImageView backdrop;
                if (listener.isBurstMode) {
                    backdrop = v.findViewById(R.id.burst_picker_thumbnail_cover);
                    backdrop.setImageResource(R.color.mf_rebrand_ok_green_70);
                    backdrop.setVisibility(View.VISIBLE);
                }
                else
                {
                    backdrop = v.findViewById(R.id.burst_picker_thumbnail_cover);
                    backdrop.setImageResource(R.color.mf_rebrand_warning_pumpkin_70);
                    backdrop.setVisibility(View.VISIBLE);
                }

                v.findViewById(R.id.selectedCheck).setVisibility(View.VISIBLE);
            }
        }
    }
}
