/*
 * Raises the tail of a string into a smaller superscript. A single shared instance is itself the
 * span: both its draw and measure hooks shift the baseline up. spanTheString drops the decimal
 * point from a number and raises the digits after it. The toSuperScript variants raise everything
 * from the last occurrence of a symbol to the end. Each method pairs this shift span with a
 * RelativeSizeSpan over the same range.
 */
package com.cybemex.android.component.ui.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;

public final class StringSuperScriptUtils extends MetricAffectingSpan{
	/**
	 * Shared instance attached by every method below, so all returned strings carry this same span
	 * object.
	 */
	private static StringSuperScriptUtils INSTANCE = new StringSuperScriptUtils();
	private static final String DOT_STRING = ".";
	private static final float FONT_SIZE=0.4f;
	/**
	 * Fraction of the font ascent used for the upward shift; separate from FONT_SIZE, which scales
	 * the glyphs.
	 */
	private static final double RATIO = 0.4;
	private StringSuperScriptUtils(){
		
	}
	/**
	 * @return singleton instance for SuperScriptUtils
	 */
	public static StringSuperScriptUtils getInstance(){
		return INSTANCE;
		
	}
    @Override 
    public void updateDrawState(TextPaint tp) {
        // ascent() is negative, so adding 0.4 of it moves the baseline up. Example: ascent -20
        // gives a shift of -8, eight pixels up.
        tp.baselineShift += tp.ascent() * RATIO; 
    }

    @Override 
    public void updateMeasureState(TextPaint tp) {
        // Shifting during measure as well makes the layout reserve room for the raised glyphs,
        // matching what is drawn.
        tp.baselineShift += tp.ascent() * RATIO; 
    }

    public SpannableString spanTheString(Double argDoubleNumber) {
        // Example: 12.5 gives "12.5"; the dot is at index 2, and removing it leaves "125".
        String str = Double.toString(argDoubleNumber);
        int index = str.indexOf(DOT_STRING);        
        str = removeCharAt(str, index);

        int length = str.length();
        SpannableString spannableString = new SpannableString(str);
        // With length 3 and index 2, the start is 3 - (3 - 2) = 2. The start always reduces to
        // index, so the raised range is "5", the digits that followed the dot.
        spannableString.setSpan(this, spannableString.length() - (length - index) , spannableString.length(),  
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 

        spannableString.setSpan(new RelativeSizeSpan(FONT_SIZE), index, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Drops exactly one character; pos must be within the string or substring throws.
     */
    private String removeCharAt(String text, int pos){
        return text.substring(0, pos) + text.substring(pos + 1);
    }
    
    /**
     * Calls toSuperScript with an empty symbol
     * @param originalString
     * @return spannable string
     */
    public SpannableString toSuperScript(String originalString) {
    	return toSuperScript(originalString, "");
    }
    
    public SpannableString toSuperScript(String originalString, String symbol) {
		SpannableString spannableString = new SpannableString(originalString);
		// lastIndexOf chooses the last occurrence, so for "a$b$c" with "$" only "$c" is raised.
		int index = originalString.lastIndexOf(symbol); 
		// -1 (symbol absent) or 0 (string starts with it) returns the text unstyled, so a leading
		// symbol is never raised.
		if(index <=0) return spannableString;
        int length=originalString.length();
        // Reached only with an empty symbol, for which lastIndexOf returns the string length; the
        // text is then returned unstyled.
        if(length<=index) return spannableString;
        spannableString.setSpan(this, index, length, 
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
        // The raised range includes the symbol itself and shrinks to 40% size.
        spannableString.setSpan(new RelativeSizeSpan(FONT_SIZE), index,
                length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
	}
    /**
     * @param originalString gives original string
     * @param symbol
     * @param settingScale gives the font size to be set for the part
     * 			  of string.
     * @return SpannableString
     */
     public SpannableString toSuperScript(String originalString, String symbol, float settingScale) {
  		SpannableString spannableString = new SpannableString(originalString);
  		int index = originalString.lastIndexOf(symbol); 
  		if(index <=0) return spannableString;
          int length=originalString.length();
          if(length<=index) return spannableString;
          spannableString.setSpan(this, index, length, 
                  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
          // Same as the two-argument form, but the caller sets the size factor in place of
          // FONT_SIZE.
          spannableString.setSpan(new RelativeSizeSpan(settingScale), index,
                  length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          return spannableString;
  	}
}
