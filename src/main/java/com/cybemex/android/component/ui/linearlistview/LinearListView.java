package com.cybemex.android.component.ui.linearlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A LinearLayout that shows every row of a ListAdapter as a child, for short lists that sit inside
 * a scrolling page. The rows are rebuilt whenever the adapter reports a change. A tap on a row is
 * reported with its position and the adapter's item id.
 */
public class LinearListView extends LinearLayout {

    private ListAdapter adapter;

    private OnItemClickListener onItemClickListener;

    private OnAllChildrenAdded onAllChildrenAdded;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setupChildren();
        }

        @Override
        public void onInvalidated() {
            setupChildren();
        }
    };

    public LinearListView(Context context) {
        this(context, null);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    /** Shows the adapter's rows; a null adapter leaves the list empty. */
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        setupChildren();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        // Rows already shown get their click handler now.
        for (int i = 0; i < getChildCount(); i++) {
            bindClick(getChildAt(i), i);
        }
    }

    public void setOnAllChildrenAdded(OnAllChildrenAdded listener) {
        this.onAllChildrenAdded = listener;
    }

    /** Draws a line of the given height (px) between rows; 0 shows no divider. */
    public void setDividerThickness(int thickness) {
        if (thickness <= 0) {
            setShowDividers(SHOW_DIVIDER_NONE);
            return;
        }
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(Color.LTGRAY);
        if (getOrientation() == VERTICAL) {
            divider.setSize(0, thickness);
        } else {
            divider.setSize(thickness, 0);
        }
        setDividerDrawable(divider);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    private void setupChildren() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            bindClick(child, i);
            addViewInLayout(child, -1, child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams(), true);
        }
        requestLayout();
        invalidate();
        if (onAllChildrenAdded != null) {
            onAllChildrenAdded.onAllChildrenAdded();
        }
    }

    private void bindClick(View child, final int position) {
        // Rows keep their own click handling while no listener is set, and disabled rows
        // are never clickable through the list.
        if (onItemClickListener == null || adapter == null || !adapter.isEnabled(position)) {
            return;
        }
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && adapter != null) {
                    onItemClickListener.onItemClick(LinearListView.this, v, position, adapter.getItemId(position));
                }
            }
        });
    }

    /** Told when a row is tapped. */
    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, long id);
    }

    /** Told once every row of the adapter has been added. */
    public interface OnAllChildrenAdded {
        void onAllChildrenAdded();
    }
}
