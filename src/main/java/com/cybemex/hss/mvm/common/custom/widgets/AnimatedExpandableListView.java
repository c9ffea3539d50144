package com.cybemex.hss.mvm.common.custom.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * A {@link android.widget.ExpandableListView} subclass.
 * <p/>
 * Use it with an {@link AnimatedExpandableListAdapter}.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    private static final String TAG = AnimatedExpandableListAdapter.class.getSimpleName();

    // We use a dedicated adapter, that extends from BaseExpandableListAdapter.
    private AnimatedExpandableListAdapter animatedAdapter;

    /**
     * A simple constructor.
     */
    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A simple constructor.
     */
    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This method should be used by clients to set the adapter that will be used to populate this
     * view with data. The adapter must be an {@link AnimatedExpandableListAdapter}.
     *
     * @param adapter the adapter to be used to populate this view
     * @throws ClassCastException if the adapter is not an {@link AnimatedExpandableListAdapter}
     */
    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);

        // Only this adapter type is accepted. The check runs after super.setAdapter, so the base
        // list already holds the adapter when the cast is rejected.
        if (!(adapter instanceof AnimatedExpandableListAdapter)) {
            throw new ClassCastException(adapter.toString()
                    + " must implement AnimatedExpandableListAdapter");
        }

        this.animatedAdapter = (AnimatedExpandableListAdapter) adapter;
        // The back-reference lets the adapter reach its list. setAdapter is the only caller of the
        // private setter.
        this.animatedAdapter.setListView(this);
    }

    /**
     * This is a fixed duration with no per-instance setting.
     */
    private int getAnimationDuration() {
		return 100;
    }

    /**
     * Adapters used with {@link AnimatedExpandableListView} must extend this class instead of
     * {@link android.widget.BaseExpandableListAdapter}.
     */
    public abstract static class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        // A reference to the ListView that this adapter is assigned to.
        private AnimatedExpandableListView listView;

        // Cache kept by the adapter.
        private SparseArray<Object> viewCache = new SparseArray<Object>();

        /**
         * Sets the ListView that this adapter is assigned to.
         *
         * @param listView the ListView.
         */
        private void setListView(AnimatedExpandableListView listView) {
            // The list reference is set only through setAdapter.
            this.listView = listView;
        }
    }
}
