package com.pelvatix.mips.selfdiagnostic.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.BaseViewHolder;

/**
 * Holder for every home row type. Its fields are never set here, and binding looks views up by id
 * instead.
 */
public class HomeListAdaptor$ViewItemHolder extends BaseViewHolder {
	public TextView tile, description;
	public ImageView imageView;

	public HomeListAdaptor$ViewItemHolder(View v) {
		super(v);
	}
}
