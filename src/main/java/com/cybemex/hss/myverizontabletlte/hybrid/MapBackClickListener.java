package com.cybemex.hss.myverizontabletlte.hybrid;

import android.view.View;

/**
 * Back button of the map screen: returns to the page that opened it.
 */
public class MapBackClickListener implements View.OnClickListener {

	private final ActivityMapScreen activity;

	public MapBackClickListener(final ActivityMapScreen activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.finish();
	}
}
