/*
 * A check box that loads its font from the typefaceName style attribute at construction and
 * applies it on attach. setVZWTypeface can later replace that font using a string resource that
 * names an asset path.
 */
package com.cybemex.hss.mvm.common.custom.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckBox;

import unnamed.R;

public class VZWCheckBox extends CheckBox{
	
	private Context mContext ;
	private Typeface mTypeface;

	public VZWCheckBox(Context context, AttributeSet attrs) {
		this(context,attrs,R.attr.mvmCheckBoxStyle);
	}


	public VZWCheckBox(final Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VZWfontType,
				defStyle, R.style.Theme_MyVerizonMobile_checkBoxStyle);
		try {
			String typefaceName = a.getString(R.styleable.VZWfontType_typefaceName);
			if (typefaceName != null && typefaceName.length()>0) {
				mTypeface = Typeface.createFromAsset(context.getAssets(), typefaceName);

			}
		} finally {
			a.recycle();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if(mTypeface!=null)
			setTypeface(mTypeface);
	}

	/**
	 * A resource id of 0 is ignored. Otherwise the font is applied at once and stored, so a later
	 * reattach keeps it instead of the styled one.
	 */
	public void setVZWTypeface(int typeFacePath) {
		if(typeFacePath== 0){
			return;
		}
		
		mTypeface = Typeface.createFromAsset(this.mContext.getAssets(), this.mContext.getString(typeFacePath));
		setTypeface(mTypeface);
		
	}
	
	@Override
	public boolean isInEditMode() {
		return true;
	}
}
