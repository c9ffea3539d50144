package com.pelvatix.mips.selfdiagnostic.ui;

import android.view.View;

import unnamed.BaseViewHolder;

/**
 * Keeps the row view and its owning adapter for the hotspot client list.
 */
public class HotspotActivity$AdapterClass$ViewHolder extends BaseViewHolder {
	final HotspotActivity$AdapterClass adapter;
	View itemView = null;
	public HotspotActivity$AdapterClass$ViewHolder(HotspotActivity$AdapterClass adapter, View view) {
		super(view);
		this.adapter = adapter;
		itemView = view;
	}
}
