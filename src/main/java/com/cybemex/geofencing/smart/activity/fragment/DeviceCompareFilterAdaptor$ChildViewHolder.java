/*
 * Caches the views of one inflated child row so a recycled row can be rebound without new
 * findViewById calls; the adaptor fills the fields directly.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class DeviceCompareFilterAdaptor$ChildViewHolder {
	View childRow;
	TextView childTextView;
	ImageView childSelectIndicator;
	final DeviceCompareFilterAdaptor adaptor;

	public DeviceCompareFilterAdaptor$ChildViewHolder(DeviceCompareFilterAdaptor adaptor) {
		this.adaptor = adaptor;
	}

}
