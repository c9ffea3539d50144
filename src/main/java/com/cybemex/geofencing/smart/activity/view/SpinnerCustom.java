package com.cybemex.geofencing.smart.activity.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pelvatix.mips.mvdactive.activity.MVDActive_SpinnerCustom;

/**
 * The trade-in screens' spinner: a selection, also one set from code, is reported to the
 * listener given to setListener (see MVDActive_SpinnerCustom).
 */
public class SpinnerCustom extends MVDActive_SpinnerCustom {

	public SpinnerCustom(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
