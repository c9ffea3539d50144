/*
 * A radio button that loads its typeface from a font asset chosen by an integer attribute, and
 * centres its text together with a left or right compound drawable on each layout.
 * setCompoundDrawablesWithIntrinsicBounds records the drawable's side and intrinsic width.
 * onLayout then measures the text, adds that drawable width and iconPadding, and sets side padding
 * and compound drawable padding so the pair sits in the middle. Changing the drawables or the icon
 * padding requests a new layout, so the centring is computed again.
 */
package com.pelvatix.mips.mvdactive.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

public class VZWRadioButton extends RadioButton {
	/**
	 * Tag passed to VZWLog with each log line from this class.
	 */
	private static final String TAG = "VZWButton";

	/**
	 * Style codes read by init; it only has cases for codes 0 to 3.
	 */
	private static final int VZW_APX_BOOK_INT = 0;
	private static final int VZW_APX_MEDIUM_INT = 1;
	private static final int VZW_APX_MEDIUM_ITALIC_INT = 2;
	private static final int VZW_APX_MEDIUM_ICON_INT = 3;
	private static final int VZW_APX_BOLD_INT = 4;
	private static final int VZW_APX_BOLD_ITALIC_INT = 5;
	private static final int VZW_APX_LIGHT_INT = 6;

	// Font Paths
	private static final String VZW_APX_BOOK = "font/VerizonApex-Book.ttf";
	private static final String VZW_APX_MEDIUM = "font/VerizonApex-Medium.ttf";
	private static final String VZW_APX_MEDIUM_ITALIC = "font/VerizonApex-MediumItalic.ttf";
	private static final String VZW_APX_MEDIUM_ICON = "font/vzw-iconfont.ttf";
	private static final String VZW_APX_BOLD = "font/VerizonApex-Bold.ttf";
	private static final String VZW_APX_BOLD_ITALIC = "font/VerizonApex-BoldItalic.ttf";
	private static final String VZW_APX_LIGHT = "font/VerizonApex-Light.ttf";

	// Alignment size
	protected int drawableWidth;
	protected DrawablePosition drawablePosition;
	/**
	 * Gap between drawable and text, counted in the total width that gets centred.
	 */
	protected int iconPadding;

	/**
	 * One Rect reused by onLayout for text measurement instead of allocating one on each layout.
	 */
	Rect bounds;

	enum DrawablePosition {
		NONE, LEFT, RIGHT
	}

	public VZWRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// attrs must be non-null here, because toString is called on it before anything else.
		VZWLog.i(TAG ,"Style "+ attrs.toString());
		parseAttributes(context, attrs);
		bounds = new Rect();
	}

	public VZWRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		VZWLog.i(TAG ,"Style "+ attrs.toString());
		parseAttributes(context, attrs);
		bounds = new Rect();
	}

	/**
	 * Attribute values 1 to 6 each pick one font; any other value, including a missing attribute
	 * (read as 0), falls to the book font.
	 */
	private void parseAttributes(Context context, AttributeSet attrs) {
		TypedArray values = context.obtainStyledAttributes(attrs,
				R.styleable.MVDActiveButton);

		int typeface = values.getInt(R.styleable.MVDActiveTextView_typefacefonts, 0);
		switch (typeface) {
		case 1:
			setTypeface(Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_MEDIUM));
			break;
		case 2:
			setTypeface(Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_MEDIUM_ITALIC));
			break;
		case 3:
			setTypeface(Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_MEDIUM_ICON));
			break;
		case 4:
			setTypeface(Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_BOLD));
			break;
		case 5:
			setTypeface(Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_BOLD_ITALIC));
			break;
		case 6:
			setTypeface(Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_LIGHT));
			break;
		default:
			setTypeface(Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_BOOK));
			break;
		}
		// Returns the TypedArray for reuse; it must not be read after this call.
		values.recycle();
	}

	/**
	 * Replaces the typeface chosen from XML with one picked by style code; codes without a case
	 * pass a null typeface to setTypeface.
	 */
	public void init(int style) {
		VZWLog.i(TAG,"Style "+ style);
		Typeface typeface = null;
		switch (style) {
		case VZW_APX_BOOK_INT:
			typeface = Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_MEDIUM);
			break;
		case VZW_APX_MEDIUM_INT:
			typeface = Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_BOLD);
			break;
		case VZW_APX_MEDIUM_ITALIC_INT:
			typeface = Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_MEDIUM_ITALIC);
			break;
		case VZW_APX_MEDIUM_ICON_INT:
			typeface = Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_BOLD_ITALIC);
			break;

		}
		setTypeface(typeface);

	}

	public void setIconPadding(int iconPadding) {
		this.iconPadding = iconPadding;
		// Triggers onLayout again so the padding is recomputed with the new gap.
		requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		Paint textPaint = getPaint();
		String text = getText().toString();
		// getTextBounds gives the tight pixel bounds of the glyphs, which can be slightly narrower
		// than the advance width.
		textPaint.getTextBounds(text, 0, text.length(), bounds);

		int width = bounds.width();
		int textWidth = width;
		int totalPaddingx = drawableWidth + iconPadding + textWidth;
		int buttonWidth = getWidth();
		double middleOfButton = buttonWidth / (double) 2;
		double middleOfTotalPadding = totalPaddingx / (double) 2;
		// Example: button 300, drawable 24, iconPadding 8, text 100 gives a total of 132, middle
		// 150, half-total 66, start 84, so a left drawable gets left padding 84 and compound
		// padding -84 + 8 = -76.
		double start = middleOfButton - middleOfTotalPadding;

		// The cast truncates toward zero; content wider than the button gives a negative start,
		// e.g. width 100 and total 132 give -16.
		int half = (int) start;
		setCompoundDrawablePadding(-half + iconPadding);

		switch (drawablePosition) {
		case LEFT:
			setPadding(half, 0, 0, 0);
			break;
		case RIGHT:
			setPadding(0, 0, half, 0);
			break;
		default:
			setPadding(0, 0, 0, 0);
		}

	}

	@Override
	public void setCompoundDrawablesWithIntrinsicBounds(Drawable left,
			Drawable top, Drawable right, Drawable bottom) {
		// The superclass stores the drawables first, so the recorded width matches what is
		// actually drawn.
		super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
		// A left drawable takes precedence when both sides are given; top and bottom drawables
		// never affect the centring.
		if (left != null) {
			drawableWidth = left.getIntrinsicWidth();
			drawablePosition = DrawablePosition.LEFT;
		} else if (right != null) {
			drawableWidth = right.getIntrinsicWidth();
			drawablePosition = DrawablePosition.RIGHT;
		} else {
			drawablePosition = DrawablePosition.NONE;
		}
		requestLayout();
	}
}
