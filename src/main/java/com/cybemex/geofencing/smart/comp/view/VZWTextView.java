/*
 * TextView that draws its text in a Neue Haas Grotesk Display font loaded from the app's assets.
 * Every constructor, including the Context-only one, calls parseAttributes after the superclass
 * constructor, so the font is set before the view is used. parseAttributes maps the smarttypeface
 * code through the *_INT constants to an asset path, with the light font as fallback. init can
 * swap the font afterwards but reads a separate four-value numbering, so callers must not pass
 * attribute codes to it.
 */
package com.cybemex.geofencing.smart.comp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;

/**
 * TextView that loads a Neue Haas Grotesk font chosen by the smarttypeface attribute.
 * 
 */
public class VZWTextView extends TextView {
	 
	/**
	 * Font files under the assets font folder, loaded by path with Typeface.createFromAsset; the
	 * digits in each file name belong to the name and are not the codes below.
	 */
	private static final String VZW_NHGD_BLACK = "font/NeueHaasGrotDisp-95Black.otf";
	private static final String VZW_NHGD_BLACK_ITALIC = "font/NeueHaasGrotDisp-96BlackItalic.otf";
	
	private static final String VZW_NHGD_BOLD = "font/NeueHaasGrotDisp-75Bold.otf";
	private static final String VZW_NHGD_BOLD_ITALIC = "font/NeueHaasGrotDisp-76BoldItalic.otf";
	private static final String VZW_NHGD_LIGHT = "font/NeueHaasGrotDisp-45Light.otf";
	private static final String VZW_NHGD_LIGHT_ITALIC = "font/NeueHaasGrotDisp-46LightItalic.otf";
	private static final String VZW_NHGD_MEDIUM = "font/NeueHaasGrotDisp-65Medium.otf";
	private static final String VZW_NHGD_MEDIUM_ITALIC = "font/NeueHaasGrotDisp-66MediumItalic.otf";
	
	private static final String VZW_NHGD_ROMAN = "font/NeueHaasGrotDisp-55Roman.otf";
	private static final String VZW_NHGD_ROMAN_ITALIC = "font/NeueHaasGrotDisp-56Italic.otf";
	
	/**
	 * Values the smarttypeface attribute is matched against, 0 to 9; 0 is light, the same as the
	 * attribute default read in parseAttributes.
	 */
	private static final int VZW_NHGD_BLACK_INT = 8;
	private static final int VZW_NHGD_BLACK_ITALIC_INT = 9;
	private static final int VZW_NHGD_BOLD_INT = 6;
	private static final int VZW_NHGD_BOLD_ITALIC_INT = 7;
	private static final int VZW_NHGD_LIGHT_INT = 0;
	private static final int VZW_NHGD_LIGHT_ITALIC_INT = 1;
	private static final int VZW_NHGD_MEDIUM_INT = 4;
	private static final int VZW_NHGD_MEDIUM_ITALIC_INT = 5;
	private static final int VZW_NHGD_ROMAN_INT = 2;
	private static final int VZW_NHGD_ROMAN_ITALIC_INT = 3;

	
	/**
	 * With a null AttributeSet the code can come only from the theme; otherwise the default 0
	 * applies and the view gets the light font.
	 */
	public VZWTextView(Context context) {
		super(context);
		parseAttributes(context, null);
	}

	public VZWTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		parseAttributes(context, attrs);
	}

	public VZWTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		parseAttributes(context, attrs);
		
	}
	
	/**
	 * Here both the array passed to obtainStyledAttributes and the index read from it come from
	 * the VZWTextView styleable. The array is recycled only at the end, so every path through this
	 * method must reach that call.
	 */
	private void parseAttributes(Context context, AttributeSet attrs) {
		TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.VZWTextView);

		// 0 is the fallback when the attribute is absent, and it selects VZW_NHGD_LIGHT_INT, so an
		// unset view and an unknown code both end up with the light font.
		int typeface = values.getInt(R.styleable.VZWTextView_smarttypeface, 0);
		
		// Each branch creates a new Typeface from assets on every construction; nothing is stored
		// for reuse by other instances.
		switch(typeface){
		case VZW_NHGD_BLACK_INT:
			this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), VZW_NHGD_BLACK));
			break;
		case VZW_NHGD_BOLD_INT:
			this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), VZW_NHGD_BOLD));
			break;
		case VZW_NHGD_BOLD_ITALIC_INT:
			this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), VZW_NHGD_BOLD_ITALIC));
			break;
		case VZW_NHGD_BLACK_ITALIC_INT:
			this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), VZW_NHGD_BLACK_ITALIC));
			break;
		case VZW_NHGD_LIGHT_INT:
			this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), VZW_NHGD_LIGHT));
			break;
		case VZW_NHGD_LIGHT_ITALIC_INT:
			this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), VZW_NHGD_LIGHT_ITALIC));
			break;
		case VZW_NHGD_MEDIUM_INT:
			this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), VZW_NHGD_MEDIUM));
			break;
		case VZW_NHGD_MEDIUM_ITALIC_INT:
			this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), VZW_NHGD_MEDIUM_ITALIC));
			break;
		case VZW_NHGD_ROMAN_INT:
			this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), VZW_NHGD_ROMAN));
			break;
		case VZW_NHGD_ROMAN_ITALIC_INT:
			this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), VZW_NHGD_ROMAN_ITALIC));
			break;
		default:
			this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), VZW_NHGD_LIGHT));
			break;
				
		}
		
		
		// Releases the TypedArray once the single value has been read; the array must not be used
		// after this call.
		values.recycle();
	}
	
	
	/**
	 * Numbering differs from the attribute: 0 light, 1 bold, 2 light italic, 3 bold italic. So
	 * init(1) gives bold while attribute value 1 gives light italic. Values outside 0 to 3 match
	 * no case and pass null to setTypeface.
	 */
	public void init(int typeface){

		Typeface font =  null;
		
		switch(typeface){
			case 0:
				font = Typeface.createFromAsset(getContext().getAssets(), VZW_NHGD_LIGHT);
				break;
			case 1:
				font = Typeface.createFromAsset(getContext().getAssets(), VZW_NHGD_BOLD);
				break;
			case 2:
				font = Typeface.createFromAsset(getContext().getAssets(), VZW_NHGD_LIGHT_ITALIC);
				break;
			case 3:
				font = Typeface.createFromAsset(getContext().getAssets(), VZW_NHGD_BOLD_ITALIC);
				break;
		}
		
		this.setTypeface(font);
	}

}
