/*
 * Raises text above the baseline by a fraction of the font ascent. Helpers apply the raise
 * together with a shrinking RelativeSizeSpan to part of a string. Every helper reuses one shared
 * instance, which works because the span holds no per-use fields.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;

public final class SuperScriptSpan extends MetricAffectingSpan {

	private static SuperScriptSpan INSTANCE = new SuperScriptSpan();

	private SuperScriptSpan() {

	}

	public static SuperScriptSpan getInstance() {
		return INSTANCE;
	}

	@Override
	public void updateDrawState(TextPaint tp) {
		// ascent() is negative, so adding 40% of it moves the baseline up; an ascent of -20 gives
		// a shift of -8. The same shift in updateMeasureState keeps measuring and drawing in step.
		tp.baselineShift += (int) (tp.ascent() * 0.4);
	}

	@Override
	public void updateMeasureState(TextPaint tp) {
		tp.baselineShift += (int) (tp.ascent() * 0.4);
	}

	/**
	 * Raises from the last occurrence of superScriptString to the end of text, not just the match.
	 * A match at index 0, or no match, leaves the text plain. Example: "$1099" with "99" raises
	 * 3..5.
	 */
	public SpannableString toSuperScript(final String text, final String superScriptString) {
		final SpannableString spannableString = new SpannableString(text);
		final int startIndex = text.lastIndexOf(superScriptString);
		if (startIndex <= 0) {
			return spannableString;
		}
		final int endIndex = text.length();
		if (endIndex <= startIndex) {
			return spannableString;
		}
		spannableString.setSpan(getInstance(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new RelativeSizeSpan(0.4f), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	/**
	 * Same, with a caller-chosen size factor.
	 */
	public SpannableString toSuperScript(final String text, final String superScriptString, final float relativeSize) {
		final SpannableString spannableString = new SpannableString(text);
		final int startIndex = text.lastIndexOf(superScriptString);
		if (startIndex <= 0) {
			return spannableString;
		}
		final int endIndex = text.length();
		if (endIndex <= startIndex) {
			return spannableString;
		}
		spannableString.setSpan(getInstance(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new RelativeSizeSpan(relativeSize), startIndex, endIndex,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	/**
	 * Uses the first occurrence, allows index 0, and raises only the matched characters; an empty
	 * superScriptString gives a zero-length range, so the text is returned plain.
	 */
	public SpannableString toSuperScriptFirst(final String text, final String superScriptString) {
		final SpannableString spannableString = new SpannableString(text);
		final int startIndex = text.indexOf(superScriptString);
		if (startIndex < 0) {
			return spannableString;
		}
		final int endIndex = startIndex + superScriptString.length();
		if (endIndex <= startIndex) {
			return spannableString;
		}
		spannableString.setSpan(getInstance(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new RelativeSizeSpan(0.4f), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}
}
