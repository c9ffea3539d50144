/*
 * Draws a rounded, bordered button with three color sets for fill, text and border: normal,
 * pressed and disabled. The colors come first from XML attributes over built-in defaults, and
 * later from a ButtonAtomModel through applyStyle. setupBackground turns the current colors into
 * two GradientDrawables held by a StateListDrawable subclass, which also switches the text color
 * on press. It has to run again after any color change before the change shows. setEnabled swaps
 * the disabled colors into the normal slots and back, setActivated pins the pressed look, and each
 * of the two can call the other. The button state survives recreation through SavedState, and
 * clicks on an enabled button are posted through ViewHelper.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.ButtonSize
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.initializeLayoutParams
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.validation.ActionView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

import java.util.Locale

import unnamed.ResourceUtils

/**
 * The color, border and radius fields are plain storage: the setters below change them without
 * redrawing, and only setupBackground reads them into drawables. setupBackground is run by
 * initializeButton and setEnabled. Property initializers and the init block run in the order
 * written, so every default below is set before init reads the attributes.
 */
open class ButtonAtomView(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : AppCompatButton(context, attrs, defStyle),
    StyleApplier<ButtonAtomModel>, ActionView {
    /**
     * Fallbacks for the ba_* attributes that the layout and style leave unset. initAttributeArray
     * is the only reader and runs only from init, so changing these after construction has no
     * visible effect.
     */
    private var defaultBackgroundColor: Int = Color.BLACK
    private var defaultBackgroundColorPressed_: Int = Color.WHITE
    private var defaultBackgroundColorDisabled_: Int = 0x333333
    private var defaultTextColor_: Int = Color.WHITE
    private var defaultTextColorPressed_: Int = Color.BLACK
    private var defaultTextColorDisabled_: Int = Color.WHITE
    private var defaultBorderColor_: Int = Color.BLACK
    private var defaultBorderColorPressed_: Int = Color.WHITE
    private var defaultBorderColorDisabled_: Int = 0x333333
    /**
     * Used as pixel values: getDimension returns its fallback unchanged, so a missing ba_radius
     * gives a radius of 50 px, not 50 dp.
     */
    private var defaultBorderWidth_: Int = 0
    private var defaultRadius_: Int = 50
    /**
     * The colors actually drawn. While the button is disabled, the normal set holds the disabled
     * colors copied in by setDisabledColors, so reading it then returns those.
     */
    private var backgroundColorNormal_: Int = 0
    private var backgroundColorPressed_: Int = 0
    private var backgroundColorDisabled_: Int = 0

    private var textColorNormal_: Int = 0
    private var textColorPressed_:Int = 0
    private var textColorDisabled_:Int = 0

    private var borderColorNormal_:Int = 0
    private var borderColorPressed_:Int = 0
    private var borderColorDisabled_:Int = 0

    // The normal colors (background, text, border) that setDisabledColors copied the disabled ones
    // over; null while the normal colors are in place
    private var enabledColors_: IntArray? = null

    /**
     * Pixel values cut to Int. setupBackground uses borderWidth_ for the stroke and radius_ for
     * the corners of both drawables.
     */
    private var borderWidth_:Int = 0
    private var radius_:Int = 0
    /**
     * Context that setButtonColors reads color resources from; it must be non-null there, because
     * each lookup uses !!.
     */
    private var buttonContext_: Context ? = null
    /**
     * Both drawables are built anew on each setupBackground call, so a reference taken earlier
     * points at a drawable no longer shown.
     */
    private var defaultDrawable_: GradientDrawable ? = null
    private var pressedDrawable_: GradientDrawable ? = null
    override var atomicFormValidator: AtomicFormValidator? = null

    /**
     * Holds one of the STATE_* constants. Any other number, whether read from ba_buttonState or
     * restored, is handled like STATE_NORMAL by updateButtonState.
     */
    private var buttonState: Int = STATE_NORMAL //Normal state is set as default
    /**
     * Backs the isSaveEnabled override; it starts from ba_saveEnabled, and initializeButton pushes
     * it into View's own flag.
     */
    private var saveEnabled: Boolean = true

    /**
     * Last text passed to setText(String) or read from ba_text. The getText override returns this
     * field rather than the text TextView holds.
     */
    private var text: String? = null
    private var fontName: String? = null

    /**
     * @return if the button is Primary or Secondary type
     */
    var defaultButtonStyle: String = resources.getString(R.string.button_primary)
    /**
     * Compared with the button_primary and button_secondary strings in setButtonColors; any other
     * value leaves every color untouched.
     */
    var buttonStyle: String = defaultButtonStyle

    private var inverted = false

    /**
     * Holds SIZE_STANDARD, SIZE_TINY or SIZE_UNKNOWN. Only SIZE_STANDARD gets the column-based
     * width in initializeButton; every other value goes to initializeLayoutParams.
     */
    private var size = SIZE_STANDARD
    private var typeFace: Typeface? = null

    /**
     * The state list that setupBackground sets as the background and that setActivated(false) puts
     * back.
     */
    private var mStateDrawable: ButtonStateDrawable? = null
    /**
     * Set only by applyStyle; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var model: ButtonAtomModel

    init {
        buttonContext_ = context
        // An android:enabled="false" reaches the setEnabled override from the super constructor,
        // before any field is set; the colors it kept are not this button's.
        enabledColors_ = null
        // Attributes resolve from the layout first, then the style named by defStyle;
        // ButtonAtomStylePrimary is used only when defStyle supplies no style.
        val attrsArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ButtonAtomView,
            defStyle,
            R.style.ButtonAtomStylePrimary
        )
        initAttributeArray(attrsArray)
        // Recycled as soon as its values are copied into fields, before initializeButton, which
        // reads only those fields.
        attrsArray.recycle()
        initializeButton()
        // A button that came out disabled, for example through android:enabled in the super
        // constructor, is enabled again unless ba_buttonState asked for STATE_DISABLE. This runs
        // setEnabled(true), which rebuilds the background; enabledColors_ is null at this point,
        // so the attribute colors stay.
        if (!isEnabled && buttonState != STATE_DISABLE) {
            isEnabled = true
        }
    }

    constructor(context: Context) : this(context, null, 0) {
        buttonContext_ = context
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun getDefaultBackgroundColor(): Int {
        return this.defaultBackgroundColor
    }

    fun setDefaultBackgroundColor(defaultBackgroundColor: Int) {
        this.defaultBackgroundColor = defaultBackgroundColor
    }
    fun getDefaultBackgroundColorPressed(): Int {
        return this.defaultBackgroundColorPressed_
    }

    fun setDefaultBackgroundColorPressed(defaultBackgroundColorPressed_: Int) {
        this.defaultBackgroundColorPressed_ = defaultBackgroundColorPressed_
    }

    fun getDefaultBackgroundColorDisabled(): Int {
        return this.defaultBackgroundColorDisabled_
    }

    fun setDefaultBackgroundColorDisabled(defaultBackgroundColorDisabled_: Int) {
        this.defaultBackgroundColorDisabled_ = defaultBackgroundColorDisabled_
    }

    fun getDefaultTextColor(): Int {
        return this.defaultTextColor_
    }

    fun setDefaultTextColor(defaultTextColor_: Int) {
        this.defaultTextColor_ = defaultTextColor_
    }

    fun getDefaultTextColorPressed(): Int {
        return this.defaultTextColorPressed_
    }

    fun setDefaultTextColorPressed(defaultTextColorPressed_: Int) {
        this.defaultTextColorPressed_ = defaultTextColorPressed_
    }

    fun getDefaultTextColorDisabled(): Int {
        return this.defaultTextColorDisabled_
    }

    fun setDefaultTextColorDisabled(defaultTextColorDisabled_: Int) {
        this.defaultTextColorDisabled_ = defaultTextColorDisabled_
    }

    fun getDefaultBorderColor(): Int {
        return this.defaultBorderColor_
    }

    fun setDefaultBorderColor(defaultBorderColor_: Int) {
        this.defaultBorderColor_ = defaultBorderColor_
    }

    fun getDefaultBorderColorPressed(): Int {
        return this.defaultBorderColorPressed_
    }

    fun setDefaultBorderColorPressed(defaultBorderColorPressed_: Int) {
        this.defaultBorderColorPressed_ = defaultBorderColorPressed_
    }

    fun getDefaultBorderColorDisabled(): Int {
        return this.defaultBorderColorDisabled_
    }

    fun setDefaultBorderColorDisabled(defaultBorderColorDisabled_: Int) {
        this.defaultBorderColorDisabled_ = defaultBorderColorDisabled_
    }

    fun getDefaultBorderWidth(): Int {
        return this.defaultBorderWidth_
    }

    fun setDefaultBorderWidth(defaultBorderWidth_: Int) {
        this.defaultBorderWidth_ = defaultBorderWidth_
    }

    fun getDefaultRadius(): Int {
        return this.defaultRadius_
    }

    fun setDefaultRadius(defaultRadius_: Int) {
        this.defaultRadius_ = defaultRadius_
    }

    fun getBackgroundColorNormal(): Int {
        return this.backgroundColorNormal_
    }

    /**
     * Like every color setter here, this only stores the value. The drawables change at the next
     * setupBackground, reached through setEnabled, initializeButton or applyStyle.
     */
    fun setBackgroundColorNormal(backgroundColorNormal_: Int) {
        this.backgroundColorNormal_ = backgroundColorNormal_
    }

    fun getBackgroundColorPressed(): Int {
        return this.backgroundColorPressed_
    }

    fun setBackgroundColorPressed(backgroundColorPressed_: Int) {
        this.backgroundColorPressed_ = backgroundColorPressed_
    }

    fun getBackgroundColorDisabled(): Int {
        return this.backgroundColorDisabled_
    }

    fun setBackgroundColorDisabled(backgroundColorDisabled_: Int) {
        this.backgroundColorDisabled_ = backgroundColorDisabled_
    }


    fun getTextColorNormal(): Int {
        return this.textColorNormal_
    }

    fun setTextColorNormal(textColorNormal_: Int) {
        this.textColorNormal_ = textColorNormal_
    }

    fun getTextColorPressed(): Int {
        return this.textColorPressed_
    }

    fun setTextColorPressed(textColorPressed_: Int) {
        this.textColorPressed_ = textColorPressed_
    }

    fun getTextColorDisabled(): Int {
        return this.textColorDisabled_
    }

    fun setTextColorDisabled(textColorDisabled_: Int) {
        this.textColorDisabled_ = textColorDisabled_
    }


    fun getBorderColorNormal(): Int {
        return this.borderColorNormal_
    }

    fun setBorderColorNormal(borderColorNormal_: Int) {
        this.borderColorNormal_ = borderColorNormal_
    }

    fun getBorderColorPressed(): Int {
        return this.borderColorPressed_
    }

    fun setBorderColorPressed(borderColorPressed_: Int) {
        this.borderColorPressed_ = borderColorPressed_
    }

    fun getBorderColorDisabled(): Int {
        return this.borderColorDisabled_
    }

    fun setBorderColorDisabled(borderColorDisabled_: Int) {
        this.borderColorDisabled_ = borderColorDisabled_
    }


    fun getBorderWidth(): Int {
        return this.borderWidth_
    }

    fun setBorderWidth(borderWidth_: Int) {
        this.borderWidth_ = borderWidth_
    }

    fun getRadius(): Int {
        return this.radius_
    }

    fun setRadius(radius_: Int) {
        this.radius_ = radius_
    }

    fun getFontName(): String? {
        return this.fontName
    }

    fun setFontName(fontName: String?) {
        this.fontName = fontName
    }

    fun getTypeFace(): Typeface? {
        return this.typeFace
    }

    fun setTypeFace(typeFace: Typeface?) {
        this.typeFace = typeFace
    }

    fun getButtonContext(): Context? {
        return this.buttonContext_
    }

    fun getDefaultDrawable(): GradientDrawable? {
        return this.defaultDrawable_
    }

    fun setDefaultDrawable(defaultDrawable_: GradientDrawable?) {
        this.defaultDrawable_ = defaultDrawable_
    }

    fun getPressedDrawable(): GradientDrawable? {
        return this.pressedDrawable_
    }

    fun setPressedDrawable(pressedDrawable_: GradientDrawable?) {
        this.pressedDrawable_ = pressedDrawable_
    }

    fun isInverted(): Boolean {
        return this.inverted
    }

    fun setInverted(inverted: Boolean) {
        this.inverted = inverted
    }
    fun getSize(): Int {
        return this.size
    }

    fun setSize(size: Int) {
        this.size = size
    }

    /**
     * Two column widths plus one gutter: a 100 px column and a 16 px gutter give 216 px. A column
     * width of 0 is returned as 0, which initializeButton treats as no width to set.
     */
    fun getWidthBasedOnColumn(): Int {
        val columnWidth = Utils.getOneColumnWidth(context)
        return if (columnWidth != 0) 2 * columnWidth + resources.getDimensionPixelSize(R.dimen.dimen_gutter_space) else columnWidth
    }

    /**
     * Applies size, centering, background, text, button state and the save flag, in that order;
     * init calls it, and so does the end of applyStyle. setupBackground runs before
     * updateButtonState, so the drawables that setActivated or setEnabled install are built from
     * the current colors.
     */
    private fun initializeButton() {
        when(size){
            SIZE_STANDARD -> {
                val buttonWidth = getWidthBasedOnColumn()
                if (buttonWidth != 0) {
                    width = buttonWidth
                    // TextView's setWidth fixes both the minimum and the maximum width. maxWidth
                    // then replaces the maximum with button_atom_max_width.
                    maxWidth = resources.getDimensionPixelSize(R.dimen.button_atom_max_width)
                }
            }else -> {
                // Any size other than SIZE_STANDARD comes here, including the SIZE_UNKNOWN that
                // the attributes give when ba_size is absent.
                initializeLayoutParams()
                }
        }
        initializeButtonContainer()
        setupBackground()
        setupText()
        updateButtonState()
        isSaveEnabled = saveEnabled
    }

    private fun setupText() {
        if (text != null) {
            setText(text!!)
        }
        // Called even without a font name, so a typeface loaded earlier is applied again.
        setTypeface(fontName)
    }

    /**
     * Stores the String for getText before passing it on. The cast selects TextView's CharSequence
     * setter, so this method does not call itself.
     */
    fun setText(text: String) {
        this.text = text
        super.setText(text as CharSequence?)
    }

    /**
     * Sets the typeface of the button
     *
     * @param fontName font name to be set
     */
    fun setTypeface(fontName: String?) {
        // A null or empty name keeps the previous typeFace; otherwise the result of Utils.getFont
        // replaces it.
        if (fontName != null && !TextUtils.isEmpty(fontName)) {
            typeFace = Utils.getFont(context, fontName)
        }
        updateFontFace()
    }


    /**
     * Leaves TextView's typeface as it is when no font has been loaded.
     */
    private fun updateFontFace() {
        typeFace?.let {
            typeface = it
        }
    }

    /**
     * Each color falls back to its matching default field. ba_text replaces text only when
     * present. fontName and buttonStyle are always overwritten when the attribute is absent:
     * fontName becomes null and buttonStyle becomes defaultButtonStyle. size falls back to
     * SIZE_UNKNOWN, not SIZE_STANDARD.
     */
    private fun initAttributeArray(attrsArray: TypedArray) {
        backgroundColorNormal_ = attrsArray.getColor(R.styleable.ButtonAtomView_ba_fillColor, defaultBackgroundColor)
        backgroundColorPressed_ = attrsArray.getColor(R.styleable.ButtonAtomView_ba_fillColorPressed, defaultBackgroundColorPressed_)
        backgroundColorDisabled_ = attrsArray.getColor(R.styleable.ButtonAtomView_ba_fillColorDisabled, defaultBackgroundColorDisabled_)
        textColorNormal_ = attrsArray.getColor(R.styleable.ButtonAtomView_ba_textColor, defaultTextColor_)
        textColorPressed_ = attrsArray.getColor(R.styleable.ButtonAtomView_ba_textColorPressed, defaultTextColorPressed_)
        textColorDisabled_ = attrsArray.getColor(R.styleable.ButtonAtomView_ba_textColorDisabled, defaultTextColorDisabled_)
        borderColorNormal_ = attrsArray.getColor(R.styleable.ButtonAtomView_ba_borderColor, defaultBorderColor_)
        borderColorPressed_ = attrsArray.getColor(R.styleable.ButtonAtomView_ba_borderColorPressed, defaultBorderColorPressed_)
        borderColorDisabled_ = attrsArray.getColor(R.styleable.ButtonAtomView_ba_borderColorDisabled, defaultBorderColorDisabled_)
        // getDimension has already converted dp or sp to pixels; toInt drops the fraction, so 2.75
        // px becomes 2.
        borderWidth_ = attrsArray.getDimension(R.styleable.ButtonAtomView_ba_borderWidth, defaultBorderWidth_.toFloat()).toInt()
        radius_ = attrsArray.getDimension(R.styleable.ButtonAtomView_ba_radius, defaultRadius_.toFloat()).toInt()
        buttonState = attrsArray.getInt(R.styleable.ButtonAtomView_ba_buttonState, STATE_NORMAL)
        saveEnabled = attrsArray.getBoolean(R.styleable.ButtonAtomView_ba_saveEnabled, true)
        attrsArray.getString(R.styleable.ButtonAtomView_ba_text)?.let { text = it }
        fontName = attrsArray.getString(R.styleable.ButtonAtomView_ba_fontName)
        buttonStyle = attrsArray.getString(R.styleable.ButtonAtomView_ba_style) ?: defaultButtonStyle
        inverted = attrsArray.getBoolean(R.styleable.ButtonAtomView_ba_inverted, false)
        size = attrsArray.getInt(R.styleable.ButtonAtomView_ba_size, SIZE_UNKNOWN)
    }

    /**
     * Overwrites all nine colors with the palette chosen by buttonStyle and inverted. A style that
     * matches neither string leaves every color as it was. It only writes fields, so
     * setupBackground must run afterward for the drawables to follow.
     */
    protected fun setButtonColors() {
        if (buttonStyle == resources.getString(R.string.button_primary)) {
            if (inverted) {
                backgroundColorNormal_ = ResourceUtils.getColor(getButtonContext()!!, R.color.white)
                backgroundColorPressed_ = ResourceUtils.getColor(getButtonContext()!!, R.color.black)
                backgroundColorDisabled_ = ResourceUtils.getColor(getButtonContext()!!, R.color.coolGray6)
                textColorNormal_ = ResourceUtils.getColor(getButtonContext()!!, R.color.black)
                textColorPressed_ = ResourceUtils.getColor(getButtonContext()!!, R.color.white)
                textColorDisabled_ = ResourceUtils.getColor(getButtonContext()!!, R.color.black)
                borderColorNormal_ = ResourceUtils.getColor(getButtonContext()!!, R.color.black)
                borderColorPressed_ = ResourceUtils.getColor(getButtonContext()!!, R.color.white)
                borderColorDisabled_ = ResourceUtils.getColor(getButtonContext()!!, R.color.black)
            } else {
                backgroundColorNormal_ = ResourceUtils.getColor(getButtonContext()!!, R.color.black)
                backgroundColorPressed_ = ResourceUtils.getColor(getButtonContext()!!, R.color.white)
                backgroundColorDisabled_ = ResourceUtils.getColor(getButtonContext()!!, R.color.coolGray6)
                textColorNormal_ = ResourceUtils.getColor(getButtonContext()!!, R.color.white)
                textColorPressed_ = ResourceUtils.getColor(getButtonContext()!!, R.color.black)
                textColorDisabled_ = ResourceUtils.getColor(getButtonContext()!!, R.color.white)
                borderColorNormal_ = ResourceUtils.getColor(getButtonContext()!!, R.color.black)
                borderColorPressed_ = ResourceUtils.getColor(getButtonContext()!!, R.color.black)
                borderColorDisabled_ = ResourceUtils.getColor(getButtonContext()!!, R.color.white)
            }
        } else if (buttonStyle == resources.getString(R.string.button_secondary)) {
            if (inverted) {
                backgroundColorNormal_ = ResourceUtils.getColor(getButtonContext()!!, R.color.transparent)
                backgroundColorPressed_ = ResourceUtils.getColor(getButtonContext()!!, R.color.white)
                backgroundColorDisabled_ = ResourceUtils.getColor(getButtonContext()!!, R.color.transparent)
                textColorNormal_ = ResourceUtils.getColor(getButtonContext()!!, R.color.white)
                textColorPressed_ = ResourceUtils.getColor(getButtonContext()!!, R.color.black)
                textColorDisabled_ = ResourceUtils.getColor(getButtonContext()!!, R.color.coolGray6)
                borderColorNormal_ = ResourceUtils.getColor(getButtonContext()!!, R.color.white)
                borderColorPressed_ = ResourceUtils.getColor(getButtonContext()!!, R.color.black)
                borderColorDisabled_ = ResourceUtils.getColor(getButtonContext()!!, R.color.coolGray6)
            } else {
                backgroundColorNormal_ = ResourceUtils.getColor(getButtonContext()!!, R.color.transparent)
                backgroundColorPressed_ = ResourceUtils.getColor(getButtonContext()!!, R.color.black)
                backgroundColorDisabled_ = ResourceUtils.getColor(getButtonContext()!!, R.color.transparent)
                textColorNormal_ = ResourceUtils.getColor(getButtonContext()!!, R.color.black)
                textColorPressed_ = ResourceUtils.getColor(getButtonContext()!!, R.color.white)
                textColorDisabled_ = ResourceUtils.getColor(getButtonContext()!!, R.color.coolGray6)
                borderColorNormal_ = ResourceUtils.getColor(getButtonContext()!!, R.color.black)
                borderColorPressed_ = ResourceUtils.getColor(getButtonContext()!!, R.color.white)
                borderColorDisabled_ = ResourceUtils.getColor(getButtonContext()!!, R.color.coolGray6)
            }
        }

    }

    /**
     * The disabled colors are copied over the normal ones. The normal colors are kept first, only
     * if not kept already, so a second call keeps the first ones; setEnabledColors puts them back.
     */
    protected fun setDisabledColors() {
        if (enabledColors_ == null) enabledColors_ = intArrayOf(backgroundColorNormal_, textColorNormal_, borderColorNormal_)
        backgroundColorNormal_ = backgroundColorDisabled_
        textColorNormal_ = textColorDisabled_
        borderColorNormal_ = borderColorDisabled_
    }

    /**
     * Puts back and then forgets the normal colors kept by setDisabledColors. If nothing is kept,
     * because the button was never disabled or is already restored, the normal colors are left
     * alone. The indexes follow the array built there: 0 background, 1 text, 2 border.
     */
    protected fun setEnabledColors() {
        enabledColors_?.let {
            backgroundColorNormal_ = it[0]
            textColorNormal_ = it[1]
            borderColorNormal_ = it[2]
        }
        enabledColors_ = null
    }

    @SuppressLint("NewApi")
    protected fun setupBackground(){
        // Each call replaces both drawables and the state list, so the background always reflects
        // the fields at the time of the call.
        defaultDrawable_ = GradientDrawable()
        defaultDrawable_?.let { getDefaultDrawable()?.setCornerRadius(radius_.toFloat()) }
        defaultDrawable_?.let { getDefaultDrawable()?.setColor(backgroundColorNormal_) }
        // A border color of 0 means no stroke at all, whatever borderWidth_ holds; the same holds
        // for the pressed drawable below.
        if(borderColorNormal_ != 0){
            defaultDrawable_?.let { getDefaultDrawable()?.setStroke(borderWidth_, borderColorNormal_) }
        }
        pressedDrawable_ = GradientDrawable()
        (pressedDrawable_)?.let { getPressedDrawable()?.setCornerRadius(radius_.toFloat()) }
        (pressedDrawable_)?.let { getPressedDrawable()?.setColor(backgroundColorPressed_) }
        if(borderColorPressed_ != 0){
            pressedDrawable_?.let { getPressedDrawable()?.setStroke(borderWidth_, borderColorPressed_) }
        }

        mStateDrawable = ButtonStateDrawable()

        // With a pressed background of 0 the pressed and activated states are not registered, so a
        // press keeps the normal drawable. ButtonStateDrawable still switches the text color.
        if (backgroundColorPressed_ != 0) {
            mStateDrawable?.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable_)
            mStateDrawable?.addState(intArrayOf(android.R.attr.state_activated), pressedDrawable_)
        }
        // StateListDrawable picks the first entry whose states match, and an empty set matches any
        // state, so this catch-all must come after the pressed and activated entries.
        mStateDrawable?.addState(intArrayOf(), defaultDrawable_)
        this.background = mStateDrawable
    }

    override fun getText(): String? = text

    override fun isSaveEnabled() = saveEnabled

    /**
     * Stores the flag for the isSaveEnabled override above and also passes it to View.
     */
    override fun setSaveEnabled(isSaveEnabled: Boolean) {
        saveEnabled = isSaveEnabled
        super.setSaveEnabled(isSaveEnabled)
    }

    fun getButtonState() = buttonState

    /**
     * Stores the state and applies it at once; this state is the one onSaveInstanceState keeps.
     */
    fun setButtonState(state: Int) {
        buttonState = state
        updateButtonState()
    }

    /**
     * Only STATE_ACTIVATE re-enables a button, through setActivated(true). Moving from
     * STATE_DISABLE to STATE_NORMAL only clears activation, so the button stays disabled.
     */
    protected fun updateButtonState() {
        when (buttonState) {
            STATE_NORMAL -> isActivated = false
            STATE_ACTIVATE -> isActivated = true
            STATE_DISABLE -> isEnabled = false
            else -> isActivated = false
        }
    }

    /**
     * Makes the view clickable and focusable so it takes the pressed state that the drawables and
     * text colors react to.
     */
    private fun initializeButtonContainer() {
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
    }

    /*
     * To set the context to the button
     */
    fun setContext(context: Context) {
        // Replaces only the context that setButtonColors reads colors from; View's own context is
        // unchanged.
        buttonContext_ = context
    }

    /*
     * Set focus / pressed background color
     */
    fun setFocusBackgroundColor(backgroundColor: Int) {
        // Stores only the pressed background. It shows after the next setupBackground, and a value
        // of 0 drops the pressed state there.
        backgroundColorPressed_ = backgroundColor
    }

    /**
     * Sets the text size of the button
     *
     * @param size font size to be set
     */
    fun setTextSize(size: Int) {
        // The Int goes to TextView's one-argument setTextSize, which reads the value in scaled
        // pixels (sp).
        super.setTextSize(size.toFloat())
    }

    /**
     * Enables or disables Click event
     *
     * @param enable true if clickable
     */
    override fun setEnabled(enable: Boolean) {
        // Activation is cleared first, so setActivated(false) brings back the state list before
        // the colors swap. Disabling copies the disabled colors into the normal slots and enabling
        // restores the kept ones. setupBackground then redraws from them before View's enabled
        // flag changes.
        if (isActivated) {
            isActivated = false
        }
        if (!enable) setDisabledColors() else setEnabledColors()
        setupBackground()
        super.setEnabled(enable)
    }

    /**
     * Activates the button
     *
     * @param activating activate if true
     */
    override fun setActivated(activating: Boolean) {
        // Activating first calls setEnabled(true), which restores the normal colors and rebuilds
        // both drawables. The new pressedDrawable_ then becomes the whole background with the
        // pressed text color, so presses no longer change the look. Deactivating puts back the
        // state list and the normal text color.
        if (activating) {
            isEnabled = activating
            setBackground(pressedDrawable_)
            setTextColor(textColorPressed_)
        } else {
            setBackground(mStateDrawable)
            setTextColor(textColorNormal_)
        }
        // View's activated flag changes last, so the calls above, and ButtonStateDrawable, still
        // see the old isActivated value.
        super.setActivated(activating)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // Only buttonState is added to the superclass state. Colors and text are not saved and
        // must come again from the attributes or applyStyle.
        val ss = SavedState(superState)
        ss.buttonState = buttonState
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state == null) return
        // Expects the SavedState written above; a Parcelable of any other type throws
        // ClassCastException here.
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        // setButtonState applies the restored value at once: 2 activates the button with the
        // pressed look, and 3 disables it.
        setButtonState(ss.buttonState)
    }

    /**
     * Inner class, so it can read the outer isActivated and text colors. While the button is not
     * activated, each state change picks the pressed text color if state_pressed is in the set,
     * otherwise the normal one, and then StateListDrawable chooses the drawable. While activated,
     * it leaves the text color alone and returns false without updating its own state.
     */
    private inner class ButtonStateDrawable : StateListDrawable() {

        override fun onStateChange(states: IntArray): Boolean {
            val stateChanged: Boolean
            if (!isActivated) {
                if (contains(states, android.R.attr.state_pressed)) {
                    setTextColor(textColorPressed_)
                } else {
                    setTextColor(textColorNormal_)
                }
                stateChanged = super.onStateChange(states)
            } else {
                stateChanged = false
            }
            return stateChanged
        }
    }

    /**
     * The parcel holds the superclass state followed by one Int. The private constructor reads
     * them in the same order writeToParcel writes them.
     */
    class SavedState : View.BaseSavedState {
        var buttonState = 0

        constructor(superState: Parcelable?) : super(superState) {}

        private constructor(`in`: Parcel) : super(`in`) {
            buttonState = `in`.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(buttonState)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Order matters here: the size is chosen before initializeButton reads it, and the colors are
     * rebuilt before isEnabled redraws with them. initializeButton runs last to redraw and to
     * reapply the button state.
     */
    override fun applyStyle(model: ButtonAtomModel) {
        this.model = model
        applyCommonStyles(model)
        applySizeBasedOrientation(model)

        // The model size is uppercased with Locale.US so that locale case rules cannot change the
        // letters, then compared with ButtonSize.TINY's string. A null or any other size gives
        // SIZE_STANDARD.
        val tinyString = ButtonSize.TINY.toString()
        val modelSize = model.size?.uppercase(Locale.US)
        size = if (tinyString != modelSize)  SIZE_STANDARD else SIZE_TINY

        // A null or empty title hides the button and leaves its previous text in place.
        if(!model.title.isNullOrEmpty()){
            setText(model.title.toString())
            visibility = View.VISIBLE
        }else{
            visibility = View.GONE
        }

        // A null style keeps the current buttonStyle, while inverted is always taken from the
        // model.
        model.style?.let {
            buttonStyle = it
        }

        inverted = model.inverted
        // Style colors are set first, then model colors override them. The current value is passed
        // to Utils.getColor as the fallback, so the normal colors are put back first if the button
        // is disabled.
        setEnabledColors()
        setButtonColors()
        backgroundColorNormal_ = Utils.getColor(context , model.fillColor , backgroundColorNormal_ )
        borderColorNormal_  = Utils.getColor(context , model.borderColor , borderColorNormal_)
        textColorNormal_ = Utils.getColor(context , model.textColor, textColorNormal_)

        // The model carries no pressed colors, so those come only from the style palette or from
        // earlier values.
        backgroundColorDisabled_ = Utils.getColor(context , model.disabledFillColor , backgroundColorDisabled_ )
        borderColorDisabled_  = Utils.getColor(context , model.disabledBorderColor , borderColorDisabled_)
        textColorDisabled_ = Utils.getColor(context , model.disabledTextColor, textColorDisabled_)

        // Clicks while disabled send nothing. The form values come from atomicFormValidator for
        // the model's groupName and are null when no validator is set.
        setOnClickListener {
            if (isEnabled) {
                ViewHelper.updateLiveData(context, ClickLiveDataObject(it, model, atomicFormValidator?.getFormValues(model.groupName)))
            }
        }
        // Runs setEnabled, which copies in the disabled colors and rebuilds the background when
        // model.enabled is false.
        isEnabled = model.enabled

        // Applies the chosen size, rebuilds the drawables with the new colors and reapplies the
        // current buttonState.
        initializeButton()
    }

    companion object {
        /**
         * The STATE_* values are read from ba_buttonState and stored in SavedState. The SIZE_*
         * values come from ba_size or are set by applyStyle.
         */
        const val STATE_NORMAL = 1
        const val STATE_ACTIVATE = 2
        const val STATE_DISABLE = 3
        const val SIZE_STANDARD = 1
        const val SIZE_TINY = 2
        // Size not defined
        const val SIZE_UNKNOWN = -1

        /**
         * Linear scan of a drawable state set; an empty array gives false.
         */
        fun contains(states: IntArray, searchInt: Int): Boolean {
            for (state in states) {
                if (state == searchInt) {
                    return true
                }
            }
            return false
        }
    }
}
