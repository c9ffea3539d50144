package unnamed

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import com.cybemex.android.component.ui.MFTextView

/**
 * Setters only record values. The view is not touched until finish.
 */
class SpannableTextStyler private constructor(
    val textView: MFTextView
) {
    private var bold: Boolean = false
    private var text: String? = null
    private var underlined: Boolean = false
    private var strikethrough: Boolean = false
    private var color: Int? = null
    private var onClick: () -> Unit = {}
    /**
     * A value of -1 means unset, and finish then falls back to the default range.
     */
    private var start: Int = -1
    private var end: Int = -1

    fun setBold(bold: Boolean): SpannableTextStyler {
        this.bold = bold
        return this
    }

    /**
     * Sets the text to be rendered in the Spannable.
     *
     * This method stores the given text and defers rendering until the styler is completed
     * by calling [finish]. The rendered text will be combined with any existing text in
     * the [MFTextView] with a space separator, if necessary.
     *
     * @param text The string to be styled and rendered in the [MFTextView].
     */
    fun setText(text: String): SpannableTextStyler {
        this.text = text
        return this
    }

    /**
     * Sets the action to be invoked when the styled text is clicked.
     *
     * This callback is associated with a [ClickableSpan] and defines the behavior
     * when the user interacts with the styled text segment (e.g., clicking on a link).
     *
     * @param onClick A function to be executed on click of the styled text.
     */
    fun setOnClick(onClick: () -> Unit): SpannableTextStyler {
        this.onClick = onClick
        return this
    }

    /**
     * Sets the color for the styled text segment.
     *
     * The given color will be applied to the [ClickableSpan] when rendered in the
     * [MFTextView]. The color is a color int, such as `Color.RED`.
     *
     * @param color The color to apply to the styled text.
     */
    fun setColor(color: Int): SpannableTextStyler {
        this.color = color
        return this
    }

    /**
     * Sets whether the styled text should be underlined.
     *
     * If true, the text will be underlined when rendered in the [MFTextView].
     *
     * @param underlined True to underline the text, false to remove underline.
     */
    fun setUnderlined(underlined: Boolean): SpannableTextStyler {
        this.underlined = underlined
        return this
    }

    fun setStrikethrough(strikethrough: Boolean): SpannableTextStyler {
        this.strikethrough = strikethrough
        return this
    }

    fun applyTemplate(template: TextTemplate): SpannableTextStyler {
        template.apply(this)
        return this
    }

    /**
     * Completes the styling process and applies the styled text to the [MFTextView].
     *
     * This method constructs the styled [SpannableString] by combining the previous content
     * of the [MFTextView] with any new text set via [setText], applies the defined formatting,
     * and assigns a [ClickableSpan] that invokes the click handler.
     */
    fun finish() {
        val previousText: CharSequence? = textView.text
        val newText = text
        // When both texts are empty, the view is left unchanged.
        if ((previousText.isNullOrEmpty()) && (newText.isNullOrEmpty())) {
            Log.w("SpannableTextStyler", "No text was provided to the styler!")
            return
        }
        // Determine what to insert text into
        val target: String
        // Determine what index to insert text at
        val defaultStart: Int
        // With no new text, the whole existing text becomes clickable.
        if (newText.isNullOrEmpty()) {
            target = textView.text.toString()
            defaultStart = 0
        } else if (textView.text.isNullOrEmpty()) {
            target = newText
            defaultStart = 0
        } else {
            target = textView.text.toString() + " " + newText
            // Skips the old text and the separator space. Old "Read" (4) plus new "terms" gives
            // "Read terms", with the span covering 5..10.
            defaultStart = 1 + textView.text.length
        }
        // Prepare span
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@SpannableTextStyler.onClick.invoke()
            }

            override fun updateDrawState(textPaint: TextPaint) {
                // The base class applies the link color and underline; the lines after it run
                // later, so these settings win.
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = underlined
                // With no color set, the paint keeps the view's link color.
                textPaint.color = color ?: textPaint.linkColor
                textPaint.isFakeBoldText = bold
                textPaint.isStrikeThruText = strikethrough
            }
        }
        val spannable: SpannableString = SpannableString(target)
        val start = if (start >= 0) start else defaultStart
        val end = if (end < 0) target.length else end
        // Text inserted at either edge of the range is not added to the span.
        spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Apply
        textView.text = spannable
        // Without this movement method, the ClickableSpan never receives taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Hides the highlight drawn behind the link while it is pressed.
        textView.highlightColor = Color.TRANSPARENT
    }

    companion object {
        /**
         * Creates a new [SpannableTextStyler] instance bound to the given [MFTextView].
         *
         * This is the entry point for building styled text content using a fluent API.
         * The returned styler allows chaining styling methods such as [setText], [setColor],
         * [setBold], [setUnderlined], and [setOnClick], and finalizing with [finish].
         *
         * @param textView The [MFTextView] to apply the styled text to after completion.
         * @return A new [SpannableTextStyler] bound to the given [MFTextView].
         */
        @JvmStatic
        fun of(textView: MFTextView): SpannableTextStyler {
            return SpannableTextStyler(textView)
        }
    }
}
