/*
 * Draws a rounded-rectangle Android button whose fill, border and text colors switch between
 * normal, highlighted and disabled looks. Colors come from shared static hex codes resolved
 * through getColorCode, with resource colors as fallback. They are built into two
 * GradientDrawables held by a ButtonStateDrawable, which also swaps the text color on press. An
 * integer buttonState drives setActivated and setEnabled, and each of these rebuilds the
 * background. Construction reads XML attributes and runs initializeButton, which runs again on
 * each attach to a window; buttonState is saved and restored through SavedState when saving is
 * enabled.
 */
package com.cybemex.mobilefirst.preorder.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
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

import androidx.appcompat.widget.AppCompatButton;

import com.cybemex.android.component.ui.utils.MFFontManager;

import unnamed.AppResources10;
import unnamed.IconHelper;
import unnamed.ResourceUtils2;

public class RoundRectButton extends AppCompatButton {

    /**
     * Rebuilt by every setupBackground call; setActivated swaps the view background between
     * pressedDrawable and states.
     */
    GradientDrawable defaultDrawable;
    GradientDrawable pressedDrawable;
    ButtonStateDrawable states;
    private Typeface typeFace;
    /**
     * Field initializers run after the superclass constructor, so getColorCode can already use
     * getContext(). These values are the fallbacks initAttributeArray uses when an attribute is
     * absent.
     */
    private int defaultBackgroundColor = getColorCode(RoundRectButton.secondaryColorCode, AppResources10.color.black);
    private int defaultFocusBackgroundColor = getColorCode(RoundRectButton.primaryColorCode, AppResources10.color.white);
    private int defaultTextColor = getColorCode(RoundRectButton.primaryColorCode, AppResources10.color.white);
    private int defaultTextColorPressed = getColorCode(RoundRectButton.secondaryColorCode, AppResources10.color.black);
    private int defaultTextSize = 12;
    private int defaultTextGravity = Gravity.CENTER;
    private int defaultBorderColor = getColorCode(RoundRectButton.primaryColorCode, AppResources10.color.white);
    /**
     * Starts from the primary code, but setDefaultColors later switches it to the secondary code.
     * Only this initial value serves as the attribute fallback, because setDefaultColors runs
     * after the reads.
     */
    private int defaultPressedBorderColor = getColorCode(RoundRectButton.primaryColorCode, AppResources10.color.white);
    /**
     * Raw pixel fallbacks: getDimension returns its default unchanged, so a missing rrb_radius
     * gives a radius of 50 px and a missing rrb_borderWidth gives a border width of 0.
     */
    private int defaultBorderWidth = 0;
    private int defaultRadius = 50;

    /**
     * Last label given through setText(String) or the rrb_text attribute; setupText reapplies it
     * whenever initializeButton runs, such as on each attach.
     */
    private String text = null;

    // Background color
    private int backgroundColorNormal;
    private int backgroundColorHighlight;

    // text color : on the states
    private int textColorNormal;
    private int textColorHighlight;

    // border : around button corner
    private int borderColorNormal;
    private int borderColorHighlight;
    /**
     * Pixel values; the setters only store the number, which takes effect at the next
     * setupBackground.
     */
    private int borderWidth;
    private int radius;

    // border for the disabled button
    private int borderColorDisabled;

    private String fontName;

    /**
     * added for save and restore instances.
     */
    private int buttonState = 1;
    /**
     * Held here instead of in View's own flag, since setSaveEnabled and isSaveEnabled are
     * overridden to use only this field.
     */
    private boolean saveEnabled = true;

