/*
 * Holds one home list row view; the constructor fills none of the public fields, so binding looks
 * views up through itemView.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public class HomeListAdaptor$ViewItemHolder extends RecyclerView.ViewHolder {
	public TextView tile, description;
	public ImageView imageView;

	public HomeListAdaptor$ViewItemHolder(View v) {
		super(v);
	}
}
