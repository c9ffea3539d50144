/*
 * Backs the drawer's recycler list with a list of navigation items. Each row shows an item's text
 * with its left and right drawables. A click listener built on each bind carries that row's
 * position. The fragment that owns the list passes itself in as callbacks. selectPosition records
 * the chosen row and asks the list to redraw the rows whose selection changed.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.geofencing.smart.R;

import java.util.List;

import unnamed.DrawerItemClickListener;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter$ViewHolder> {
	
	private List<NavigationItem> mData;
	
    private NavigationDrawerCallbacks mNavigationDrawerCallbacks;
    
    /**
     * Index of the selected row, or -1 when no row has been chosen yet.
     */
    private int mSelectedPosition;

    // Accessors used by the item click listener.
    public static NavigationDrawerCallbacks getCallbacks(NavigationDrawerAdapter adapter) {
        return adapter.mNavigationDrawerCallbacks;
    }

    public static List getData(NavigationDrawerAdapter adapter) {
        return adapter.mData;
    }

    public NavigationDrawerAdapter(List<NavigationItem> data) {
        mData = data;
        mSelectedPosition = -1;
    }

    public NavigationDrawerCallbacks getNavigationDrawerCallbacks() {
        return mNavigationDrawerCallbacks;
    }

    public void setNavigationDrawerCallbacks(NavigationDrawerCallbacks navigationDrawerCallbacks) {
        mNavigationDrawerCallbacks = navigationDrawerCallbacks;
    }

    @Override
    public NavigationDrawerAdapter$ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drawer_row, viewGroup, false);
        return new NavigationDrawerAdapter$ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NavigationDrawerAdapter$ViewHolder viewHolder, int position) {
        viewHolder.textView.setText(mData.get(position).getText());
        viewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(mData.get(position).getmDrawableLeft(), null, mData.get(position).getmDrawableRight(), null);
        // A fresh listener is made on each bind so it holds the position this row shows now; a
        // recycled view keeps no old position through it.
        viewHolder.itemView.setOnClickListener(new DrawerItemClickListener(this, position));
    }
    
    public void selectPosition(int position) {
        int lastPosition = mSelectedPosition;
        mSelectedPosition = position;
        // The -1 start value means there is no earlier row to redraw. Moving from row 2 to row 5
        // redraws rows 2 and 5, while the first pick redraws only the new row.
        if (lastPosition != -1) {
            notifyItemChanged(lastPosition);
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        return (null != mData ? mData.size() : 0);
    }
}
