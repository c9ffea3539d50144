/*
 * Draws a button whose background is a StateListDrawable holding two rounded GradientDrawables,
 * and tracks a button state (normal, activated, disabled, normal-disabled) that swaps its colors
 * and backgrounds. The constructor reads attribute values once into color fields. setupBackground
 * turns those fields into drawables, and initializeButton reapplies size, background, text, font
 * and state both during construction and each time the view is attached to a window. Disabling
 * saves the enabled colors and puts disabled ones in their place; enabling restores them.
 * setEnabled and setActivated call each other, so the order of steps inside them matters.
 * Instance-state saving adds only buttonState to what the superclass keeps.
 */
package com.cybemex.android.component.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStructure;
import android.widget.Button;

import com.cybemex.android.component.ui.utils.FontUtil;
import com.cybemex.android.component.ui.utils.MFFontManager;
import com.cybemex.android.component.ui.utils.Utils;

import unnamed.ResourceUtils2;

/**
 * A rounded-rectangle button whose background, border and text colors
 * for the normal, pressed/activated and disabled states can be defined
 * through attributes or setters.
 */

public class RoundRectButton extends Button {

	/**
	 * Attribute fallbacks read by initAttributeArray; setDefaultColors overwrites the color ones
	 * from resources before they are read.
	 */
	private int defaultBackgroundColor = Color.WHITE;
	private int defaultFocusBackgroundColor = Color.RED;

	private int defaultTextColor = Color.RED;
	private int defaultTextColorPressed = Color.WHITE;
	private int defaultTextSize = 12;
	private int defaultTextGravity = Gravity.CENTER;
	private int defaultBorderColor = Color.RED;
	private int defaultPressedBorderColor = Color.RED;
	private int defaultBorderWidth = 0;
	private int defaultRadius = 50;

	/**
	 * Values for buttonState, also read as plain ints from the rrb_buttonState attribute;
	 * updateButtonState treats any other value like STATE_NORMAL.
	 */
	public static final int STATE_NORMAL = 1;
	public static final int STATE_ACTIVATE = 2;
	public static final int STATE_DISABLE = 3;
	public static final int STATE_NORMAL_DISABLE = 4;
	
	/**
	 * Values for size, read from rrb_size; only SIZE_STANDARD makes initializeButton cap and set
	 * the width.
	 */
	public static final int SIZE_STANDARD = 1;
	public static final int SIZE_TINY = 2;
	public static final int SIZE_UNKNOWN = -1;
	
	// attributes
	private int backgroundColorNormal;
	/**
	 * Background of the pressed and activated drawable; a value of 0 leaves those states out of
	 * the state list.
	 */
	private int backgroundColorHighlight;

	private int textColorNormal;
	private int textColorHighlight;
	private int textColorDisabled;
	
	private int backgroundColorDisabled;

	private int borderColorNormal;
	private int borderColorHighlight;
	private int borderColorDisabled;
	private int borderWidth;

	private int radius;
	private Typeface typeFace;
	private String fontName;
	/**
	 * Text to reapply in setupText; kept only while the shown text still equals it. Field
	 * initializers run after super() returns, so anything an override stored here during the
	 * superclass constructor is reset to null.
	 */
	private String text = null;

	private static final int DEFAULT_TEXT_SIZE_SP = 12;
	private int buttonState = STATE_NORMAL;
	private boolean saveEnabled = true;
	/**
	 * True while the normal colors hold disabled values and the enabled* fields hold the saved
	 * originals.
	 */
	private boolean disabledColorsApplied = false;
	private int enabledBackgroundColor;
	private int enabledTextColor;
	private int enabledBorderColor;

	// drawable
	GradientDrawable defaultDrawable;
	GradientDrawable pressedDrawable;
	RoundRecdStates states;
	private Context context;
	private int size = SIZE_UNKNOWN;

	/**
	 * Background that also sets the text color on press. isActivated, setTextColor and contains
	 * resolve to the enclosing button, because this is a non-static inner class.
	 */
	class RoundRecdStates extends StateListDrawable {
		private RoundRecdStates() {
		}

