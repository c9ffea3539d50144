/*
 * Renders a label model as styled, optionally clickable text with inline images. The constructors
 * read font, color and size from XML or theme attributes and fall back to defaults. applyStyle
 * copies the model's text or HTML, tag, font style, color, description and alignment onto the
 * view. It then builds one SpannableStringBuilder from the model's attribute styles and sets it as
 * the text. Image styles go through loadImageSpan, drawableToBitmap and createImageSpan; these may
 * finish later, from a Glide callback, and call setText again with a builder captured during that
 * applyStyle call. The touch and accessibility overrides fire the first ClickableSpan, and the
 * structure and autofill overrides pass non-null text to their super calls.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewStructure
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.FontStyle
import com.cybemex.hss.myverizon.atomic.models.TextAlignment
import com.cybemex.hss.myverizon.atomic.models.atoms.AttributeStyleModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.utils.ImageUtils
import com.cybemex.hss.myverizon.atomic.utils.SpannableTextUtils
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject

import unnamed.ResourceUtils2
import unnamed.ResourceUtils
import unnamed.StringUtils

/**
 * A view for representing a label atom component.
 */

open class LabelAtomView : AppCompatTextView, StyleApplier<LabelAtomModel> {

    /**
     * Font set by setMFTypeface and setMFTypefaceDyamically. Only setMFTypefaceDyamically also
     * applies it to the view; setMFTypeface just stores it here.
     */
    internal var typeFace: Typeface? = null

    /**
     * Code-only constructor: it has no AttributeSet, so parseAttribute gets a null set and the
     * text color and size come from the theme or the fallbacks.
     */
    constructor(mContext: Context) : super(mContext) {
        parseAttribute(mContext, null, R.style.LabelAtomStyle_SubTitle)
    }

    /**
     * Layout inflation constructor; attributes written on the XML tag override the black and
     * font_size_small fallbacks in parseAttribute.
     */
    constructor(mContext: Context, attribute: AttributeSet) : super(mContext, attribute) {
        parseAttribute(mContext, attribute, R.style.LabelAtomStyle_SubTitle)
    }

    /**
     * The style argument is passed to both the super constructor and parseAttribute.
     */
    constructor(mContext: Context, attribute: AttributeSet, defStyleAttr: Int) : super(mContext, attribute, defStyleAttr) {
        parseAttribute(mContext, attribute, defStyleAttr)
    }

