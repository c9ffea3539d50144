/*
 * Rounded-rectangle Android button whose background, border and text colors are built in code from
 * styled attributes and color resources, and which tracks a numeric button state. The constructor
 * reads attributes into fields, then initializeButton builds two GradientDrawables inside a state
 * list, applies text and font, and maps buttonState onto the activated and enabled flags. The
 * setEnabled and setActivated overrides reload colors, rebuild the background and swap between the
 * state list and the pressed drawable, while the state list's onStateChange switches the text
 * color on press. Only buttonState is kept across instance-state save and restore, and attaching
 * to a window reruns the whole setup.
 */
package com.cybemex.hss.myverizon.rdd.views;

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
import android.widget.Button;

import unnamed.FontCache;
import unnamed.R;
import unnamed.ResourceUtils2;

@SuppressLint("AppCompatCustomView")
public class RoundRectButton extends Button {
    /**
     * Needed for every resource color lookup, so it must be assigned before initAttributeArray
     * runs.
     */
    private Context context;
    /**
     * The default* fields are only fallbacks for attributes missing from the styled array; the
     * color ones are replaced from resources by setDefaultColors before they are used.
     */
    private int defaultBackgroundColor;
    private int defaultFocusBackgroundColor;
    private int defaultTextColor;
    private int defaultTextColorPressed;
    private int defaultTextSize;
    private int defaultTextGravity;
    private int defaultBorderColor;
    private int defaultPressedBorderColor;
    private int defaultBorderWidth;
    private int defaultRadius;

    /**
     * Current colors used when drawables are built; Normal is the resting look, Highlight the
     * pressed or activated look.
     */
    private int backgroundColorNormal;
    private int backgroundColorHighlight;
    private int textColorNormal;
    private int textColorHighlight;
    private int borderColorNormal;
    private int borderColorHighlight;
    private int borderColorDisabled;
    private int borderWidth;
    private String fontName;
    private Typeface typeFace;
    private int radius;
    private String text;
    /**
     * Numeric state code interpreted by updateButtonState; it starts at 1 and is the only value
     * written to saved instance state.
     */
    private int buttonState;
    /**
     * Mirror of the View save flag, read back by isSaveEnabled and applied in initializeButton.
     */
    private boolean saveEnabled;


    GradientDrawable defaultDrawable;
    GradientDrawable pressedDrawable;
    /**
     * The state-list background installed by setupBackground; setActivated(false) reinstalls this
     * same object, so it must be rebuilt whenever colors change.
     */
    TextColorStateDrawable states;

