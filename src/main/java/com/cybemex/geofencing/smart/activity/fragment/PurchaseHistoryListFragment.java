/*
 * Shows the cached purchase history orders in a RecyclerView through a PurchasHistoryAdaptor.
 * onCreateView installs a linear layout manager, then applies the type restored from saved state,
 * or linear when there is none. onSaveInstanceState saves that type again so it survives
 * recreation. setRecyclerViewLayoutManager switches between a two-column grid and a vertical list
 * while keeping the first fully visible position.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.purchasehistory.PurchaseHistory;

import androidx.recyclerview.widget.GridLayoutManager;
import unnamed.LayoutManagerType;

public class PurchaseHistoryListFragment extends SMARTAbstractFragment {
	private static final String TAG = "PurchaseHistoryListFragment";
	/**
	 * Column count, used only by the grid layout.
	 */
	private static final int SPAN_COUNT = 2;
	protected RecyclerView mRecyclerView;
	protected RecyclerView.LayoutManager mLayoutManager;
	protected LayoutManagerType mCurrentLayoutManagerType;
	private static final String KEY_LAYOUT_MANAGER = "layoutManager";
	protected PurchasHistoryAdaptor mAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.purchase_history_fragment,
				container, false);
		v.setTag(TAG);

		mRecyclerView = (RecyclerView) v
				.findViewById(R.id.recyclerViewPurchaseHistory);
		// Set first so setRecyclerViewLayoutManager finds a manager to read a scroll position
		// from, though no adapter is attached yet at that point.
		mLayoutManager = new LinearLayoutManager(getActivity());
		mRecyclerView.setLayoutManager(mLayoutManager);
		mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
		if (savedInstanceState != null) {
			// Restore saved layout manager type.
			mCurrentLayoutManagerType = (LayoutManagerType) savedInstanceState
					.getSerializable(KEY_LAYOUT_MANAGER);
		}
		setRecyclerViewLayoutManager(mCurrentLayoutManagerType);
		
		// The order list comes from the cached PurchaseHistory response, which must be loaded
		// before this view is created; the adaptor receives the application context, not the
		// activity.
		mAdapter = new PurchasHistoryAdaptor(getActivity().getApplicationContext(),getActivity().getSupportFragmentManager(), SMARTResponse.INSTANCE.getResponse(PurchaseHistory.class).getResponse().getOrders());
		
		 // Set adapter
		mRecyclerView.setAdapter(mAdapter);

		return v;
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// Save currently selected layout manager.
		savedInstanceState.putSerializable(KEY_LAYOUT_MANAGER, mCurrentLayoutManagerType);
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	protected String getAnalyticsName() {
		return null;
	}
	
	/**
	 * Set RecyclerView's LayoutManager to the one given.
	 * 
	 * @param layoutManagerType
	 *            Type of layout manager to switch to.
	 */
	public void setRecyclerViewLayoutManager(
			LayoutManagerType layoutManagerType) {
		int scrollPosition = 0;
		// If a layout manager has already been set, get current scroll position.
		if (mRecyclerView.getLayoutManager() != null) {
			// The cast holds for both managers set below, since GridLayoutManager extends
			// LinearLayoutManager; the position is the first item fully on screen, not a partly
			// visible one.
			scrollPosition = ((LinearLayoutManager) mRecyclerView
					.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
		}
		switch (layoutManagerType) {
		case GRID_LAYOUT_MANAGER:
			mLayoutManager = new GridLayoutManager(getActivity(), SPAN_COUNT);
			mCurrentLayoutManagerType = LayoutManagerType.GRID_LAYOUT_MANAGER;
			break;
		case LINEAR_LAYOUT_MANAGER:
			mLayoutManager = new LinearLayoutManager(getActivity());
			mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
			break;
		// Any other type falls back to the vertical list.
		default:
			mLayoutManager = new LinearLayoutManager(getActivity());
			mCurrentLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
		}

		mRecyclerView.setLayoutManager(mLayoutManager);
		// Keeps the reader's place across a switch, e.g. if item 4 is the first fully visible item
		// in the list, the grid scrolls to item 4.
		mRecyclerView.scrollToPosition(scrollPosition);
	}
	
}
