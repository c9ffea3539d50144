package com.cybemex.geofencing.smart.activity.fragment;

import android.view.View;

/**
 * Told when a purchase history row is tapped, with the row's position in the order list.
 */
public interface PurchasHistoryAdaptor$ViewHolder$onItemClickListener {

	void onItemClick(View view, int position);
}
