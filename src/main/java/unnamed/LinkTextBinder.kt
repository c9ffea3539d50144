package unnamed

import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel

/**
 * A utility object for binding text that contains a link marker {...} to an MFTextView.
 * <p>
 * The link marker uses curly braces: "Here is a {link marker}, here is plain text"
 * The text between braces is drawn in the action color, underlined and clickable.
 */
object LinkTextBinder {

    /**
     * Text binder with link marker support
     */
    class Binder2 {

        /**
         * Bind a text view with optional link action support.
         * Handles both plain text and text containing link markers {}.
         *
         * @param target The MFTextView to render the text into
         * @param infoText The text to display, potentially containing { } link markers
         * @param action The action to execute when the link is clicked
         * @param actionColorCode The hex color code for the clickable text
         * @param presenter The presenter to handle action execution
         */
        fun bind(
            target: MFTextView?,
            infoText: String?,
            action: ActionMapModel?,
            actionColorCode: String?,
            presenter: BasePresenter?
        ) {
            // Without a target, text or presenter no link can work, so this falls back to plain
            // text; a null target makes that a no-op.
            if (target == null || infoText == null || presenter == null) {
                showPlainText(target, infoText)
                return
            }

            if (hasLinkMarkers(infoText)) {
                bindLinks(target, infoText, action, actionColorCode, presenter)
            } else {
                showPlainText(target, infoText)
            }
        }

        /**
         * Check if the text contains link markers {}
         */
        private fun hasLinkMarkers(text: String?): Boolean {
            // Both braces must be present; a lone "{" or "}" is shown as plain text with the brace
            // kept.
            return text?.contains("{") == true && text.contains("}")
        }

        /**
         * Display plain text without links, hiding the view when there is no text
         */
        fun showPlainText(target: TextView?, infoText: String?) {
            target?.run {
                // Null or empty text sets GONE, so the view takes no layout space.
                if (!infoText.isNullOrEmpty()) {
                    visibility = View.VISIBLE
                    text = infoText
                } else {
                    visibility = View.GONE
                }
            }
        }

        /**
         * Bind text with clickable link segment (text within {})
         * The link text is rendered in the action color and is clickable
         */
        fun bindLinks(
            target: MFTextView?,
            infoText: String?,
            action: ActionMapModel?,
            actionColorCode: String?,
            presenter: BasePresenter?
        ) {
            infoText ?: return
            target ?: return

            // A null color falls back to MfConstants.BLACK_COLOR, so the span always gets a color
            // string.
            val safeColorCode = actionColorCode ?: MfConstants.BLACK_COLOR
            // Only the first "{" and first "}" count. For "Tap {here} now" these are 4 and 9, and
            // the span covers 4 until 8, which is "here" in "Tap here now".
            val startIndex = infoText.indexOf("{")
            val endIndex = infoText.indexOf("}")

            // Remove the marker characters from the displayed text
            val cleanText = infoText.replace("{", "").replace("}", "")

            // Without LinkMovementMethod the TextView does not pass taps to a ClickableSpan.
            target.movementMethod = LinkMovementMethod.getInstance()
            // BufferType.SPANNABLE makes target.text a Spannable, which the cast below relies on.
            target.setText(cleanText, TextView.BufferType.SPANNABLE)

            val spannableText = target.text as Spannable

            // The opening brace is gone from the shown text, so the link ends one position earlier
            spannableText.setSpan(
                ActionLinkSpan(action, presenter, safeColorCode),
                startIndex,
                endIndex - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        /**
         * ClickableSpan for action links
         * Renders the text in the specified color with underline and executes the action on click
         */
        class ActionLinkSpan(
            private val model: ActionMapModel?,
            private val presenter: BasePresenter?,
            private val colorCode: String
        ) : ClickableSpan() {

            override fun onClick(widget: View) {
                // A null model makes the click do nothing.
                model?.let { action ->
                    presenter?.executeAction(action as Action)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // Set the link color and underline
                ds.color = Color.parseColor(colorCode)
                ds.isUnderlineText = true
            }
        }
    }

    // Singleton instance
    @JvmField
    val instance: Binder2 = Binder2()

    /**
     * Convenience method to access the binder instance
     */
    @JvmStatic
    fun bind(
        target: MFTextView?,
        infoText: String?,
        action: ActionMapModel?,
        actionColorCode: String?,
        presenter: BasePresenter?
    ) {
        // Every static call shares one Binder2, which holds no state between calls.
        instance.bind(target, infoText, action, actionColorCode, presenter)
    }
}