    /**
     * Sets up focus and the default font, color and size, so a label looks right before any model
     * is applied.
     */
    private fun parseAttribute(mContext: Context, attribute: AttributeSet?, defStyleAttr: Int) {
        val arrayAttr = intArrayOf(android.R.attr.fontFamily, android.R.attr.textColor, android.R.attr.textSize)
        // obtainStyledAttributes needs its attribute array sorted in ascending order. The reads
        // below find each slot with indexOf instead of a fixed position, so the order of the
        // literal above does not matter.
        arrayAttr.sort()
        val typedArray = mContext.obtainStyledAttributes(attribute, arrayAttr)
        // The int FOCUSABLE constant and its setFocusable overload exist from API 26. Older
        // releases only have the boolean form, and both make the label reachable by focus
        // navigation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setFocusable(View.FOCUSABLE)
        } else {
            setFocusable(true)
        }
        // If a read throws, the steps after it are skipped and the view keeps whatever was set
        // before. The finally block still recycles the array.
        try {
            // Font override from the style. This is only required if fontFamily is not present in the XML file
            if (typedArray.getString(arrayAttr.indexOf(android.R.attr.fontFamily)) == null) {
                // A font is loaded here only when no fontFamily attribute resolved, so an XML or
                // style fontFamily always wins over this default.
                val typeFace = Utils.getFont(mContext, "verizonnhgetx-regular")
                setTypeface(typeFace)
            }

            // Text Color
            val textColor = typedArray.getColor(
                arrayAttr.indexOf(android.R.attr.textColor),
                ResourceUtils.getColor(mContext, R.color.black)
            )
            setTextColor(textColor)

            // Text Size
            val textSize = typedArray.getDimension(
                arrayAttr.indexOf(android.R.attr.textSize),
                resources.getDimension(R.dimen.font_size_small)
            )
            // Using the pixel unit stops TextView from scaling the value a second time. Passing
            // the same number as sp would enlarge it again on high-density screens.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            Utils.disableAutofill(this)
        } catch (e: Exception) {
        } finally {
            // A TypedArray is a shared resource that must be recycled after use. Doing it in
            // finally covers the path where a read throws.
            typedArray.recycle()
        }
    }

    /**
     * Lets a screen reader's activation of the label trigger an inline link, because click events
     * from accessibility services do not come through onTouchEvent.
     */
    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        when (event.eventType) {
            AccessibilityEvent.TYPE_VIEW_CLICKED,
            AccessibilityEvent.TYPE_VIEW_LONG_CLICKED -> {
                // Text set with BufferType.SPANNABLE is stored as a SpannableString by the default
                // Spannable.Factory, which is what this check expects. linksClickable must also be
                // true.
                if (text is SpannableString && linksClickable) {
                    val s = text as Spannable

                    // Get links
                    val links = s.getSpans<ClickableSpan>(0, text.length, ClickableSpan::class.java)

                    // Only the first span returned by getSpans is fired. With two action styles,
                    // the second one cannot be reached through this path.
                    if (links.isNotEmpty()) {
                        // Use first link
                        links[0].onClick(this)

                    }
                }
                // The link runs before super fills in the event, and the event is still dispatched
                // normally afterwards.
                super.onInitializeAccessibilityEvent(event)
            }
            else -> super.onInitializeAccessibilityEvent(event)
        }
    }

    /**
     * When an accessibility service is on, a tap anywhere on spannable text fires the first link.
     * This matches onInitializeAccessibilityEvent instead of needing a hit on the exact span.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {

        var handled: Boolean


        val action = event.action
        // The manager is looked up on every touch event, so turning a service on or off takes
        // effect at once.
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        // isEnabled is true while any accessibility service is running, not only a screen reader.
        if (accessibilityManager.isEnabled) {
            // DOWN is consumed together with UP because a view that returns false on ACTION_DOWN
            // gets no further events from that gesture, and the UP would never arrive. MOVE and
            // CANCEL are not matched and go to super.
            handled = if (
                (
                        (action == MotionEvent.ACTION_UP)
                                or (action == MotionEvent.ACTION_DOWN)
                        )
                && text is SpannableString
            ) {
                // With linksClickable false, DOWN and UP are still consumed, so super never sees
                // them while accessibility is on and the text is a SpannableString.
                if (linksClickable) {
                    val s = text as Spannable

                    // Get links
                    val links =
                        s.getSpans<ClickableSpan>(0, text.length, ClickableSpan::class.java)

                    // The link fires only on UP, so one tap gives one click even though DOWN is
                    // consumed too.
                    if (links.isNotEmpty() && action == MotionEvent.ACTION_UP) {
                        // Use first link
                        links[0].onClick(this)

                    }
                }
                true
            } else {
                false
            }
        } else {
            handled = false
        }

        // Events not consumed above keep the normal TextView handling, including any movement
        // method that handles links.
        return if (handled) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    /**
     * Looks up a font by the name stored in a string resource and keeps it in typeFace without
     * changing the view's current typeface.
     */
    fun setMFTypeface(typeFaceID: Int) {
        // 0 is never a valid resource id; returning here leaves any earlier typeFace in place.
        if (typeFaceID == 0) {
            return
        }
        typeFace = Utils.getFont(context, context?.getString(typeFaceID))
    }

    /**
     * Loads a font by name, stores it, and applies it. If the lookup yields null, the field
     * becomes null but the view keeps its previous typeface.
     */
    fun setMFTypefaceDyamically(fontName: String) {
        typeFace = Utils.getFont(context, fontName)
        typeFace?.let { typeface = it }
    }

    fun setTextWithVisibility(text: String) {
        // On empty input the label is hidden and its old text stays in place.
        if (StringUtils.isEmpty(text)) {
            visibility = GONE
        } else {
            setText(text)
            visibility = VISIBLE
        }
    }

    /**
     * Runs in this order: common styles, visibility, text, tag, font, color, description,
     * alignment, then attribute-style spans. An early return on empty content skips every later
     * step.
     */
    override fun applyStyle(model: LabelAtomModel) {
        // Shared styling runs first, so the label-specific settings below can override it.
        applyCommonStyles(model)
        // The model's visibility is set before the text checks, which may still force GONE.
        visibility = model.visibility
        // About Text & visibility
        if (!TextUtils.isEmpty(model.text)) {
            this.text = model.text
        } else if (!TextUtils.isEmpty(model.html)) {
            // The HTML is parsed into a Spanned with the platform's legacy flags; the
            // attribute-style pass below works on model.text, not on this.
            this.text = Html.fromHtml(model.html)
        } else {
            visibility = View.GONE
            return
        }

        // The tag holds the model's hero value, or -1 when it is null, so it is always set on each
        // applyStyle call.
        if (model.hero == null) {
            this.tag = -1
        } else {
            this.tag = model.hero
        }


        // A fontStyle and the fontSize/fontName pair are alternatives; when fontStyle is
        // non-empty, fontSize and fontName are ignored.
        if (!TextUtils.isEmpty(model.fontStyle)) {
            val typeFontStyle = Utils.getFontStyle(context, model.fontStyle)
            // The typeface is set before the text appearance, so any font the appearance style
            // declares replaces it.
            typeface = typeFontStyle

            // Matching uses the uppercased value against each FontStyle constant's toString(). For
            // example "b2" selects LabelAtomStyle_B2. A value that matches no branch keeps only
            // the typeface set above.
            when (model.fontStyle!!.uppercase()) {
                FontStyle.H1.toString() -> {

                    // A text appearance can reset color and size. Text color is applied after this
                    // switch, so a valid model textColor still wins.
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_H1)
                    // Only H1 also fixes the line height, using the view_height_forty_four_dp
                    // dimension converted to whole pixels.
                    TextViewCompat.setLineHeight(this, context.resources.getDimensionPixelSize(R.dimen.view_height_forty_four_dp))
                }
                FontStyle.H2.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_H2)
                }
                FontStyle.H3.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_H3)
                }
                FontStyle.H32.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_H32)
                }

                FontStyle.B1.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_B1)
                }
                FontStyle.B2.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_B2)
                }
                FontStyle.B3.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_B3)
                }

                FontStyle.B20.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_B20)
                }

                FontStyle.TITLE2XLARGE.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_Title2XLarge)
                }

                FontStyle.TITLEXLARGE.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_TitleXLarge)
                }

                FontStyle.BOLDTITLELARGE.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_BoldTitleLarge)
                }

                FontStyle.REGULARTITLELARGE.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_RegularTitleLarge)
                }

                FontStyle.BOLDTITLEMEDIUM.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_BoldTitleMedium)
                }

                FontStyle.REGULARTITLEMEDIUM.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_RegularTitleMedium)
                }

                FontStyle.BOLDBODYLARGE.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_BoldBodyLarge)
                }

                FontStyle.REGULARBODYLARGE.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_RegularBodyLarge)
                }
                FontStyle.BOLDBODYSMALL.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_BoldBodySmall)
                }

                FontStyle.REGULARBODYSMALL.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_RegularBodySmall)
                }
                FontStyle.BOLDMICRO.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_BoldMicro)
                }

                FontStyle.REGULARMICRO.toString() -> {
                    TextViewCompat.setTextAppearance(this, R.style.LabelAtomStyle_RegularMicro)
                }
            }
        } else {
            // Text Style
            if (model.fontSize != null) {
                // The single-argument setTextSize uses scaled pixels (sp), so a fontSize of 16
                // becomes 16sp, unlike the pixel unit used in parseAttribute.
                this.setTextSize(model.fontSize!!)
            }

            // Font Face
            if (!TextUtils.isEmpty(model.fontName)) {
                // A name that resolves to no font would set a null typeface here.
                typeface = Utils.getFont(context, model.fontName)
            }
        }


        // Text Color
        if (Utils.isValidColorCode(model.textColor)) {
            val colorIntVal = Utils.getColor(
                context,
                model.textColor,
                ResourceUtils.getColor(context, R.color.black)
            )
            this.setTextColor(colorIntVal)
        }

        // Accessibility Text
        if (!TextUtils.isEmpty(model.accessibilityText)) {
            // An empty accessibilityText leaves any contentDescription set by an earlier
            // applyStyle call.
            this.contentDescription = model.accessibilityText
        }

        // Alignment runs after the text appearance, so the model's alignment overrides any gravity
        // that style might set.
        applyTextAlignment(model)

        // Spans are rebuilt from the plain model.text on every call, so spans from an earlier call
        // are dropped and offsets always refer to model.text.
        if (model.attributeStyles != null && !model.attributeStyles.isNullOrEmpty() && model.text != null) {
            val text = model.text!!
            // Each helper below returns a builder that replaces this variable, so later styles
            // apply to the result of earlier ones.
            var spannableTextBuilder = SpannableStringBuilder(text)

            for (attributeStyle in model.attributeStyles!!) {
                // A range must end within the text. For "Pay now" (length 7), location 4 with
                // length 3 ends at 7 and is applied; length 4 ends at 8 and the style is skipped.
                // Images skip the length check because they insert a span at a point.
                if (model.text != null && attributeStyle.location != null && attributeStyle.length != null
                    &&
                    (attributeStyle.location!! + attributeStyle.length!! <= model.text!!.length || attributeStyle.type == "image")
                ) {
                    val startIndex = attributeStyle.location!!
                    val endIndex = attributeStyle.location!! + attributeStyle.length!!

                    // Type names match exactly and are case-sensitive. An unknown type is ignored
                    // without error.
                    if (attributeStyle.type == "strikethrough") {
                        spannableTextBuilder =
                            SpannableTextUtils.strikeOffSubstringText(
                                spannableTextBuilder,
                                startIndex,
                                endIndex
                            )
                    } else if (attributeStyle.type == "underline") {
                        // The underline color follows model.textColor, or black when that is null
                        // or not a color.
                        spannableTextBuilder =
                            SpannableTextUtils.underlineText(
                                spannableTextBuilder,
                                Utils.getColor(context, model.textColor, Color.BLACK),
                                startIndex,
                                endIndex
                            )
                    } else if (attributeStyle.type == "color") {
                        // Unlike "action", a "color" range is skipped entirely when its color code
                        // is invalid.
                        if (Utils.isValidColorCode(attributeStyle.textColor)) {
                            val attrColor =
                                Utils.getColor(
                                    context,
                                    attributeStyle.textColor,
                                    ResourceUtils.getColor(context, R.color.black)
                                )
                            spannableTextBuilder =
                                SpannableTextUtils.changeSubstringColor(
                                    spannableTextBuilder,
                                    startIndex,
                                    endIndex,
                                    attrColor
                                )
                        }
                    } else if (attributeStyle.type == "font") {

                        // With a fontStyle, the range gets that style's typeface, color and size.
                        // Without one, it gets the named font and raw size fields instead.
                        if (attributeStyle.fontStyle != null) {
                            val typeFontStyle =
                                Utils.getFontStyle(context, attributeStyle.fontStyle)
                            // model.text is passed along with the builder, and the returned
                            // builder replaces the current one.
                            spannableTextBuilder =
                                SpannableTextUtils.changeSubstringTypeface(
                                    spannableTextBuilder,
                                    context,
                                    model.text!!,
                                    startIndex,
                                    endIndex,
                                    typeFontStyle
                                )

                            // Each branch gives the range a fixed color and the size of the
                            // matching dimension. Bold and regular variants share one size
                            // dimension and differ only in the typeface from getFontStyle above. A
                            // style that matches no branch keeps just that typeface.
                            when (attributeStyle.fontStyle!!.uppercase()) {
                                FontStyle.H1.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    // getDimension returns a float and toInt truncates toward
                                    // zero. For example, 43.5 is passed as 43.
                                    val h1FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_h1)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            h1FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )
                                    // H1 alone also passes the view_height_forty_four_dp size to
                                    // TextViewCompat.setLineHeight with this view, as the top-level H1 branch
                                    // does.
                                    TextViewCompat.setLineHeight(
                                        this,
                                        context.resources.getDimensionPixelSize(R.dimen.view_height_forty_four_dp)
                                    )


                                }
                                FontStyle.H2.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val h2FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_h2)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            h2FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }
                                FontStyle.H3.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val h3FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_h3)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            h3FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }
                                FontStyle.H32.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val h32FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_h32)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            h32FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }

                                FontStyle.B1.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val b1FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_b1)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            b1FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }
                                FontStyle.B2.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val b2FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_b2)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            b2FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }
                                // B3 is the only font-style branch whose range color is
                                // battleshipGrey instead of black.
                                FontStyle.B3.toString() -> {
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringColor(
                                            spannableTextBuilder,
                                            startIndex,
                                            endIndex,
                                            context.resources.getColor(R.color.battleshipGrey)
                                        )
                                    val b3FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_b3)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            b3FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }

                                FontStyle.B20.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val b2FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_b20)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            b2FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }

                                FontStyle.TITLE2XLARGE.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val b2FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_title_2xlarge)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            b2FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }
                                FontStyle.TITLEXLARGE.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val b2FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_title_xlarge)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            b2FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }

                                FontStyle.BOLDTITLELARGE.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val b2FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_title_large)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            b2FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }

                                FontStyle.REGULARTITLELARGE.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val b2FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_title_large)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            b2FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }

                                FontStyle.BOLDTITLEMEDIUM.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val b2FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_title_medium)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            b2FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }

                                FontStyle.REGULARTITLEMEDIUM.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val b2FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_title_medium)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            b2FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }

                                FontStyle.BOLDBODYLARGE.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val b2FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_body_large)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            b2FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }

                                FontStyle.REGULARBODYLARGE.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val b2FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_body_large)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            b2FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }

                                FontStyle.BOLDBODYSMALL.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val b2FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_body_small)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            b2FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }

                                FontStyle.REGULARBODYSMALL.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val b2FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_body_small)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            b2FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }

                                FontStyle.BOLDMICRO.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val b2FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_micro)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            b2FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }

                                FontStyle.REGULARMICRO.toString() -> {
                                    SpannableTextUtils.changeSubstringColor(
                                        spannableTextBuilder,
                                        startIndex,
                                        endIndex,
                                        context.resources.getColor(R.color.black)
                                    )
                                    val b2FontSizeDp =
                                        context.resources.getDimension(R.dimen.font_size_micro)
                                    spannableTextBuilder =
                                        SpannableTextUtils.changeSubstringFontSizeDP(
                                            spannableTextBuilder,
                                            b2FontSizeDp.toInt(),
                                            startIndex,
                                            endIndex
                                        )

                                }
                            }
                        } else {
                            // name and size are independent here: either, both or neither may be
                            // applied.
                            if (attributeStyle.name != null) {
                                spannableTextBuilder =
                                    SpannableTextUtils.changeSubstringTypeface(
                                        spannableTextBuilder,
                                        context,
                                        model.text!!,
                                        startIndex,
                                        endIndex,
                                        attributeStyle.name!!
                                    )
                            }
                            if (attributeStyle.size != null) {
                                // The size is passed as stored in the model, with no dimension
                                // lookup or conversion.
                                spannableTextBuilder =
                                    SpannableTextUtils.changeSubstringFontSize(
                                        spannableTextBuilder,
                                        attributeStyle.size!!,
                                        startIndex,
                                        endIndex
                                    )
                            }
                        }
                    } else if (attributeStyle.type == "action") {

                        // No validity check here: a missing or invalid color gives a black link
                        // through getColor's fallback.
                        val attrColor =
                            Utils.getColor(
                                context,
                                attributeStyle.textColor,
                                ResourceUtils.getColor(context, R.color.black)
                            )

                        // The builder gets a clickable span that this view uses to show the link.
                        // The callback captures the model and attribute style from this applyStyle
                        // call.
                        spannableTextBuilder =
                            SpannableTextUtils.makeSubstringClickable(
                                spannableTextBuilder,
                                this,
                                startIndex,
                                endIndex,
                                attrColor,
                                object : SpannableTextUtils.ClickableLinkCallback {
                                    override fun onClick() {
                                        // enabled must be exactly true; null counts as disabled. A
                                        // link with no actionModel does nothing when tapped.
                                        if (model.enabled == true && attributeStyle.actionModel != null) {
                                            // The click is passed on as a ClickLiveDataObject
                                            // carrying this view and the link's action model.
                                            ViewHelper.updateLiveData(
                                                context, ClickLiveDataObject(
                                                    this@LabelAtomView,
                                                    attributeStyle.actionModel!!
                                                )
                                            )
                                        }
                                    }
                                })

                    } else if (attributeStyle.type == "image") {

                        // With neither source set, the error drawable's resource name is used, so
                        // the image path still shows a placeholder.
                        if (attributeStyle.imageURL == null && attributeStyle.name == null) {
                            loadImageSpan(
                                "atomic_imageload_error",
                                attributeStyle,
                                spannableTextBuilder
                            )
                        } else {
                            // imageURL takes precedence over name when both are set.
                            val imageString =
                                attributeStyle.imageURL ?: attributeStyle.name ?: throw java.lang.NullPointerException()
                            loadImageSpan(imageString, attributeStyle, spannableTextBuilder)
                        }
                    }
                }
            }
            // This sets the text at once, with spans for every non-image style. Web images added
            // later by loadImageSpan replace this text when they arrive.
            setText(spannableTextBuilder, TextView.BufferType.SPANNABLE)
        }

    }

    /**
     * Fetches the image for one attribute style and, when a bitmap is available, calls setText
     * with the builder returned by createImageSpan. Web addresses are loaded asynchronously; other
     * strings are treated as drawable resource names.
     */
    private fun loadImageSpan(
        imageString: String,
        attributeStyle: AttributeStyleModel,
        builder: SpannableStringBuilder
    ) {
        // Holds only the builder returned by createImageSpan, for the setText call that follows
        // it.
        var requestBuilder: SpannableStringBuilder? = null
        // Only a string shaped like a full web address goes to the network loader. Anything else
        // is looked up as a drawable resource name.
        if (Patterns.WEB_URL.matcher(imageString).matches()) {
            ImageUtils.loadBitmapFromWeb(
                context,
                imageString,
                object : RequestListener<Bitmap> {
                    // This callback can run after applyStyle has returned, and it writes into the
                    // builder captured when the load started.
                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A null bitmap adds no image and leaves the current text unchanged.
                        if (resource != null) {
                            requestBuilder = createImageSpan(
                                attributeStyle,
                                resource,
                                builder
                            )
                            this@LabelAtomView.setText(
                                requestBuilder,
                                TextView.BufferType.SPANNABLE
                            )
                        }
                        // Returning true tells Glide the listener has handled the resource, so the
                        // target's own onResourceReady is not called.
                        return true
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {

                        // A failed download shows the bundled error drawable in place of the
                        // image.
                        val bitmap: Bitmap = BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.atomic_imageload_error
                        )

                        requestBuilder = createImageSpan(
                            attributeStyle,
                            bitmap,
                            builder
                        )
                        this@LabelAtomView.setText(
                            requestBuilder,
                            TextView.BufferType.SPANNABLE
                        )
                        // Returning false lets Glide still notify the target of the failure.
                        return false
                    }
                })
        } else {
            // getIdentifier looks the name up in this app's package, using a resource type read
            // from a string resource. It returns 0 when no resource has that name.
            val resource = context?.resources?.getIdentifier(
                imageString,
                context?.getString(R.string.drawable),
                context!!.packageName
            )

            when {
                // An unknown name gets the error image, the same result as a failed web download.
                resource == 0 -> {
                    val bitmap: Bitmap = BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.atomic_imageload_error
                    )
                    requestBuilder = createImageSpan(
                        attributeStyle,
                        bitmap,
                        builder
                    )
                    this@LabelAtomView.setText(
                        requestBuilder,
                        TextView.BufferType.SPANNABLE
                    )
                }
                resource != null -> {
                    // The bitmap is built before the span so vector and bitmap drawables are
                    // handled the same way.
                    val bitmap: Bitmap? = drawableToBitmap(resource)

                    // A null result adds no image and leaves the text as it is.
                    if (bitmap != null) {
                        requestBuilder = createImageSpan(
                            attributeStyle,
                            bitmap,
                            builder
                        )
                        this@LabelAtomView.setText(
                            requestBuilder,
                            TextView.BufferType.SPANNABLE
                        )
                    }
                }
                else -> throw java.lang.NullPointerException()
            }
        }
    }

    /**
     * Turns a drawable resource into a bitmap. Vector drawables are drawn onto a new canvas,
     * bitmap resources are decoded, and other types or any exception give the error image.
     */
    private fun drawableToBitmap(resourceId: Int): Bitmap? {
        return try {
            val drawable = ResourceUtils2.getDrawable(context, resourceId)
            when {
                drawable is VectorDrawable -> {
                    val vectorDrawable =
                        ResourceUtils2.getDrawable(context, resourceId) as? VectorDrawable

                    if (vectorDrawable != null) {
                        val canvas = Canvas()
                        // The bitmap has the vector's intrinsic size in pixels. A vector with no
                        // intrinsic size reports -1, createBitmap rejects that, and the catch
                        // below falls back to the error image.
                        val bitmap = Bitmap.createBitmap(
                            vectorDrawable.intrinsicWidth,
                            vectorDrawable.intrinsicHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        canvas.setBitmap(bitmap)
                        // Bounds must be set before draw, otherwise the drawable renders into an
                        // empty rectangle and the bitmap stays blank.
                        vectorDrawable.setBounds(
                            0,
                            0,
                            vectorDrawable.intrinsicWidth,
                            vectorDrawable.intrinsicHeight
                        )
                        vectorDrawable.draw(canvas)
                        bitmap
                    } else {
                        BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.atomic_imageload_error
                        )
                    }
                }
                // Bitmap resources are decoded again from the id instead of using the drawable
                // already loaded.
                drawable is BitmapDrawable -> {
                    BitmapFactory.decodeResource(
                        context.resources,
                        resourceId
                    )
                }
                else -> {
                    // Other drawable types, such as shapes or layer lists, are not converted and
                    // show the error image.
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.atomic_imageload_error
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            // Any failure while loading or drawing gives the error image instead of propagating.
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.atomic_imageload_error
            )
        }
    }

    /**
     * Scales the bitmap to a square and returns the builder with an image span added at the
     * style's location. Requires a non-null location, which applyStyle checks before any image
     * style gets here.
     */
    private fun createImageSpan(
        attributeStyle: AttributeStyleModel,
        bitmap: Bitmap,
        builder: SpannableStringBuilder
    ): SpannableStringBuilder {
        // Locations far past the end go to the end of the text. For a 10-character builder,
        // location 4 stays 4 and location 30 becomes 10.
        val startIndex = if (attributeStyle.location!! <= builder.length + 1) {
            attributeStyle.location!!
        } else {
            builder.length
        }
        // An explicit size is converted from dp to pixels. Otherwise the image matches the current
        // text size, which TextView reports in pixels.
        val fontSize: Float = if (attributeStyle.size != null) {
            Utils.convertDIPToPixels(context, attributeStyle.size!!)
        } else {
            this@LabelAtomView.textSize
        }
        // Truncation means a text size of 42.7px gives a 42 by 42 image. A size below one pixel
        // truncates to 0, which Bitmap.createScaledBitmap rejects with an
        // IllegalArgumentException.
        val imageSize = fontSize.toInt()
        // Width and height are equal, so a non-square source is stretched. Filtering is off, so
        // scaling uses nearest-neighbour sampling.
        val image =  Bitmap.createScaledBitmap(
            bitmap,
            imageSize, imageSize, false
        )

        return SpannableTextUtils.imageSpan(
            context,
            builder, startIndex,
            image
        )
    }

    /**
     * Maps the model's alignment string to a horizontal gravity.
     */
    private fun applyTextAlignment(model: LabelAtomModel) {
        // Left alignment keeps the current gravity
        if (model.textAlignment != com.cybemex.hss.myverizon.atomic.models.TextAlignment.LEFT.toString()) {
            // RIGHT maps to END and anything else, including null or an unknown string, to START,
            // so right-to-left layouts mirror both.
            val alignment = when (model.textAlignment) {
                com.cybemex.hss.myverizon.atomic.models.TextAlignment.CENTER.toString() -> {
                    Gravity.CENTER_HORIZONTAL
                }
                com.cybemex.hss.myverizon.atomic.models.TextAlignment.RIGHT.toString() -> {
                    Gravity.END
                }
                else -> {
                    Gravity.START
                }
            }
            // This replaces the whole gravity. TextView adds TOP when no vertical flag is given,
            // so vertical centering set in XML is lost on any non-LEFT alignment.
            gravity = alignment
        }
    }

    /**
     * Each of the four structure and autofill callbacks replaces null text with an empty string
     * before delegating, so super always reads non-null text.
     */
    override fun onProvideStructure(vs: ViewStructure?) {
        if (text == null) {
            text = ""
        }
        super.onProvideStructure(vs)
    }

    override fun onProvideVirtualStructure(structure: ViewStructure?) {
        if (text == null) {
            text = ""
        }
        super.onProvideVirtualStructure(structure)
    }

    override fun onProvideAutofillStructure(structure: ViewStructure?, flags: Int) {
        if (text == null) {
            text = ""
        }
        super.onProvideAutofillStructure(structure, flags)
    }

    override fun onProvideAutofillVirtualStructure(structure: ViewStructure?, flags: Int) {
        if (text == null) {
            text = ""
        }
        super.onProvideAutofillVirtualStructure(structure, flags)
    }
}
