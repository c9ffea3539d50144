/*
 * Builds styled and clickable label text out of Android spans. Many methods take a LabelAtomView
 * or TextView and rebuild its current text, or a given string, as a SpannableString. They attach a
 * ClickableSpan whose onClick calls a ClickableLinkCallback or LinkClickExecuteAction, then set
 * the text, LinkMovementMethod and a transparent highlight color. Builder-based helpers instead
 * add spans to a caller's SpannableStringBuilder and return that same builder, so calls can be
 * chained before the caller puts the result on a view. createSpan parses HTML and hands each
 * URLSpan to a SpanDressing, which can swap it for a URLSpanNoUnderline through makeLinkClickable.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

import java.util.HashMap

import unnamed.ResourceUtils
import unnamed.SpanRange

object SpannableTextUtils {

    /**
     * Callback that createSpan runs once for each URLSpan in the parsed HTML. An implementation
     * may restyle or replace the span inside strBuilder, for example through makeLinkClickable.
     */
    interface SpanDressing {
        fun dressSpan(context: Context, strBuilder: SpannableStringBuilder, span: URLSpan)
    }

    fun createSpan(context: Context, text: LabelAtomView, html: String, spanDressing: SpanDressing) {
        // Html.fromHtml turns anchor tags into URLSpans over the link text, which the loop below
        // then finds.
        val spanned = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(spanned)
        val start = 0
        val end = spanned.length
        // getSpans returns a fresh array, so a dressing that removes or replaces the span in
        // strBuilder does not disturb this loop. HTML with no links skips the loop, and the plain
        // parsed text is shown.
        for (span in strBuilder.getSpans(start, end, URLSpan::class.java)) {
            spanDressing.dressSpan(context, strBuilder, span)
        }
        // No movement method is set here, so a ClickableSpan in the text only receives taps if the
        // label already has one, such as LinkMovementMethod.
        text.text = strBuilder
    }

    /**
     * Swaps one URLSpan for a URLSpanNoUnderline over the same range with the same flags. The link
     * keeps its place, but a tap calls clickableLinkCallback instead of opening the URL, and the
     * link draws in cerulean without an underline.
     */
    fun makeLinkClickable(context: Context, strBuilder: SpannableStringBuilder,
                          span: URLSpan, clickableLinkCallback: ClickableLinkCallback) {
        // Start, end and flags are read while the original span is still attached, since
        // getSpanStart and getSpanEnd return -1 for a span that is no longer in the builder.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : URLSpanNoUnderline(context) {
            override fun onClick(widget: View) {
                clickableLinkCallback.onClick()
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    /**
     * ClickableSpan that draws in the cerulean resource color without an underline. Its own
     * onClick does nothing, so taps only act in subclasses that override it, as makeLinkClickable
     * does. mContext is used to resolve that color on each draw.
     */
    open class URLSpanNoUnderline(var mContext: Context) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ResourceUtils.getColor(mContext, R.color.cerulean)
        }
        override fun onClick(widget: View) = Unit
    }

    /**
     * Links the range from startIndex until endIndex of the caller's builder and returns that same
     * builder. The view is only configured and its text is not set, so the caller must assign the
     * result. When textView is null, no span is added and the builder comes back unchanged.
     */
    fun makeSubstringClickable(
        spannableStringBuilder: SpannableStringBuilder,
        textView: LabelAtomView?,
        startIndex: Int,
        endIndex: Int,
        linkColor: Int,
        onLinkClicked: ClickableLinkCallback,
    ): SpannableStringBuilder {
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                onLinkClicked.onClick()
            }

            override fun updateDrawState(ds: TextPaint) {    // override updateDrawState
                super.updateDrawState(ds)
                ds.isUnderlineText = true   // set to false to remove underline
                ds.color = linkColor
                ds.isFakeBoldText = false
            }
        }
        if (textView != null) {
                // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right at endIndex join the link,
                // while text inserted at startIndex stays outside it.
                spannableStringBuilder.setSpan(
                    clickable,
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            // LinkMovementMethod routes taps to ClickableSpans, and the transparent highlight
            // hides the tint it would otherwise draw over a pressed link.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
        return spannableStringBuilder;
    }

    /**
     * Turns the label's whole current text into one bold, underlined link. toString drops any
     * spans already on the text, so earlier styling is replaced. A null onLinkClicked gives a link
     * that looks clickable but does nothing when tapped.
     */
    fun clickableLink(
        textView: LabelAtomView?,
        linkColor: Int,
        onLinkClicked: ClickableLinkCallback?,
    ) {
        if (textView != null) {
            val text = textView.text.toString()
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        onLinkClicked?.onClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {    // override updateDrawState
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true   // set to false to remove underline
                        ds.color = linkColor
                        ds.isFakeBoldText = true
                    }
                },
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Appends linkText after the label's current text and makes only the appended part a bold
     * link. Example: text "Call us" and link "Help" give "Call us Help" with the span from 8 to
     * 12. Empty text gives just "Help" with the span from 0 to 4, so no leading space appears.
     */
    fun appendLinkAtEnd(
        textView: LabelAtomView?,
        linkText: String,
        linkColor: Int,
        onLinkClicked: ClickableLinkCallback,
    ) {
        if (textView != null) {
            val text = textView.text.toString()
            val startIndex: Int
            val appendedText: String
            if (text.isEmpty()) {
                startIndex = 0
                appendedText = linkText
            } else {
                appendedText = "$text $linkText"
                // The +1 skips the joining space, so the space is not underlined.
                startIndex = text.length + 1 // blank space added
            }
            val spannableString = SpannableString(appendedText)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        onLinkClicked.onClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = linkColor
                        ds.isFakeBoldText = true
                    }
                },
                startIndex,
                appendedText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Same as appendLinkAtEnd, except boldness comes from isBold and the space is always added.
     * Empty text therefore yields " Help", with the link starting at 1.
     */
    fun appendLinkAtEndSetBold(
        textView: LabelAtomView?,
        linkText: String,
        linkColor: Int,
        onLinkClicked: ClickableLinkCallback,
        isBold: Boolean,
        ) {
        if (textView != null) {
            val text = textView.text.toString()
            val appendedText = "$text $linkText"
            val startIndex = text.length + 1 // blank space added
            val spannableString = SpannableString(appendedText)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        onLinkClicked.onClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = linkColor
                        ds.isFakeBoldText = isBold
                    }
                },
                startIndex,
                appendedText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Behaves like appendLinkAtEndSetBold but takes a nullable isBold, which must still be
     * non-null. The !! runs inside updateDrawState, so a null fails when the span is drawn rather
     * than when this is called.
     */
    fun appendLinkAtTextEnd(
        textView: LabelAtomView?,
        linkText: String,
        linkColor: Int,
        isBold: Boolean?,
        onLinkClicked: ClickableLinkCallback,
        ) {
        if (textView != null) {
            val text = textView.text.toString()
            val appendedText = "$text $linkText"
            val startIndex = text.length + 1 // blank space added
            val spannableString = SpannableString(appendedText)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        onLinkClicked.onClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = linkColor
                        ds.isFakeBoldText = isBold!!
                    }
                },
                startIndex,
                appendedText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Like appendLinkAtTextEnd, but linkColor is a string that Utils.getColor resolves on every
     * draw. It is given the view's context and the black resource color as its other arguments.
     * The same non-null rule on isBold applies.
     */
    fun appendLinkWithColorAtTextEnd(
        textView: LabelAtomView?,
        linkText: String,
        linkColor: String,
        isBold: Boolean?,
        onLinkClicked: ClickableLinkCallback,
    ) {
        if (textView != null) {
            val text = textView.text.toString()
            val appendedText = "$text $linkText"
            val startIndex = text.length + 1 // blank space added
            val spannableString = SpannableString(appendedText)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        onLinkClicked.onClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = Utils.getColor(
                            textView.context, linkColor,
                            ResourceUtils.getColor(textView.context, R.color.black)
                        )
                        ds.isFakeBoldText = isBold!!
                    }
                },
                startIndex,
                appendedText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Builds "prefix title", adds " postfix" when the postfix is non-empty, and links only the
     * title in bold. Example: "Read", "terms" and "now" give "Read terms now" with the span from 5
     * to 10. An empty postfix gives "Read terms" with the same span. This method accepts any
     * TextView rather than only a LabelAtomView.
     */
    fun appendLinkWithPrefixAndPostFix(
        titlePrefix: String,
        title: String,
        titlePostFix: String,
        linkColor: Int,
        textView: TextView?,
        onLinkClicked: ClickableLinkCallback,
    ) {
        if (textView != null) {
           val textBuilder = StringBuilder()
            textBuilder.append(titlePrefix).append(" ").append(title)
            if(!TextUtils.isEmpty(titlePostFix)) {
                textBuilder.append(" ").append(titlePostFix)
            }
            val text = textBuilder.toString()
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        onLinkClicked.onClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = linkColor
                        ds.isFakeBoldText = true
                    }
                },
                (titlePrefix+" ").length,
                (titlePrefix+" "+title).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }
    /**
     * Identical to appendLinkWithPrefixAndPostFix, except the title link is not drawn bold.
     */
    fun appendLinkWithPrefixAndPostFixWithNormalTextSize(
        titlePrefix: String,
        title: String,
        titlePostFix: String,
        linkColor: Int,
        textView: TextView?,
        onLinkClicked: ClickableLinkCallback,
    ) {
        if (textView != null) {
            val textBuilder = StringBuilder()
            textBuilder.append(titlePrefix).append(" ").append(title)
            if(!TextUtils.isEmpty(titlePostFix)) {
                textBuilder.append(" ").append(titlePostFix)
            }
            val text = textBuilder.toString()
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        onLinkClicked.onClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = linkColor
                        ds.isFakeBoldText = false
                    }
                },
                (titlePrefix+" ").length,
                (titlePrefix+" "+title).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }
    /**
     * Sets the given text and links the caller's range, bold according to isBold, which must be
     * non-null by the time the span is drawn. spanStart and spanEnd must lie within text, with
     * start not after end, or setSpan throws IndexOutOfBoundsException.
     */
    fun addTextWithSpannableString(
        textView: LabelAtomView?,
        text: String,
        spanStart: Int,
        spanEnd: Int,
        linkColor: Int,
        isBold: Boolean?,
        onLinkClicked: ClickableLinkCallback
    ) {
        if (textView != null) {
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        onLinkClicked.onClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = linkColor
                        ds.isFakeBoldText = isBold!!
                    }
                },
                spanStart,
                spanEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Overload without isBold that always draws the link bold; the same range rule applies.
     */
    fun addTextWithSpannableString(
        textView: LabelAtomView?,
        text: String,
        spanStart: Int,
        spanEnd: Int,
        linkColor: Int,
        onLinkClicked: ClickableLinkCallback
    ) {
        if (textView != null) {
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        onLinkClicked.onClick()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = linkColor
                        ds.isFakeBoldText = true
                    }
                },
                spanStart,
                spanEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }


    /**
     * Strips brace pairs from text and links each braced phrase to the ButtonAtom stored under
     * that phrase in actions; a tap passes that atom to linkClickExecuteAction. Example: "Tap
     * {here} now" gives startIndex 4 and endIndex 8, and records "here" at 4 to 8. After both
     * braces are removed, the displayed "Tap here now" has "here" at exactly 4 to 8. The loops
     * take one brace pair per key, and a key with no recorded phrase stops at the !! below.
     */
    fun setTextSpannable(
        text: String,
        actions: HashMap<String, ButtonAtom>,
        textView: TextView?,
        linkColor: Int,
        linkClickExecuteAction: LinkClickExecuteAction
    ) {
        var finalText = text
        val spanActionsMap = HashMap<String, SpanRange<Int, Int>>()
        if (textView != null) {
            // Each pass takes the next brace pair still left in the text and records its range
            // under the phrase between the braces, so a key gets the phrase of its own name,
            // whatever order the map yields its keys in.
            for (key in actions.keys) {
                val startIndex = finalText.indexOf("{")
                // The -1 makes endIndex the closing brace's position once the opening brace is
                // gone, which is also the exclusive end of the phrase in the stripped text.
                val endIndex = finalText.indexOf("}")-1
                spanActionsMap[finalText.substring(startIndex + 1, endIndex + 1)] = SpanRange.of(startIndex, endIndex)
                // Ranges recorded on later passes are measured in text already stripped of earlier
                // pairs, so every range lines up with finalText as it is finally shown.
                finalText = finalText.replaceFirst("\\{".toRegex(), "")
                finalText = finalText.replaceFirst("\\}".toRegex(), "")
            }
            val spannableString = SpannableString(finalText)

            for (key in actions.keys) {
                val spanRange = spanActionsMap[key]
                val spanStart = spanRange!!.left
                val spanEnd = spanRange.right
                val span = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // actions[key] is looked up at tap time, so the atom passed on is whatever
                        // the map holds when the link is tapped.
                        linkClickExecuteAction.onClick(actions[key])
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = linkColor
                        ds.isFakeBoldText = true
                    }
                }
                spannableString.setSpan(span, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }

    val INVALID_COLOR_CODE = "Invalid Color code"
    private val TAG = SpannableTextUtils::class.java.simpleName
    /**
     * Scale for the struck-through part in strikeOffText and strikeOffTextInFront, drawing it at
     * 70% of the surrounding text size.
     */
    private var RELATIVE_SCALE = 0.7f

    /**
     * Shows plainText, a space, then textToStrike, with the struck part in battleshipGrey, crossed
     * out and scaled by RELATIVE_SCALE. Example: "$10" and "$20" give "$10 $20", with all three
     * spans from 4 to 7. The label's current text is replaced, not extended.
     */
    fun strikeOffText(textView: LabelAtomView, textToStrike: String, plainText: String) {
        val newText = "$plainText $textToStrike"
        val text = SpannableString(newText)
        val textColor = ResourceUtils.getColor(textView.context!!, R.color.battleshipGrey)
        text.setSpan(
            ForegroundColorSpan(textColor),
            plainText.length + 1,
            newText.length,
            0
        )
        text.setSpan(
            StrikethroughSpan(),
            plainText.length + 1,
            newText.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        text.setSpan(
            RelativeSizeSpan(RELATIVE_SCALE),
            plainText.length + 1,
            newText.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        textView.setText(text, TextView.BufferType.SPANNABLE)
    }

    /**
     * Mirror of strikeOffText with the struck text first. "$20" and "$10" give "$20 $10", styled
     * from 0 to 3, which leaves the space and plainText unstyled.
     */
    fun strikeOffTextInFront(textView: LabelAtomView, textToStrike: String, plainText: String) {
        val newText = "$textToStrike $plainText"
        val text = SpannableString(newText)
        val textColor = ResourceUtils.getColor(textView.context!!, R.color.battleshipGrey)
        text.setSpan(
            ForegroundColorSpan(textColor),
            0,
            textToStrike.length,
            0
        )
        text.setSpan(
            StrikethroughSpan(),
            0,
            textToStrike.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        text.setSpan(
            RelativeSizeSpan(RELATIVE_SCALE),
            0,
            textToStrike.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        textView.setText(text, TextView.BufferType.SPANNABLE)
    }



    /**
     * Underlines and colors the whole given text using a ClickableSpan whose onClick does nothing.
     * No movement method is set, so the span only changes how the text is drawn. The given text
     * replaces what the label showed.
     */
    fun underlineText(textView: LabelAtomView?, linkColor: Int, text: String) {
        if (textView != null) {
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = linkColor
                    }

                    override fun onClick(view: View) {

                    }
                },
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
        }
    }

    /**
     * Range form of underlineText that works on a caller's builder and returns it for chaining.
     * The do-nothing ClickableSpan is used only for how it draws.
     */
    fun underlineText(builder: SpannableStringBuilder,
                      linkColor: Int,
                      startIndex: Int, endIndex: Int ) : SpannableStringBuilder {

        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = linkColor
            }

            override fun onClick(view: View) {

            }
        },
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }

    /**
     * Colors the range from startIndex until endIndex and returns the same builder, so calls can
     * be chained.
     */
    fun changeSubstringColor(
        builder: SpannableStringBuilder,
        startIndex: Int,
        endIndex: Int,
        textColor: Int
    ) : SpannableStringBuilder {
       builder.setSpan(ForegroundColorSpan(textColor),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }

    /**
     * Applies the typeface that Utils.getFont resolves from font over startIndex until endIndex of
     * builder. text is only checked for non-whitespace content; the span does not land in it.
     * Nothing is added when text is empty or blank, when the font resolves to null, or when either
     * index is negative.
     */
    fun changeSubstringTypeface(
        builder: SpannableStringBuilder, context: Context,
        text: String,
        startIndex: Int,
        endIndex: Int,
        font:String
    ): SpannableStringBuilder {

        if (text.length > 0) {
            var spannableString=text;

            // trim leading and trailing whitespace
            val str: CharSequence = spannableString

            // The loop trims the way String.trim does, treating every char up to and including the
            // space as whitespace. It first walks first forward to a non-whitespace char, then
            // walks last back. Example: "  ab " ends with first 2 and last 3, giving "ab".
            // All-blank text pushes first past last and gives "".
            var last: Int = str.length - 1

            var first = 0
            var wasNonWhitespace = false
            while (first <= last) {
                val index = if (!wasNonWhitespace) first else last
                val test: Char = str[index]
                val isWhitespace =  test <= ' '
                if (!wasNonWhitespace) {
                    if (!isWhitespace) {
                        wasNonWhitespace = true
                    } else {
                        ++first
                    }
                } else {
                    if (!isWhitespace) {
                        break
                    }
                    --last
                }
            }
            val trimmedText: String =  str.subSequence(first, last + 1).toString()

            if (trimmedText != "") {
                    val boldTypeface =
                        Utils.getFont(context,font)

                    if (boldTypeface != null) {
                        val customTypefaceSpan =
                            CustomTypefaceSpan("", boldTypeface)
                        if (startIndex >= 0 && endIndex >= 0) {
                            builder.setSpan(
                                customTypefaceSpan,
                                startIndex,
                                endIndex,
                                0
                            )
                        }
                    }
            }
        }
        return builder
    }

    /**
     * Overload that takes a ready Typeface instead of a font name. The same blank-text,
     * null-typeface and negative-index checks decide whether the span is added.
     */
    fun changeSubstringTypeface(
        builder: SpannableStringBuilder, context: Context,
        text: String,
        startIndex: Int,
        endIndex: Int,
        typeface: Typeface?
    ): SpannableStringBuilder {
        if (text.length > 0) {
            val spannableString = text;
            // trim leading and trailing whitespace
            val str: CharSequence = spannableString

            var last: Int = str.length - 1

            var first = 0
            var wasNonWhitespace = false
            while (first <= last) {
                val index = if (!wasNonWhitespace) first else last
                val test: Char = str[index]
                val isWhitespace =
                    test <= ' '
                if (!wasNonWhitespace) {
                    if (!isWhitespace) {
                        wasNonWhitespace = true
                    } else {
                        ++first
                    }
                } else {
                    if (!isWhitespace) {
                        break
                    }
                    --last
                }
            }
            val trimmedText: String = str.subSequence(first, last + 1).toString()

            if (trimmedText != "") {
                    if (typeface != null) {
                        val customTypefaceSpan =
                            CustomTypefaceSpan("", typeface)
                        if (startIndex >= 0 && endIndex >= 0) {
                            builder.setSpan(
                                customTypefaceSpan,
                                startIndex,
                                endIndex,
                                0
                            )
                        }
                    }
            }
        }
        return builder
    }

    /**
     * Returns the same builder it was given, so size changes can be chained with the other
     * substring helpers.
     */
    fun changeSubstringFontSize(
        builder: SpannableStringBuilder,
        sizeInDP: Int,
        startIndex: Int,
        endIndex: Int
    ) : SpannableStringBuilder {

        // size in dip - 'true' makes the size density-independent
        // SPAN_EXCLUSIVE_INCLUSIVE - the span modifications will extend to include text inserted immediately after it.

        builder.setSpan(AbsoluteSizeSpan(sizeInDP, true) ,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }

    fun changeSubstringFontSizeDP(
        builder: SpannableStringBuilder,
        sizeInPx : Int,
        startIndex: Int,
        endIndex: Int
    ) : SpannableStringBuilder{

        // set by pixels - 'false' is set by default in the implementation
        // SPAN_EXCLUSIVE_INCLUSIVE - the span modifications will extend to include text inserted immediately after it.

        builder.setSpan(AbsoluteSizeSpan(sizeInPx) ,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }

    /**
     * Strikes through the range and returns the same builder. SPAN_EXCLUSIVE_INCLUSIVE lets text
     * inserted right after the range be struck too.
     */
    fun strikeOffSubstringText(
        builder: SpannableStringBuilder,
        startIndex: Int,
        endIndex: Int
    ): SpannableStringBuilder {
        builder.setSpan(StrikethroughSpan(),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }

    /**
     * Inserts one space into builder and places an ImageSpan with the bitmap over that space, so
     * the picture takes one character slot. startIndex may run from 0 to builder.length + 1, where
     * length + 1 means append at the end. Example: builder "abc" with startIndex 4 gives spanStart
     * 3, the text "abc " and the image on 3 to 4. startIndex 1 gives "a bc" with the image on 1 to
     * 2.
     */
    fun imageSpan(context: Context, builder: SpannableStringBuilder, startIndex: Int, image: Bitmap): SpannableStringBuilder {
        // spanStart is fixed before the insert because builder.length grows by one afterwards, and
        // the end case would then no longer match.
        val spanStart = if (startIndex == builder.length + 1) builder.length else startIndex
        if (startIndex == 0) {
            builder.insert(0, " ")
        } else if (startIndex == builder.length + 1) {
            builder.insert(builder.length, " ")
        } else {
            val textData = builder.toString()
            // substring needs startIndex within 0 to length, so any other value throws here.
            val start = textData.substring(0, startIndex)
            builder.insert(start.length, " ")
        }

        val span = ImageSpan(context, image)
        builder.setSpan(span, spanStart, spanStart + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }

    /**
     * Receives the ButtonAtom tied to a tapped phrase in setTextSpannable. It may be null if the
     * map no longer holds that key when the tap happens.
     */
    interface LinkClickExecuteAction {
        fun onClick(action: ButtonAtom?)
    }

    /**
     * No-argument tap callback shared by the link helpers. It tells the caller that a link was
     * tapped, but not which link or where.
     */
    interface ClickableLinkCallback {
        fun onClick()
    }
}
