/*
 * Button that loads a font asset chosen by a layout attribute and keeps its text and a single left
 * or right compound drawable centred as a group. The constructors read the attribute and pick one
 * of seven bundled font files, while init applies a different mapping at runtime.
 * setCompoundDrawablesWithIntrinsicBounds records the drawable's width and side and requests a
 * layout; onLayout then measures the text and sets the paddings so that icon, gap and text sit
 * centred.
 */
package com.pelvatix.mips.mvdactive.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

/**
 * 
 * This class used for to set the Custom Font to Buttons
 */

public class MVDActiveButton extends Button {

	private static final String TAG = "VZWButton";

	/**
	 * Consecutive codes 0 through 6, matched against the integer read from the typefacefonts
	 * attribute.
	 */
	private static final int VZW_APX_BOOK_INT = 0;
	private static final int VZW_APX_MEDIUM_INT = VZW_APX_BOOK_INT + 1;
	private static final int VZW_APX_MEDIUM_ITALIC_INT = VZW_APX_MEDIUM_INT + 1;
	private static final int VZW_APX_MEDIUM_ICON_INT = VZW_APX_MEDIUM_ITALIC_INT + 1;
	private static final int VZW_APX_BOLD_INT = VZW_APX_MEDIUM_ICON_INT + 1;
	private static final int VZW_APX_BOLD_ITALIC_INT = VZW_APX_BOLD_INT + 1;
	private static final int VZW_APX_LIGHT_INT = VZW_APX_BOLD_ITALIC_INT + 1;

	private static final String VZW_APX_BOOK = "font/VerizonApex-Book.ttf";
	private static final String VZW_APX_MEDIUM = "font/VerizonApex-Medium.ttf";
	private static final String VZW_APX_MEDIUM_ITALIC = "font/VerizonApex-MediumItalic.ttf";
	private static final String VZW_APX_MEDIUM_ICON = "font/vzw-iconfont.ttf";
	private static final String VZW_APX_BOLD = "font/VerizonApex-Bold.ttf";
	private static final String VZW_APX_BOLD_ITALIC = "font/VerizonApex-BoldItalic.ttf";
	private static final String VZW_APX_LIGHT = "font/VerizonApex-Light.ttf";

	/**
	 * Gap in pixels between icon and text, used by onLayout; the setter requests a layout so that
	 * a change takes effect.
	 */
	protected int iconPadding;

	/**
	 * Intrinsic width of the current left or right drawable; it keeps its old value when both
	 * drawables are removed.
	 */
	protected int drawableWidth;

	protected DrawablePosition drawablePosition;

	/**
	 * onLayout reuses this to receive the text bounds instead of allocating a new Rect on each
	 * pass.
	 */
	Rect bounds;

	public MVDActiveButton(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);
		VZWLog.i(TAG, "Style " + attrs.toString());
		parseAttributes(context, attrs);
		bounds = new Rect();
	}

	public MVDActiveButton(Context context, AttributeSet attrs) {

		super(context, attrs);
		VZWLog.i(TAG, "Style " + attrs.toString());
		parseAttributes(context, attrs);
		bounds = new Rect();
	}

	private void parseAttributes(Context context, AttributeSet attrs) {

		// Reads the typefacefonts value, which defaults to 0 (the Book face) when absent; any
		// value outside 0 to 6 also falls to Book through the default case, and the TypedArray is
		// recycled afterwards.
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.MVDActiveButton);
		int tf = typedArray.getInt(R.styleable.MVDActiveTextView_typefacefonts,
				VZW_APX_BOOK_INT);
		Typeface typeface = null;

		switch (tf) {
		case VZW_APX_BOOK_INT:
			typeface = Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_BOOK);
			break;
		case VZW_APX_MEDIUM_INT:
			typeface = Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_MEDIUM);
			break;
		case VZW_APX_MEDIUM_ITALIC_INT:
			typeface = Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_MEDIUM_ITALIC);
			break;
		case VZW_APX_MEDIUM_ICON_INT:
			typeface = Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_MEDIUM_ICON);
			break;
		case VZW_APX_BOLD_INT:
			typeface = Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_BOLD);
			break;
		case VZW_APX_BOLD_ITALIC_INT:
			typeface = Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_BOLD_ITALIC);
			break;
		case VZW_APX_LIGHT_INT:
			typeface = Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_LIGHT);
			break;
		default:
			typeface = Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_BOOK);
			break;
		}
		this.setTypeface(typeface);

		typedArray.recycle();
	}

	/**
	 * Maps a style code to a typeface differently from parseAttributes: 0 gives Medium, 1 Bold, 2
	 * Medium Italic and 3 Bold Italic. Any other code leaves tf null, which setTypeface treats as
	 * the default typeface.
	 */
	public void init(int style) {

		VZWLog.i(TAG, "Style " + style);
		Typeface tf = null;
		switch (style) {
		case VZW_APX_BOOK_INT:
			tf = Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_MEDIUM);
			break;
		case VZW_APX_MEDIUM_INT:
			tf = Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_BOLD);
			break;
		case VZW_APX_MEDIUM_ITALIC_INT:
			tf = Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_MEDIUM_ITALIC);
			break;
		case VZW_APX_MEDIUM_ICON_INT:
			tf = Typeface.createFromAsset(getContext().getAssets(),
					VZW_APX_BOLD_ITALIC);
			break;
		}

		this.setTypeface(tf);
	}

	public void setIconPadding(int iconPadding) {

		this.iconPadding = iconPadding;
		requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		Paint textPaint = getPaint();
		String text = getText().toString();

		// The text width comes from its painted bounds and, with the drawable width and the icon
		// gap, forms the group to centre. For example, a 300 px button with a 24 px icon, an 8 px
		// gap and 100 px of text gives 132, so bodyPadding is 150 - 66 = 84 and the drawable
		// padding is -84 + 8 = -76.
		textPaint.getTextBounds(text, 0, text.length(), bounds);
		int textWidth = bounds.width();

		int totalPaddingAmount = drawableWidth + iconPadding + textWidth;
		int bodyPadding = (int) ((getWidth() / 2.0) - totalPaddingAmount / 2.0);
		setCompoundDrawablePadding(-bodyPadding + iconPadding);

		// LEFT pads from the left edge and RIGHT from the right edge by bodyPadding; NONE clears
		// all padding.
		switch (drawablePosition) {
		case LEFT:
			setPadding(bodyPadding, 0, 0, 0);
			break;

		case RIGHT:
			setPadding(0, 0, bodyPadding, 0);
			break;

		case NONE:
		default:
			setPadding(0, 0, 0, 0);
		}
	}

	@Override
	public void setCompoundDrawablesWithIntrinsicBounds(Drawable left,
			Drawable top, Drawable right, Drawable bottom) {
		super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);

		// A left drawable wins over a right one; with neither, the position becomes NONE and
		// onLayout clears the padding.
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

	enum DrawablePosition {
		NONE, LEFT, RIGHT;
	}
}