		@Override
		protected boolean onStateChange(int[] states) {
			// While the view is activated the change is ignored, so the highlight text color set
			// by setActivated stays; otherwise pressed gives textColorHighlight and any other
			// state gives textColorNormal.
			if (!isActivated()) {
				if (contains(states, android.R.attr.state_pressed)) {
					setTextColor(textColorHighlight);
				} else {
					setTextColor(textColorNormal);
				}
				return super.onStateChange(states);
			} else {
				return false;
			}
		}
	}

	public RoundRectButton(Context context) {
		// The delegated constructors have already read attributes and initialized the view. This
		// reloads only the default* fields from resources and runs initializeButton a second time;
		// the active colors read from attributes are left unchanged.
		this(context, null);
		this.context = context;
		setDefaultColors();
		initializeButton();
	}

	public RoundRectButton(Context context, AttributeSet attrs) {
		// Uses the theme attribute roundRectButtonStyle as the default style.
		this(context, attrs, R.attr.roundRectButtonStyle);
	}

	public RoundRectButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		this.context = context;

		// RoundRectButtonStyleLarge_WithoutSize applies only when the theme gives no value for
		// defStyle.
		final TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.RoundRectButtonAttrs, defStyle,
				R.style.RoundRectButtonStyleLarge_WithoutSize);

		// Needs context to be set first, because setDefaultColors and the disabled-color fallbacks
		// resolve resources through it.
		initAttributeArray(a);

		// Every value has been copied into fields, so the array is not read after it is recycled.
		a.recycle();

		initializeButton();
		// The view always leaves the constructor enabled. A disabled buttonState is applied again
		// when the view is attached, because onAttachedToWindow reruns initializeButton. That call
		// to setEnabled(true) also restores the colors that the disabled state replaced.
		if (!isEnabled()) {
			setEnabled(true);
		}

	}

	/**
	 * The order matters: setupBackground must create states and pressedDrawable before
	 * updateButtonState, because setActivated puts one of them in as the background.
	 */
	private void initializeButton() {
		if (size == SIZE_STANDARD) {
			int maxWidth = getResources().getDimensionPixelSize(R.dimen.button_max_width);
			setMaxWidth(maxWidth);
			// Width of two grid columns plus a gutter; a result of 0 leaves the current width.
			int width = getButtonSizeBasedOnColumn();
			if (width != 0) {
				setWidth(width);
			}
		}
		initializeButtonContainer();
		setupBackground();
		setupText();

		updateButtonState();
		setSaveEnabled(saveEnabled);
	}

	private void setupText() {
		// Null means no stored text, so whatever text the view currently shows is kept.
		if (text != null) {
			setText(text);
		}
		setTypeface(fontName);
	}

	/**
	 * The String overload is the one that records text for reapplying. super.setText reaches the
	 * CharSequence override below with an equal value, so the stored text survives that check.
	 */
	public void setText(String text) {
		this.text = text;
		super.setText(text);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		super.setText(text, type);
		// Text set any other way, for example setText("Pay") followed by a CharSequence "Buy",
		// clears the stored value, so a later attach won't bring back "Pay".
		if (text == null || !text.equals(this.text)) {
			this.text = null;
		}
	}

	/**
	 * A non-empty name loads the font from assets first. FontUtil.applyNewFonts then gets the
	 * name, that font and the current text size, and its result replaces typeFace even if it is
	 * null.
	 */
	public void setTypeface(String fontName) {
		if (fontName != null && !TextUtils.isEmpty(fontName)) {
			typeFace = MFFontManager.getInstance(context.getAssets()).getFont(
					fontName);
		}
		typeFace = FontUtil.applyNewFonts(context, fontName, typeFace,
				getTextSize());
		updateFontFace();
	}

	private void updateFontFace() {
		// A null typeface leaves the view's current typeface in place.
		if (typeFace != null) {
			this.setTypeface(typeFace);
		}
	}

	private void initAttributeArray(TypedArray a) {
		setDefaultColors();
		backgroundColorNormal = a.getColor(
				R.styleable.RoundRectButtonAttrs_rrb_defaultColor,
				defaultBackgroundColor);
		backgroundColorHighlight = a.getColor(
				R.styleable.RoundRectButtonAttrs_rrb_focusColor,
				defaultFocusBackgroundColor);

		textColorNormal = a.getColor(R.styleable.RoundRectButtonAttrs_rrb_textColor,
				defaultTextColor);
		textColorHighlight = a.getColor(
				R.styleable.RoundRectButtonAttrs_rrb_text_focusedColor, defaultTextColorPressed);

		borderColorNormal = a.getColor(
				R.styleable.RoundRectButtonAttrs_rrb_borderColor,
				defaultBorderColor);
		borderColorHighlight = a.getColor(
				R.styleable.RoundRectButtonAttrs_rrb_borderColorPressed,
				defaultPressedBorderColor);
		// The dimension is truncated to whole pixels, for example 2.75px becomes 2; defaultRadius
		// 50 falls back to 50px.
		borderWidth = (int) a.getDimension(R.styleable.RoundRectButtonAttrs_rrb_borderWidth,
				defaultBorderWidth);

		radius = (int) a.getDimension(R.styleable.RoundRectButtonAttrs_rrb_radius,
				defaultRadius);

		buttonState = a.getInt(R.styleable.RoundRectButtonAttrs_rrb_buttonState,
				STATE_NORMAL);

		saveEnabled = a.getBoolean(R.styleable.RoundRectButtonAttrs_rrb_saveEnabled,
				true);

		String textFromAttrs = a.getString(R.styleable.RoundRectButtonAttrs_rrb_text);
		fontName = a.getString(R.styleable.RoundRectButtonAttrs_rrb_fontName);
		
		borderColorDisabled = a.getColor(R.styleable.RoundRectButtonAttrs_rrb_borderColorDisabled,
				ResourceUtils2.getColor(context, R.color.round_rect_btn_border_color_disabled));
		
		backgroundColorDisabled = a.getColor(R.styleable.RoundRectButtonAttrs_rrb_backgroundColorDisabled,
				ResourceUtils2.getColor(context, R.color.round_rect_btn_bg_color_disabled));
		textColorDisabled = a.getColor(R.styleable.RoundRectButtonAttrs_rrb_textColorDisabled,
				ResourceUtils2.getColor(context, R.color.round_rect_btn_text_color_disabled));
		size = a.getInt(R.styleable.RoundRectButtonAttrs_rrb_size, SIZE_UNKNOWN);
		// An absent rrb_text attribute leaves text as it was instead of clearing it.
		if (textFromAttrs != null) {
			text = textFromAttrs;
		}
	}
	
	protected void setDefaultColors() {
		defaultBackgroundColor = ResourceUtils2.getColor(context, R.color.round_rect_btn_bg_color_default);
		defaultFocusBackgroundColor = ResourceUtils2.getColor(context, R.color.round_rect_btn_bg_color_focused);

		defaultTextColorPressed = ResourceUtils2.getColor(context, R.color.round_rect_btn_text_color_focused);
		defaultTextColor = ResourceUtils2.getColor(context, R.color.round_rect_btn_text_color_default);
		defaultBorderColor = ResourceUtils2.getColor(context, R.color.round_rect_btn_border_color_default);
		defaultPressedBorderColor = ResourceUtils2.getColor(context, R.color.round_rect_btn_border_color_focused);
	}
	
	protected void setDisabledColors() {
		// The originals are saved only on the first call, so disabling twice can't overwrite them
		// with disabled colors.
		if (!disabledColorsApplied) {
			enabledBackgroundColor = backgroundColorNormal;
			enabledTextColor = textColorNormal;
			enabledBorderColor = borderColorNormal;
			disabledColorsApplied = true;
		}
		// Normal-disable keeps the default background and uses its own text color; the other
		// disabled states use the configurable disabled colors. The border uses
		// borderColorDisabled in both cases.
		if (buttonState == STATE_NORMAL_DISABLE) {
			backgroundColorNormal = ResourceUtils2.getColor(context, R.color.round_rect_btn_bg_color_default);
			textColorNormal = ResourceUtils2.getColor(context, R.color.round_rect_btn_text_color_normal_disabled);
		} else {
			backgroundColorNormal = backgroundColorDisabled;
			textColorNormal = textColorDisabled;
		}
		
		borderColorNormal = borderColorDisabled;
	}
	
	protected void setEnabledColors() {
		// Restores the colors that setDisabledColors replaced.
		if (disabledColorsApplied) {
			backgroundColorNormal = enabledBackgroundColor;
			textColorNormal = enabledTextColor;
			borderColorNormal = enabledBorderColor;
			disabledColorsApplied = false;
		}
	}
	
	@SuppressLint("NewApi")
	protected void setupBackground() {
		defaultDrawable = new GradientDrawable();
		defaultDrawable.setCornerRadius(radius);
		defaultDrawable.setColor(backgroundColorNormal);
		// A border color of 0 (fully transparent) draws no stroke on either drawable, even if the
		// pressed border color is set.
		if (borderColorNormal != 0)
			defaultDrawable.setStroke(borderWidth, borderColorNormal);

		pressedDrawable = new GradientDrawable();
		pressedDrawable.setCornerRadius(radius);
		pressedDrawable.setColor(backgroundColorHighlight);
		if (borderColorNormal != 0)
			pressedDrawable.setStroke(borderWidth, borderColorHighlight);

		states = new RoundRecdStates();
		if (backgroundColorHighlight != 0) {
			states.addState(new int[] { android.R.attr.state_pressed },
					pressedDrawable);
			states.addState(new int[] { android.R.attr.state_activated },
					pressedDrawable);
		}
		// The empty state set matches every state, and StateListDrawable picks the first match, so
		// it must be added last as the fallback.
		states.addState(new int[0], defaultDrawable);

		// setBackground exists only from API 16, so older versions use setBackgroundDrawable.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			setBackgroundDrawable(states);
		} else
			setBackground(states);
	}

	public int getDefaultBackgroundColor() {
		return defaultBackgroundColor;
	}

	public void setDefaultBackgroundColor(int defaultBackgroundColor) {
		this.defaultBackgroundColor = defaultBackgroundColor;
	}

	public int getDefaultFocusBackgroundColor() {
		return defaultFocusBackgroundColor;
	}

	public void setDefaultFocusBackgroundColor(int defaultFocusBackgroundColor) {
		this.defaultFocusBackgroundColor = defaultFocusBackgroundColor;
	}

	public int getDefaultTextColor() {
		return defaultTextColor;
	}

	public void setDefaultTextColor(int defaultTextColor) {
		this.defaultTextColor = defaultTextColor;
	}

	public int getDefaultTextColorPressed() {
		return defaultTextColorPressed;
	}

	public void setDefaultTextColorPressed(int defaultTextColorPressed) {
		this.defaultTextColorPressed = defaultTextColorPressed;
	}

	public int getDefaultTextSize() {
		return defaultTextSize;
	}

	public void setDefaultTextSize(int defaultTextSize) {
		this.defaultTextSize = defaultTextSize;
	}

	public int getDefaultTextGravity() {
		return defaultTextGravity;
	}

	public void setDefaultTextGravity(int defaultTextGravity) {
		this.defaultTextGravity = defaultTextGravity;
	}

	public int getDefaultBorderColor() {
		return defaultBorderColor;
	}

	public void setDefaultBorderColor(int defaultBorderColor) {
		this.defaultBorderColor = defaultBorderColor;
	}

	public int getDefaultPressedBorderColor() {
		return defaultPressedBorderColor;
	}

	public void setDefaultPressedBorderColor(int defaultPressedBorderColor) {
		this.defaultPressedBorderColor = defaultPressedBorderColor;
	}

	public int getDefaultBorderWidth() {
		return defaultBorderWidth;
	}

	public void setDefaultBorderWidth(int defaultBorderWidth) {
		this.defaultBorderWidth = defaultBorderWidth;
	}

	public int getDefaultRadius() {
		return defaultRadius;
	}

	public void setDefaultRadius(int defaultRadius) {
		this.defaultRadius = defaultRadius;
	}

	public int getBackgroundColorNormal() {
		return backgroundColorNormal;
	}

	public int getBackgroundColorHighlight() {
		return backgroundColorHighlight;
	}

	public void setBackgroundColorHighlight(int backgroundColorHighlight) {
		this.backgroundColorHighlight = backgroundColorHighlight;
	}

	public int getTextColorNormal() {
		return textColorNormal;
	}

	public void setTextColorNormal(int textColorNormal) {
		this.textColorNormal = textColorNormal;
	}

	public int getTextColorHighlight() {
		return textColorHighlight;
	}

	public void setTextColorHighlight(int textColorHighlight) {
		this.textColorHighlight = textColorHighlight;
	}

	public int getBorderColorNormal() {
		return borderColorNormal;
	}

	public int getBorderColorHighlight() {
		return borderColorHighlight;
	}

	public void setBorderColorHighlight(int borderColorHighlight) {
		this.borderColorHighlight = borderColorHighlight;
	}
	
	public int getBorderColorDisabled() {
		return borderColorDisabled;
	}

	public void setBorderColorDisabled(int borderColorDisabled) {
		this.borderColorDisabled = borderColorDisabled;
	}

	public int getBorderWidth() {
		return borderWidth;
	}

	public int getRadius() {
		return radius;
	}

	public String getFontName() {
		return fontName;
	}

	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	@Override
	public String getText() {
		CharSequence current = super.getText();
		return current == null ? null : current.toString();
	}

	@Override
	public boolean isSaveEnabled() {
		return saveEnabled;
	}

	@Override
	public void setSaveEnabled(boolean saveEnabled) {
		this.saveEnabled = saveEnabled;
		super.setSaveEnabled(saveEnabled);
	}

	public Typeface getTypeFace() {
		return typeFace;
	}

	public void setTypeFace(Typeface typeFace) {
		this.typeFace = typeFace;
	}

	public GradientDrawable getDefaultDrawable() {
		return defaultDrawable;
	}

	public void setDefaultDrawable(GradientDrawable defaultDrawable) {
		this.defaultDrawable = defaultDrawable;
	}

	public GradientDrawable getPressedDrawable() {
		return pressedDrawable;
	}

	public void setPressedDrawable(GradientDrawable pressedDrawable) {
		this.pressedDrawable = pressedDrawable;
	}

	public RoundRecdStates getStates() {
		return states;
	}

	public void setStates(RoundRecdStates states) {
		this.states = states;
	}

	/**
	 * Leaving a disabled state for a non-disabled one calls setEnabled(true) first, so the saved
	 * colors come back. For example, DISABLE to ACTIVATE enables, then setActivated(true) shows
	 * the pressed background.
	 */
	public void setButtonState(int buttonState) {
		boolean wasDisabled = this.buttonState == STATE_DISABLE || this.buttonState == STATE_NORMAL_DISABLE;
		this.buttonState = buttonState;
		if (wasDisabled && buttonState != STATE_DISABLE && buttonState != STATE_NORMAL_DISABLE) {
			setEnabled(true);
		}
		updateButtonState();
	}

	public int getButtonState() {
		return buttonState;
	}

	protected void updateButtonState() {
		// The disabled cases don't clear activation directly, because setEnabled does that itself
		// before it changes colors.
		switch (buttonState) {
		case STATE_NORMAL:
			setActivated(false);
			break;
		case STATE_ACTIVATE:
			setActivated(true);
			break;
		case STATE_DISABLE:
			setEnabled(false);
			break;
		case STATE_NORMAL_DISABLE:
			setEnabled(false);
			break;
		default:
			setActivated(false);
		}
	}

	private void initializeButtonContainer() {
		this.setGravity(Gravity.CENTER);
		this.setClickable(true);
		this.setFocusable(true);
	}

	@Override
	public void setTextColor(int color) {
		super.setTextColor(color);
	}

	public Context getButtonContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setBackgroundColorNormal(int backgroundColorNormal) {
		this.backgroundColorNormal = backgroundColorNormal;
	}

	/**
	 * Called when we want set new background colors for focus stage.
	 */
	public void setFocusBackgroundColor(int focusBackgroundColor) {
		this.backgroundColorHighlight = focusBackgroundColor;
	}

	/**
	 * This method is called when we want set new text size.
	 */
	public void setTextSize(int textSize) {
		// The int is widened to float, which TextView reads as sp.
		super.setTextSize(textSize);
	}

	/**
	 * Called when we want set border color for normal state.
	 */
	public void setBorderColorNormal(int borderColor) {
		this.borderColorNormal = borderColor;
	}

	/**
	 * Called when we want set border Width.
	 */
	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
	}

	/**
	 * Called when we want set new radius.
	 */
	public void setRadius(int radius) {
		this.radius = radius;
	}

	/**
	 * Keeps the button clickable when enabled but gives it the disabled look.
	 */
	public void setActiveDisable(boolean enabled) {
		// With true the disabled colors are applied but super.setEnabled(true) keeps clicks
		// working. With false the enabled colors are restored and the view is disabled. Calling
		// super skips this class's setEnabled.
		if (isActivated()) {
			setActivated(false);
		}
		if (enabled)
			setDisabledColors();
		else
			setEnabledColors();
		setupBackground();
		super.setEnabled(enabled);
	}

	public void setButton() {
		// Clears activation and rebuilds the drawables, so colors changed through setters since
		// the last rebuild appear.
		setActivated(false);
		setupBackground();
	}

	/**
	 * Called when we want set property enabled.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// Activation is cleared first, so the rebuilt state list, not pressedDrawable, becomes the
		// background.
		if (isActivated()) {
			setActivated(false);
		}
		if (!enabled)
			setDisabledColors();
		else
			setEnabledColors();
		setupBackground();
		super.setEnabled(enabled);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Reapplies stored state, text, font and background on every attach, so setters called
		// before attachment take effect here.
		initializeButton();
	}

	/**
	 * Called when we want set property activated.
	 */
	@Override
	public void setActivated(boolean activated) {
		if (activated) {
			// Enabling comes first because it rebuilds and installs the state list; the pressed
			// background set next would otherwise be replaced. At this point isActivated is still
			// false, so setEnabled does not loop back here.
			setEnabled(activated);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				setBackgroundDrawable(pressedDrawable);
			} else
				setBackground(pressedDrawable);
			setTextColor(textColorHighlight);
		} else {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				setBackgroundDrawable(states);
			} else
				setBackground(states);
			setTextColor(textColorNormal);
		}
		super.setActivated(activated);
	}

	/**
	 * Linear scan; an empty array gives false.
	 */
	public static boolean contains(int[] all, int one) {
		for (int element : all) {
			if (element == one) {
				return true;
			}
		}
		return false;
	}

	public int getTextColorDisabled() {
		return textColorDisabled;
	}

	public void setTextColorDisabled(int textColorDisabled) {
		this.textColorDisabled = textColorDisabled;
	}

	public int getBackgroundColorDisabled() {
		return backgroundColorDisabled;
	}

	public void setBackgroundColorDisabled(int backgroundColorDisabled) {
		this.backgroundColorDisabled = backgroundColorDisabled;
	}
	
	@Override
	public Parcelable onSaveInstanceState() {
	    Parcelable superState = super.onSaveInstanceState();
	    SavedState ss = new SavedState(superState);
	    // Only buttonState is added. Colors, text and font come back from attributes and setters
	    // when the view is recreated.
	    ss.buttonState = this.buttonState;
	    return ss;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
	    if (state != null) {
		    // Expects a SavedState produced by onSaveInstanceState. setButtonState reapplies the
		    // enabled and activated visuals for the restored value.
		    SavedState ss = (SavedState) state;
		    super.onRestoreInstanceState(ss.getSuperState());
		    setButtonState(ss.buttonState);
	    }
	}
	
	static class SavedState extends View.BaseSavedState {
		int buttonState;

		SavedState(Parcelable superState) {
			super(superState);
		}

		private SavedState(Parcel in) {
			super(in);
			// Reads the int after the superclass data, the same order writeToParcel uses.
			this.buttonState = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(this.buttonState);
		}

		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(Parcel source) {
				return new SavedState(source);
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};
	}
	
	@Override
	public void onProvideStructure(ViewStructure structure) {
		// Null text is replaced with an empty string before the superclass builds the structure.
		// The String overload also stores it, so setupText reapplies the empty string on the next
		// attach.
		if (getText() == null) {
			setText("");
		}
		super.onProvideStructure(structure);
	}

	@Override
	public void onProvideVirtualStructure(ViewStructure structure) {
		if (getText() == null) {
			setText("");
		}
		super.onProvideVirtualStructure(structure);
	}

	@Override
	public void onProvideAutofillStructure(ViewStructure structure, int flags) {
		if (getText() == null) {
			setText("");
		}
		super.onProvideAutofillStructure(structure, flags);
	}

	@Override
	public void onProvideAutofillVirtualStructure(ViewStructure structure,
			int flags) {
		if (getText() == null) {
			setText("");
		}
		super.onProvideAutofillVirtualStructure(structure, flags);
	}
	
	public int getButtonSizeBasedOnColumn() {
		int oneColumnWidth = Utils.getOneColumnWidth(getContext());
		// Two column widths plus one gutter, for example a 150px column and a 16px gutter give
		// 316px.
		return (oneColumnWidth * 2) + getResources().getDimensionPixelSize(R.dimen.gutter_space);
	}
}