    /**
     * Kept from the constructor for font asset lookup in setTypeface; setContext can replace it.
     */
    private Context context;
    public RoundRectButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // The TypedArray comes from a pool, so it is recycled right after its values are copied
        // into fields and must not be read afterwards.
        TypedArray array = context.obtainStyledAttributes(attrs, AppResources10.styleable.RoundRectButtonAttrs,
                defStyle, AppResources10.style.PreOrderButton);
        initAttributeArray(array);
        array.recycle();
        initializeButton();
        // With buttonState 3 or 4, initializeButton leaves the button disabled, and this
        // re-enables it. The disabled look comes back when onAttachedToWindow runs
        // initializeButton again.
        if (!isEnabled()) {
            this.setEnabled(true);
        }
    }

    /**
     * setupBackground builds the drawables before updateButtonState, because setActivated and
     * setEnabled install or rebuild those drawables. This also runs from onAttachedToWindow, so it
     * reapplies preset colors on each attach.
     */
    public void initializeButton() {
        setDefaultColors();
        this.initializeButtonContainer();
        this.setupBackground();
        this.setupText();
        this.updateButtonState();
        this.setSaveEnabled(saveEnabled);
    }

    private void setupText() {
        // Reapplies the stored label only when one exists, leaving the view's current text
        // otherwise; the typeface is reapplied either way.
        if (this.text != null) {
            this.setText(text);
        }
        this.setTypeface(fontName);
    }

    /**
     * Overload for String arguments that records the label so initializeButton can restore it.
     * Calls whose argument is statically a CharSequence resolve to TextView.setText and leave the
     * field unchanged.
     */
    public void setText(String text) {
        this.text = text;
        super.setText(text);
    }

    public void setTypeface(String fontname) {
        // A null or empty name keeps the previously loaded typeFace, which is still applied by
        // updateFontFace.
        if (fontname != null && !TextUtils.isEmpty(fontname)) {
            typeFace = MFFontManager.getInstance(context.getAssets()).getFont(fontname);
        }
        updateFontFace();
    }

    private void updateFontFace() {
        if (typeFace != null) {
            // Resolves to TextView's setTypeface(Typeface) overload, not the String one above, so
            // there is no recursion. With no font loaded, the current typeface stays.
            setTypeface(typeFace);
        }
    }

    /**
     * Called when inflating this button
     *
     * @param array Custom attributes set
     */
    private void initAttributeArray(TypedArray array) {
        // background color : normal and selected
        backgroundColorNormal = array.getColor(
                AppResources10.styleable.RoundRectButtonAttrs_rrb_defaultColor,
                defaultBackgroundColor);
        backgroundColorHighlight = array.getColor(
                AppResources10.styleable.RoundRectButtonAttrs_rrb_focusColor,
                defaultFocusBackgroundColor);

        // text color : normal and selected
        textColorNormal = array.getColor(
                AppResources10.styleable.RoundRectButtonAttrs_rrb_textColor,
                defaultTextColor);
        textColorHighlight = array.getColor(
                AppResources10.styleable.RoundRectButtonAttrs_rrb_text_focusedColor,
                defaultTextColorPressed);

        // border color background
        borderColorNormal = array.getColor(
                AppResources10.styleable.RoundRectButtonAttrs_rrb_borderColor,
                defaultBorderColor);
        borderColorHighlight = array.getColor(
                AppResources10.styleable.RoundRectButtonAttrs_rrb_borderColorPressed,
                defaultPressedBorderColor);
        // getDimension yields pixels as a float and the cast truncates, so 2.75 px becomes a
        // border width of 2.
        borderWidth = (int) array.getDimension(
                AppResources10.styleable.RoundRectButtonAttrs_rrb_borderWidth,
                defaultBorderWidth);

        // radius
        radius = (int) array.getDimension(
                AppResources10.styleable.RoundRectButtonAttrs_rrb_radius
                , defaultRadius);
        // Any integer is accepted here; values outside 1 to 4 behave like 1 in updateButtonState.
        buttonState = array.getInt(
                AppResources10.styleable.RoundRectButtonAttrs_rrb_buttonState,
                1);
        saveEnabled = array.getBoolean(
                AppResources10.styleable.RoundRectButtonAttrs_rrb_saveEnabled, true);

        // text label
        String fromAttr = array.getString(AppResources10.styleable.RoundRectButtonAttrs_rrb_text);

        //font name
        fontName = array.getString(AppResources10.styleable.RoundRectButtonAttrs_rrb_fontName);

        //disable border color
        borderColorDisabled = array.getColor(
                AppResources10.styleable.RoundRectButtonAttrs_rrb_borderColorDisabled,
                ResourceUtils2.getColor(context, AppResources10.color.grey2));

        // Only a present rrb_text replaces the label; without it, text stays null and setupText
        // skips setText.
        if (fromAttr != null) {
            text = fromAttr;
        }
        // Runs after every read above, so the default* values it changes affect only the getters,
        // not these attribute fallbacks.
        setDefaultColors();
    }

    /**
     * Set default colors.
     */
    protected void setDefaultColors() {
        // Re-resolves each default from the current static color codes, so a code changed through
        // setPrimaryColorCode or similar shows up here.
        setDefaultBackgroundColor(getColorCode(RoundRectButton.secondaryColorCode, AppResources10.color.black));
        setDefaultFocusBackgroundColor(getColorCode(RoundRectButton.primaryColorCode, AppResources10.color.white));
        setDefaultTextColorPressed(getColorCode(RoundRectButton.secondaryColorCode, AppResources10.color.black));
        setDefaultTextColor(getColorCode(RoundRectButton.primaryColorCode, AppResources10.color.white));
        setDefaultBorderColor(getColorCode(RoundRectButton.primaryColorCode, AppResources10.color.white));
        setDefaultPressedBorderColor(getColorCode(RoundRectButton.secondaryColorCode, AppResources10.color.black));
    }

    /**
     * Set default enable colors.
     */
    protected void setEnabledColors() {
        // Same pairing that setupBackground applies outside state 3: secondary for normal fill and
        // for highlighted text and border, primary for the rest.
        setBackgroundColorNormal(getColorCode(RoundRectButton.secondaryColorCode, AppResources10.color.black));
        setBackgroundColorHighlight(getColorCode(RoundRectButton.primaryColorCode, AppResources10.color.white));
        setTextColorHighlight(getColorCode(RoundRectButton.secondaryColorCode, AppResources10.color.black));
        setTextColorNormal(getColorCode(RoundRectButton.primaryColorCode, AppResources10.color.white));
        setBorderColorNormal(getColorCode(RoundRectButton.primaryColorCode, AppResources10.color.white));
        setBorderColorHighlight(getColorCode(RoundRectButton.secondaryColorCode, AppResources10.color.black));
    }

    /**
     * set disable colors for button.
     */
    protected void setDisabledColors() {
        // State 4 keeps the secondary fill, while other disabled states get the disabled fill with
        // grey2 as the resource fallback. Highlight colors are left as they are.
        if (getButtonState() == 4) {
            setBackgroundColorNormal(getColorCode(RoundRectButton.secondaryColorCode, AppResources10.color.black));
        } else {
            setBackgroundColorNormal(getColorCode(RoundRectButton.disabledColorCode, AppResources10.color.grey2));
        }
        // setEnabled calls setupBackground right after this, and that call replaces these normal
        // colors for every state except 3.
        setTextColorNormal(getColorCode(disabledTextColorCode, AppResources10.color.black));
        setBorderColorNormal(getColorCode(RoundRectButton.disabledColorCode, AppResources10.color.grey2));
    }

    /**
     * Creates the background for this button
     * The preset colors are applied unless the button state is 3.
     */
    @SuppressLint("NewApi")
    protected void setupBackground() {
        // Outside state 3, the preset static colors override anything from XML attributes or
        // setters. State 3 keeps the current fields, which is how colors from setDisabledColors
        // reach the drawables.
        if (getButtonState() != 3) {
            setBackgroundColorNormal(getColorCode(RoundRectButton.secondaryColorCode, AppResources10.color.black));
            setBorderColorNormal(getColorCode(RoundRectButton.primaryColorCode, AppResources10.color.white));
            setTextColorNormal(getColorCode(RoundRectButton.primaryColorCode, AppResources10.color.white));
            setBackgroundColorHighlight(getColorCode(RoundRectButton.primaryColorCode, AppResources10.color.white));
            setBorderColorHighlight(getColorCode(RoundRectButton.secondaryColorCode, AppResources10.color.black));
            setTextColorHighlight(getColorCode(RoundRectButton.secondaryColorCode, AppResources10.color.black));
        }
        // New drawables on every call, so a changed radius, width or color takes effect here.
        defaultDrawable = new GradientDrawable();
        defaultDrawable.setCornerRadius(radius);
        defaultDrawable.setColor(backgroundColorNormal);
        // A border color of 0, fully transparent, skips the stroke. The pressed drawable below is
        // gated on the same normal border color but stroked with the highlight color.
        if (borderColorNormal != 0) {
            defaultDrawable.setStroke(borderWidth, borderColorNormal);
        }
        pressedDrawable = new GradientDrawable();
        pressedDrawable.setCornerRadius(radius);
        pressedDrawable.setColor(backgroundColorHighlight);
        if (borderColorNormal != 0) {
            pressedDrawable.setStroke(borderWidth, borderColorHighlight);
        }

        states = new ButtonStateDrawable();
        // StateListDrawable picks the first matching entry, so the pressed and activated entries
        // must come before the empty set added last, which matches every state. With a highlight
        // color of 0, only the default drawable is registered.
        if (backgroundColorHighlight != 0) {
            states.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            states.addState(new int[]{android.R.attr.state_activated}, pressedDrawable);
        }
        states.addState(new int[]{}, defaultDrawable);
        // setBackground exists from API 16; older versions use setBackgroundDrawable, which is why
        // NewApi is suppressed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            setBackgroundDrawable(states);
        } else {
            setBackground(states);
        }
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

    public String getDisabledTextColorCode() {
        return disabledTextColorCode;
    }

    /**
     * An instance setter on a static field, so it changes the disabled text color for every
     * RoundRectButton that resolves its colors afterwards.
     */
    public void setDisabledTextColorCode(String disableTextColorCode) {
        RoundRectButton.disabledTextColorCode = disableTextColorCode;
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
    }

    public Typeface getTypeFace() {
        return typeFace;
    }

    /**
     * Only stores the Typeface; it is applied by the next setTypeface(String) call, for instance
     * from setupText at the next attach.
     */
    public void setTypeFace(Typeface typeFace) {
        this.typeFace = typeFace;
    }

    public GradientDrawable getDefaultDrawable() {
        return defaultDrawable;
    }

    /**
     * This drawable and the ones set below are replaced by the next setupBackground, which runs on
     * each setEnabled and attach.
     */
    public void setDefaultDrawable(GradientDrawable defaultDrawable) {
        this.defaultDrawable = defaultDrawable;
    }

    public GradientDrawable getPressedDrawable() {
        return pressedDrawable;
    }

    public void setPressedDrawable(GradientDrawable pressedDrawable) {
        this.pressedDrawable = pressedDrawable;
    }

    public ButtonStateDrawable getStates() {
        return states;
    }

    public void setStates(ButtonStateDrawable states) {
        this.states = states;
    }

    /**
     * Changes the state of this button and refreshes it accordingly.
     *
     * @param type Button state
     */
    public void setButtonState(int type) {
        // Stored before updateButtonState so that setDisabledColors and setupBackground, reached
        // through setEnabled, see the new value. For example, state 3 makes setupBackground keep
        // the disabled colors.
        buttonState = type;
        updateButtonState();
    }

    public int getButtonState() {
        return buttonState;
    }

    protected void updateButtonState() {
        // Case 2 enables the button as a side effect of setActivated(true); cases 1 and the
        // default leave the enabled flag as it was.
        switch (buttonState) {
            case 1:
                this.setActivated(false);
                break;
            case 2:
                this.setActivated(true);
                break;
            case 3:
                this.setEnabled(false);
                break;
            case 4:
                this.setEnabled(false);
                break;
            default:
                this.setActivated(false);
                break;
        }
    }

    /**
     * Creates this button container
     */
    private void initializeButtonContainer() {
        // Centers the label regardless of defaultTextGravity, and makes the view clickable and
        // focusable so touches produce the pressed state the background reacts to.
        this.setGravity(Gravity.CENTER);
        this.setClickable(true);
        this.setFocusable(true);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
    }

    /**
     * @return the context
     */
    public Context getButtonContext() {
        return context;
    }

    /**
     * @param context the context to set
     */
    public void setContext(Context context) {
        // Replaces only the context used for font assets; getColorCode still reads resource colors
        // through getContext().
        this.context = context;
    }

    /**
     * Like the other color and shape setters below, this only stores the value. It shows after the
     * next setupBackground, which outside state 3 first replaces the normal and highlight colors
     * with the presets.
     */
    public void setBackgroundColorNormal(int backgroundColorNormal) {
        this.backgroundColorNormal = backgroundColorNormal;
    }

    /**
     * Writes the same field as setBackgroundColorHighlight.
     */
    public void setFocusBackgroundColor(int backgroundColorHighlight) {
        this.backgroundColorHighlight = backgroundColorHighlight;
    }

    public void setTextSize(int textSize) {
        // Passes the value to TextView.setTextSize(float), which reads it as scaled pixels (sp).
        super.setTextSize(textSize);
    }

    public void setBorderColorNormal(int borderColorNormal) {
        this.borderColorNormal = borderColorNormal;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public void setEnabled(boolean enabled) {

        if (isActivated()) {
            setActivated(false);
        }
        if (!enabled) {
            setDisabledColors();
        } else {
            setEnabledColors();
        }
        // Drawables are rebuilt before super.setEnabled refreshes the drawable state, so the
        // refresh reaches the new state list.
        setupBackground();
        super.setEnabled(enabled);
    }

    @Override
    protected void onAttachedToWindow() {
    	super.onAttachedToWindow();
    	// Runs on each attach, rebuilding drawables and reapplying buttonState. A state set while
    	// detached takes effect here, but colors set through setters fall back to the presets
    	// except in state 3.
    	this.initializeButton();
	}

    @Override
    @SuppressLint("NewApi")
    public void setActivated(boolean activated) {

        // While activated, pressedDrawable itself is the background instead of the state list, so
        // pressing does not change the look. super.setActivated runs last, so isActivated() still
        // gives the old value inside setEnabled.
        if (activated) {
            // highlight colors
            this.setEnabled(activated);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                setBackgroundDrawable(pressedDrawable);
            } else {
                setBackground(pressedDrawable);
            }
            this.setTextColor(textColorHighlight);
        } else {
            // default colors
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                // Restores the state list so pressed feedback works again. The text color is reset
                // here because ButtonStateDrawable changes it only on state changes.
                setBackgroundDrawable(states);
            } else {
                setBackground(states);
            }
            this.setTextColor(textColorNormal);
        }
        super.setActivated(activated);
    }

    /**
     * Inner rather than static, so it can read the enclosing button's activated flag and text
     * colors and set its text color.
     */
    class ButtonStateDrawable extends StateListDrawable {
        @Override
        protected boolean onStateChange(int[] states) {

            // When not activated, the text color follows the pressed state, and the superclass
            // picks the matching drawable. When activated, it returns false, reporting no change
            // and skipping that selection.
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

    /**
     * Linear scan: an empty array gives false, and a null array throws NullPointerException.
     */
    public static boolean contains(int[] array, int value) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Carries buttonState alongside the superclass state. The Parcel constructor must read in the
     * order writeToParcel writes, superclass data first and then the int.
     */
    static class SavedState extends BaseSavedState {
        int buttonState;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.buttonState = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.buttonState);
        }

        //required field that makes Parcelables from a Parcel
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    // Array factory required by Parcelable.Creator; its elements start as null.
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // With saving disabled, only the superclass state is returned, so a later restore finds no
        // SavedState and buttonState keeps its current value.
        if (saveEnabled) {
            //begin boilerplate code that allows parent classes to save state
            Parcelable superState = super.onSaveInstanceState();
            SavedState ss = new SavedState(superState);

            ss.buttonState = this.buttonState;
            return ss;
        } else {
            return super.onSaveInstanceState();
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A SavedState is unwrapped so the superclass receives only its own state. setButtonState
        // then reapplies the saved value through updateButtonState.
        if (saveEnabled && state != null && state instanceof SavedState) {
            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());
            this.setButtonState(ss.buttonState);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    public int getColorCode(String colorCode, int defaultColorCode) {
        // Returns the value IconHelper parses from the code. Only on its failure marker does it
        // fall back to the resource color defaultColorCode, read through getContext().
        int color = IconHelper.getColorCode(colorCode);
        // 55555 marks a color code that could not be resolved
        if (color == 55555) {
            color = ResourceUtils2.getColor(getContext(), defaultColorCode);
        }
        return color;
    }

    /**
     * Static, so all RoundRectButton instances share these codes. The instance setters below
     * change them for every button the next time its colors are resolved, such as at
     * setupBackground or attach.
     */
    public static String disabledTextColorCode = "#000000";
    public static String primaryColorCode = "#ffffff";
    public static String secondaryColorCode = "#000000";
    public static String disabledColorCode = "#666666";

    public void setPrimaryColorCode(String primaryColorCode) {
        RoundRectButton.primaryColorCode = primaryColorCode;
    }

    public void setSecondaryColorCode(String secondaryColorCode) {
        RoundRectButton.secondaryColorCode = secondaryColorCode;
    }

    public void setDisabledColorCode(String disabledColorCode) {
        RoundRectButton.disabledColorCode = disabledColorCode;
    }

    public String getPrimaryColorCode() {
        return primaryColorCode;
    }

    public String getSecondaryColorCode() {
        return secondaryColorCode;
    }

    public String getDisabledColorCode() {
        return disabledColorCode;
    }
}
