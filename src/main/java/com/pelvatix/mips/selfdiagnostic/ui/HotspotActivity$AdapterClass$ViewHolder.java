/*
 * Row holder for the hotspot client list; stores the owning adapter and the row view in a field
 * hiding the inherited itemView.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;


public class HotspotActivity$AdapterClass$ViewHolder extends RecyclerView.ViewHolder {
	final HotspotActivity$AdapterClass adapter;
	View itemView = null;
	public HotspotActivity$AdapterClass$ViewHolder(HotspotActivity$AdapterClass adapter, View view) {
		super(view);
		this.adapter = adapter;
		itemView = view;
	}
}
