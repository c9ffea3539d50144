/*
 * A TextView that collapses long text to a prefix followed by a red, opposite-aligned " Read more"
 * label, and on tap expands to the full text followed by a red " Read less" label. Every public
 * setText call stores the full text, rebuilds the trimmed form and redraws through the private
 * setText, which picks the form from the trim flag. The click listener flips that flag only when
 * the text is longer than trimLength.
 */
package com.pelvatix.mips.mvdactive.utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.pelvatix.mips.mvdactive.R;

public class ExpandableTextView extends TextView {
	private static final int DEFAULT_TRIM_LENGTH = 160;
	private static final String ELLIPSIS = " Read more";
	private static final String SHOW_LESS = " Read less";
	private CharSequence originalText;
	private CharSequence trimmedText;
	private BufferType bufferType;
	private boolean trim = true;
	private int trimLength;

	public ExpandableTextView(Context context) {
		this(context, null);
	}

	public ExpandableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.ExpandableTextView);
		// The trim length comes from the trimLength styleable attribute and defaults to 160.
		setTrimLength(typedArray.getInt(
				R.styleable.ExpandableTextView_trimLength, DEFAULT_TRIM_LENGTH));
		typedArray.recycle();

		setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				VZWLog.d("originalText length ="+(originalText != null ? originalText.length() : 0));
				VZWLog.d("trimLength length ="+trimLength);
				// Text no longer than trimLength was never trimmed, so a tap leaves it as it is.
				if (originalText != null && originalText.length() > trimLength) {
					trim = !trim;
					setText();
					requestFocusFromTouch();
				}				
			}
		});
	}

	private void setText() {
		super.setText(getDisplayableText(), bufferType);
	}

	private CharSequence getDisplayableText() {
		if (trim) {
			return trimmedText;
		} else {
			// The label follows a newline so it forms its own paragraph. The alignment span starts
			// at that newline, and the red colour span covers the newline and the whole label.
			Spannable spannable = new SpannableString(SHOW_LESS);
			String var = originalText.toString();
			String finalText = var + "\n" + spannable;
			SpannableString ss = new SpannableString(finalText);
			ss.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
					var.length(), var.length() + spannable.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new ForegroundColorSpan(Color.RED), var.length(), var
					.length()
					+ (spannable.length() + 1),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			return new SpannableStringBuilder(ss);
		}
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		// originalText must be assigned before getTrimmedText runs, because that method reads the
		// field rather than its argument.
		originalText = text;
		trimmedText = getTrimmedText(text);
		bufferType = type;
		setText();
	}

	private CharSequence getTrimmedText(CharSequence text) {
		// With trimLength 160 and a 200-character text, the result is the first 161 characters, a
		// newline and " Read more". A text of 160 characters or fewer is returned unchanged.
		if (originalText != null && originalText.length() > trimLength) {
			Spannable spannable = new SpannableString(ELLIPSIS);
			String var = this.originalText.toString();
			String trimmedText = var.substring(0, trimLength + 1);

			String finalText = trimmedText + "\n" + spannable;
			SpannableString ss = new SpannableString(finalText);
			ss.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
					trimmedText.length(), trimmedText.length() + spannable.length(), 33/*
																 * Spanned.
																 * SPAN_EXCLUSIVE_EXCLUSIVE
																 */);
			ss.setSpan(new ForegroundColorSpan(Color.RED), trimmedText.length(), trimmedText
					.length()
					+ (spannable.length() + 1), 33/*
									 * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
									 */);

			return new SpannableStringBuilder(ss);
		}
		return originalText;
	}

	public CharSequence getOriginalText() {
		return originalText;
	}

	public void setTrimLength(int trimLength) {
		this.trimLength = trimLength;
		trimmedText = getTrimmedText(originalText);
		setText();
	}

	public int getTrimLength() {
		return trimLength;
	}
}