    public RoundRectButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.roundRectButtonStyle);
    }

    public RoundRectButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        defaultBackgroundColor = Color.WHITE;
        defaultFocusBackgroundColor = Color.RED;
        defaultTextColor = Color.RED;
        defaultTextColorPressed = Color.WHITE;
        defaultTextSize = 12;
        defaultTextGravity = Gravity.CENTER;
        defaultBorderColor = Color.RED;
        defaultPressedBorderColor = Color.RED;
        defaultBorderWidth = 0;
        defaultRadius = 50;

        // text stays null unless an attribute supplies it, in which case setupText leaves the
        // superclass text untouched.
        this.text = null;
        buttonState = 1;
        this.saveEnabled = true;

        // Assigned before obtainStyledAttributes because initAttributeArray's resource lookups go
        // through this field.
        this.context = context;

        // Values come from XML attributes first, then the defStyle theme attribute, then the
        // RoundRectButtonStyleLarge style resource.
        TypedArray typeArray = context.obtainStyledAttributes(attrs,
                R.styleable.RoundRectButtonAttrs, defStyle,
                R.style.RoundRectButtonStyleLarge);
        // Recycle only after all values are copied into fields, since the array must not be read
        // once recycled.
        initAttributeArray(typeArray);
        typeArray.recycle();
        initializeButton();
        if (!isEnabled()) {
            setEnabled(true);
        }
    }

    /**
     * Order matters: the background must exist before updateButtonState, because setActivated
     * installs either states or pressedDrawable built here.
     */
    private void initializeButton() {
        initializeButtonContainer();
        setupBackground();
        setupText();
        updateButtonState();
        setSaveEnabled(saveEnabled);
    }

    private void setupText() {
        if (text != null) {
            setText(text);
        }
        // Runs even when fontName is null, so a typeface stored earlier is reapplied on each call.
        setTypeface(fontName);
    }

    /**
     * Only String arguments reach this overload and update the stored text; other CharSequence
     * calls go straight to the superclass, and a later initializeButton restores the last stored
     * String.
     */
    public void setText(String text) {
        this.text = text;
        super.setText(text);
    }

    public void setTypeface(String fontName) {
        // A null or empty name keeps the previous typeFace; a valid name yields a bold variant of
        // the cached font.
        if (fontName != null && !TextUtils.isEmpty(fontName)) {
            this.typeFace = Typeface.create(FontCache.getInstance(context.getAssets()).getFont(fontName), Typeface.BOLD);
        }
        updateFontFace();
    }

    private void updateFontFace() {
        if (this.typeFace != null) {
            setTypeface(this.typeFace);
        }
    }

    private void initAttributeArray(TypedArray typeArray) {
        // Loads resource-based defaults first so they serve as fallbacks for the color attributes
        // read below.
        setDefaultColors();
        backgroundColorNormal = typeArray.getColor(
                R.styleable.RoundRectButtonAttrs_rrb_defaultColor,
                defaultBackgroundColor);
        backgroundColorHighlight = typeArray.getColor(
                R.styleable.RoundRectButtonAttrs_rrb_focusColor,
                defaultFocusBackgroundColor);
        textColorNormal = typeArray.getColor(
                R.styleable.RoundRectButtonAttrs_rrb_textColor,
                defaultTextColor);
        textColorHighlight = typeArray.getColor(
                R.styleable.RoundRectButtonAttrs_rrb_text_focusedColor,
                defaultTextColorPressed);
        borderColorNormal = typeArray.getColor(
                R.styleable.RoundRectButtonAttrs_rrb_borderColor,
                defaultBorderColor);
        borderColorHighlight = typeArray.getColor(
                R.styleable.RoundRectButtonAttrs_rrb_borderColorPressed,
                defaultPressedBorderColor);
        // getDimension returns pixels and the cast truncates, e.g. 12.7px becomes a 12px stroke;
        // the defaults 0 and 50 are used as raw pixels with no density conversion.
        borderWidth = (int) typeArray.getDimension(
                R.styleable.RoundRectButtonAttrs_rrb_borderWidth,
                defaultBorderWidth);
        radius = (int) typeArray.getDimension(
                R.styleable.RoundRectButtonAttrs_rrb_radius, defaultRadius);
        buttonState = typeArray.getInt(
                R.styleable.RoundRectButtonAttrs_rrb_buttonState,
                1);
        saveEnabled = typeArray.getBoolean(
                R.styleable.RoundRectButtonAttrs_rrb_saveEnabled,
                true);
        String text = typeArray.getString(R.styleable.RoundRectButtonAttrs_rrb_text);
        fontName = typeArray.getString(R.styleable.RoundRectButtonAttrs_rrb_fontName);

        borderColorDisabled = typeArray.getColor(
                R.styleable.RoundRectButtonAttrs_rrb_borderColorDisabled,
                ResourceUtils2.getColor(context, R.color.round_rect_btn_border_color_disabled));
        // A missing rrb_text attribute leaves any stored text as it is instead of clearing it.
        if (text != null) {
            this.text = text;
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
        // State 4 keeps the default background and only changes the text color, while other states
        // use the disabled background and text colors.
        if (buttonState == 4) {
            backgroundColorNormal = ResourceUtils2.getColor(context, R.color.round_rect_btn_bg_color_default);
            textColorNormal = ResourceUtils2.getColor(context, R.color.round_rect_btn_text_color_normal_disabled);
        } else {
            backgroundColorNormal = ResourceUtils2.getColor(context, R.color.round_rect_btn_bg_color_disabled);
            textColorNormal = ResourceUtils2.getColor(context, R.color.round_rect_btn_text_color_disabled);
        }
        // Highlight colors are left alone; only the resting border switches to the disabled border
        // color.
        borderColorNormal = borderColorDisabled;
    }

    /**
     * Every call replaces these six colors with resource values, so colors from XML attributes or
     * setters are overwritten when the button is enabled.
     */
    protected void setEnabledColors() {
        backgroundColorNormal = ResourceUtils2.getColor(context, R.color.round_rect_btn_bg_color_default);
        backgroundColorHighlight = ResourceUtils2.getColor(context, R.color.round_rect_btn_bg_color_focused);
        textColorHighlight = ResourceUtils2.getColor(context, R.color.round_rect_btn_text_color_focused);
        textColorNormal = ResourceUtils2.getColor(context, R.color.round_rect_btn_text_color_default);
        borderColorNormal = ResourceUtils2.getColor(context, R.color.round_rect_btn_border_color_default);
        borderColorHighlight = ResourceUtils2.getColor(context, R.color.round_rect_btn_border_color_focused);
    }

    @SuppressLint("NewApi")
    protected void setupBackground() {

        // A fresh drawable is created on each call rather than mutating the old one, so holders of
        // the previous drawable keep the old look.
        defaultDrawable = new GradientDrawable();
        defaultDrawable.setCornerRadius(radius);
        defaultDrawable.setColor(backgroundColorNormal);
        // A border color of 0 (fully transparent) skips the stroke; the pressed drawable is also
        // gated on the normal border color, not the pressed one.
        if (borderColorNormal != 0) {
            defaultDrawable.setStroke(borderWidth,
                    borderColorNormal);
        }

        pressedDrawable = new GradientDrawable();
        pressedDrawable.setCornerRadius(radius);
        pressedDrawable.setColor(backgroundColorHighlight);
        if (borderColorNormal != 0) {
            pressedDrawable.setStroke(borderWidth,
                    borderColorHighlight);
        }

        states = new TextColorStateDrawable();

        // A highlight of 0 leaves no pressed or activated entry, so the default drawable is shown
        // in every state.
        if (backgroundColorHighlight != 0) {
            states.addState(new int[]{android.R.attr.state_pressed},
                    pressedDrawable);
            states.addState(new int[]{android.R.attr.state_activated},
                    pressedDrawable);
        }

        // The empty state set matches every state, and StateListDrawable picks the first matching
        // entry, so this must be added last or it would hide the pressed entry.
        states.addState(new int[]{}, defaultDrawable);

        // setBackground exists only from API 16; older versions use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            setBackgroundDrawable(states);
        } else {
            setBackground(states);
        }

    }

    public int getDefaultBackgroundColor() {
        return defaultBackgroundColor;
    }

    /**
     * Default fields are read only while attributes are parsed during construction, so changing
     * them afterwards alters only what the matching getter returns.
     */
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

    /**
     * Color, width and radius setters only store the value; the drawables change on the next
     * setupBackground call, for example through setEnabled or attaching to a window.
     */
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
        // Covariant override returning String; the displayed CharSequence is converted, so any
        // spans are dropped.
        CharSequence shown = super.getText();
        return shown != null ? shown.toString() : null;
    }

    @Override
    public boolean isSaveEnabled() {
        // The flag is kept in this class. The overriding setter also passes it to the superclass.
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

    public TextColorStateDrawable getStates() {
        return states;
    }

    public void setStates(TextColorStateDrawable states) {
        this.states = states;
    }

    /**
     * Applies the new code immediately; it is also the path used when instance state is restored.
     */
    public void setButtonState(int buttonState) {
        this.buttonState = buttonState;
        updateButtonState();
    }

    public int getButtonState() {
        return buttonState;
    }

    // 1 = default, 2 = selected, 3 = disabled, 4 = deactivated
    protected void updateButtonState() {
        // Unknown codes fall into the default branch and behave like state 1; setActivated(false)
        // alone does not re-enable a disabled button.
        switch (buttonState) {
            case 1:
                setActivated(false);
                break;
            case 3:
                setEnabled(false);
                break;
            case 2:
                setActivated(true);
                break;
            case 4:
                setEnabled(false);
                break;
            default:
                setActivated(false);
        }
    }

    /**
     * Clickable and focusable are forced so the pressed state, and with it the pressed drawable
     * and text color, can occur.
     */
    private void initializeButtonContainer() {
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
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

    public void setFocusBackgroundColor(int backgroundColorHighlight) {
        this.backgroundColorHighlight = backgroundColorHighlight;
    }

    public void setTextSize(int textSize) {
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

    /**
     * The flag is inverted compared with setEnabled: true gives the disabled look while the view
     * stays enabled and clickable, and false gives the enabled look while disabling it.
     * buttonState is not changed.
     */
    public void setActiveDisable(boolean enabled) {
        if (isActivated()) {
            setActivated(false);
        }
        if (enabled) {
            setDisabledColors();
        } else {
            setEnabledColors();
        }
        setupBackground();
        super.setEnabled(enabled);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Dropping the activated look first reinstalls the state list, which setupBackground below
        // then replaces with a rebuilt one.
        if (isActivated()) {
            setActivated(false);
        }
        if (!enabled) {
            setDisabledColors();
        } else {
            setEnabledColors();
        }
        setupBackground();
        // The superclass call comes last so the new background exists before the view's drawable
        // state is refreshed.
        super.setEnabled(enabled);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reruns the full setup on each attach, so stored colors, size, text, font and buttonState
        // are applied again here.
        initializeButton();
    }

    @Override
    public void setActivated(boolean activated) {
        if (activated) {
            // Enabling first also rebuilds pressedDrawable, so the drawable installed next carries
            // the current colors. Because super.setActivated runs last, setEnabled sees the button
            // as not yet activated unless it already was; in that case it deactivates it once
            // before it is reactivated here.
            setEnabled(activated);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                setBackgroundDrawable(pressedDrawable);
            } else {
                setBackground(pressedDrawable);
            }
            // The pressed look is fixed while activated; the state list's text handling is
            // bypassed because it is no longer the background.
            setTextColor(this.textColorHighlight);
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                setBackgroundDrawable(states);
            } else {
                setBackground(states);
            }
            setTextColor(this.textColorNormal);
        }
        // Called after the background swap in both branches so isActivated reports the new value
        // only once the look matches.
        super.setActivated(activated);
    }

    /**
     * Inner, non-static class, so it reads the outer button's activated flag and text colors and
     * changes the button's text color as the drawable state changes.
     */
    class TextColorStateDrawable extends StateListDrawable {
        private TextColorStateDrawable() {
        }

        @Override
        protected boolean onStateChange(int[] states) {
            // While activated the text color stays on the highlight and false is returned, meaning
            // the drawable reports no visual change.
            if (!isActivated()) {
                if (contains(states, android.R.attr.state_pressed)) {
                    setTextColor(textColorHighlight);
                } else {
                    setTextColor(textColorNormal);
                }
                return super.onStateChange(states);
            }
            return false;
        }
    }

    /**
     * Linear scan returning true on the first match; an empty array returns false.
     */
    public static boolean contains(int[] array, int key) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == key) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState ss = new SavedState(superState);
        // Only buttonState is saved; colors, text and font come back from attributes and setup
        // when the view is rebuilt.
        ss.buttonState = this.buttonState;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A null state skips restoring entirely, including the superclass state; a non-null state
        // must be a SavedState or the cast throws.
        if (state != null) {
            final SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());
            // setButtonState reapplies the saved code through updateButtonState, restoring the
            // activated or disabled look.
            setButtonState(ss.buttonState);
        }

    }

    static class SavedState extends BaseSavedState {
        int buttonState;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the same order writeToParcel writes, superclass data first and then the int;
         * the two must stay in step.
         */
        private SavedState(Parcel in) {
            super(in);
            buttonState = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(buttonState);
        }

        /**
         * Required by Parcelable so the framework can recreate SavedState from a parcel through
         * the private constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }


}
