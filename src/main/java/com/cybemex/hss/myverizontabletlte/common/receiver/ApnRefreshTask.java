package com.cybemex.hss.myverizontabletlte.common.receiver;

import android.content.Context;

import unnamed.ApnUtils;

/**
 * Background refresh of the APN route, started by ReceiverApnRefresh on every
 * alarm inside the refresh window.
 */
public class ApnRefreshTask implements Runnable {

	private final ReceiverApnRefresh receiver;
	private final Context context;

	public ApnRefreshTask(ReceiverApnRefresh receiver, Context context) {
		this.receiver = receiver;
		this.context = context;
	}

	@Override
	public void run() {
		ApnUtils.refreshApn(context, true);
	}
}
