package com.cybemex.hss.mvm.common.custom.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import unnamed.FileLogger2;
import unnamed.R;

public class VZWEditText extends EditText{
	
	private Context mContext;
	private Typeface mTypeface;

	private OnKeyPreImeListener keyPreImeListener;
	
	public VZWEditText(Context context, AttributeSet attrs) {
		this(context,attrs,R.attr.mvmEditTextStyle);
		this.mContext = context;
	}


	public VZWEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		// Order matters: the fixed font call after this replaces whatever the style attribute
		// loaded into mTypeface.
		loadTypeface(context, attrs, defStyle);
		
		//Set the edittext font as Apex book.
		setVZWTypeface(R.string.font_verizon_apex_book_otf);
	}

    /**
     * Set the listener that wants to know when a key is pressed before the IME handles it.
     */
    public void setOnKeyPreImeEventListener(OnKeyPreImeListener listener) {
        keyPreImeListener = listener;
    }
	
	private void loadTypeface(Context context, AttributeSet attrs, int defStyle) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VZWfontType,
				defStyle, R.style.Theme_MyVerizonMobile_editTextStyle);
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
	 * 0 is ignored. Otherwise the id names a string resource whose value is the asset path. The
	 * result is stored so that re-attaching keeps it.
	 */
	public void setVZWTypeface(int typeFacePath) {
		if(typeFacePath== 0){
			return;
		}
		
		mTypeface = Typeface.createFromAsset(this.mContext.getAssets(), this.mContext.getString(typeFacePath));
		setTypeface(mTypeface);
		
	}
	


    public void setMaxLength(int maxLength) {
        // Replaces every existing input filter with this single length filter. For example, 10
        // keeps at most 10 characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
    
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    	// Logs every key that reaches the view before the IME.
    	FileLogger2.debug("VZWEditText", "OnKeyPreIme>>>>>>>>>>>>>>>>>>>>>>>" + keyCode + " Event:" + event);

    	// If the listener consumes the event, it does not continue to super.
    	if(keyPreImeListener != null && keyPreImeListener.onKeyPreIme(keyCode, event))
    		return true;
        return super.onKeyPreIme(keyCode, event);
    }
    
    /**
     * Receives a callback when a key is pressed.
     */
    public interface OnKeyPreImeListener {
        /**
         * Override this to receive a callback when a key is pressed.
         *
         * @param keyCode KeyEvent code for key press
         * @param event   KeyEvent object containing full information about the event.
         * @return True if the listener has consumed the event, false otherwise.
         */
        boolean onKeyPreIme(int keyCode, KeyEvent event);
    }
	
	@Override
	public boolean isInEditMode() {
		return true;
	}
	
}
