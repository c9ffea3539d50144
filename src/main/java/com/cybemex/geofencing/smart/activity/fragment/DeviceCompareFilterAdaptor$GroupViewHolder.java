/*
 * Caches the title text and expand arrow of one group row for reuse when the adaptor rebinds a
 * recycled view.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.widget.ImageView;
import android.widget.TextView;

public final class DeviceCompareFilterAdaptor$GroupViewHolder {
	TextView groupTextView;
	ImageView expandIndicator;
	final DeviceCompareFilterAdaptor adaptor;

	public DeviceCompareFilterAdaptor$GroupViewHolder(DeviceCompareFilterAdaptor adaptor) {
		this.adaptor = adaptor;
	}

}
