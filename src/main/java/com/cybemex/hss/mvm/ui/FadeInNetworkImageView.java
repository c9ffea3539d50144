/*
 * Image view that fades every bitmap it is given in from transparent, by wrapping the bitmap as
 * the second layer of a two-layer TransitionDrawable.
 */
package com.cybemex.hss.mvm.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

public class FadeInNetworkImageView extends NetworkImageView {

	public FadeInNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FadeInNetworkImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	@Override
	public void setImageBitmap(Bitmap bitmap) {
		// Layer 0 is a transparent colour and layer 1 is the bitmap. The transition blends from
		// the first layer to the second.
		TransitionDrawable drawable = 
				new TransitionDrawable(
						new Drawable[]{
								new ColorDrawable(getContext()
								.getResources()
								.getColor(android.R.color.transparent)),
								new BitmapDrawable(getContext().getResources(), bitmap)
						});
		setImageDrawable(drawable);
		// The 250 ms fade starts after the drawable has been set, so it runs on the drawable the
		// view actually shows.
		drawable.startTransition(250);

	}
}
