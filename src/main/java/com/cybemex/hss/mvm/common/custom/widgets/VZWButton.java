/*
 * A button whose font comes from a typefaceName style attribute: the constructor loads that font
 * from assets once, and attaching to a window applies it.
 */
package com.cybemex.hss.mvm.common.custom.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import unnamed.R;

public class VZWButton extends Button{
	
	Typeface mTypeface;
	
	public VZWButton(Context context, AttributeSet attrs) {
		this(context,attrs,R.attr.mvmButtonStyle);
	}

	public VZWButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VZWfontType,
				defStyle, R.style.Theme_MyVerizonMobile_buttonStyle);
		try {
			String typefaceName = a.getString(R.styleable.VZWfontType_typefaceName);
			if (typefaceName != null && typefaceName.length()>0) {
				mTypeface = Typeface.createFromAsset(context.getAssets(), typefaceName);
			}
		} finally {
			// Recycled in finally, so the array is released even when createFromAsset throws for a
			// missing font.
			a.recycle();
		}
	}
	
	/**
	 * Applying the font at attach replaces any typeface set on the button before it was attached.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if(mTypeface!=null)
			setTypeface(mTypeface);
	}
	
	@Override
	public boolean isInEditMode() {
		return true;
	}
}
