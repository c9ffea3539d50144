/*
 * Builds title pieces and confirmation dialogs from core Action models for display. The prefix,
 * title and postfix helpers each return a text paired with its length, so a caller joining them
 * can use the lengths. The prefix carries a trailing space and the postfix a leading one. Both
 * come back empty with length 0 for action types other than the URL, page-link and dialer kinds.
 * createDataDialog turns a ConfirmOperation into a DataDialog, and setAppiumContentDescription
 * labels an image only when two flags are on.
 */
package unnamed

import android.text.TextUtils
import android.widget.ImageView

import com.cybemex.mobilefirst.commonviews.models.DataDialog
import com.cybemex.mobilefirst.commonviews.models.StylesDataDialog
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.OpenDialerAction
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction

object ActionTextHelper {

    fun getTitlePostfixPair(action: Action): Pair<String, Int> {
        var titlePostfix = ""

        // Only URL, page-link and dialer actions supply a postfix; any other type, or an empty
        // postfix, yields the empty string.
        titlePostfix = if (action is OpenURLAction && !TextUtils.isEmpty(action.getTitlePostfix())) {
            action.getTitlePostfix()
        } else if (action is OpenPageLinkAction && !TextUtils.isEmpty(action.getTitlePostfix())) {
            action.getTitlePostfix()
        } else if (action is OpenDialerAction && !TextUtils.isEmpty(action.getTitlePostfix())) {
            action.getTitlePostfix()
        } else {
            ""
        }

        if (!TextUtils.isEmpty(titlePostfix)) {
            titlePostfix = " $titlePostfix"
        }

        // Example: the postfix "Opens app" becomes " Opens app" with length 10, while an empty
        // postfix gives ("", 0).
        return Pair(titlePostfix, if (TextUtils.isEmpty(titlePostfix)) 0 else titlePostfix.length)
    }

    fun getTitlePrefixPair(action: Action): Pair<String, Int> {
        var titlePrefix = ""

        titlePrefix = if (action is OpenURLAction && !TextUtils.isEmpty(action.getTitlePrefix())) {
            action.getTitlePrefix()
        } else if (action is OpenPageLinkAction && !TextUtils.isEmpty(action.getTitlePrefix())) {
            action.getTitlePrefix()
        } else if (action is OpenDialerAction && !TextUtils.isEmpty(action.getTitlePrefix())) {
            action.getTitlePrefix()
        } else {
            ""
        }

        if (!TextUtils.isEmpty(titlePrefix)) {
            // The trailing space keeps the prefix apart from the title when they are joined, and
            // the returned length includes that space.
            titlePrefix = "$titlePrefix "
        }
        return Pair(titlePrefix, if (TextUtils.isEmpty(titlePrefix)) 0 else titlePrefix.length)
    }

    fun getTitlePair(action: Action): Pair<String, Int> {
        // A null title becomes the empty string, so the result is ("", 0) rather than a null text.
        var title = if (action.title != null) action.title else ""
        return Pair(title!!, if (TextUtils.isEmpty(title!!)) 0 else title!!.length)
    }

    fun createDataDialog(confirmOperation: ConfirmOperation, stylesDataDialog: StylesDataDialog?): DataDialog {
        val dataDialog: DataDialog
        val baseBuilder: DataDialog.Builder
        // With a secondary action the dialog shows both buttons, labelled from the primary and
        // secondary titles; without one the cancel button is turned off.
        if (confirmOperation.secondaryAction != null) {
            val builder = DataDialog.Builder(confirmOperation.getConfirmationId(), confirmOperation.getTitle(),
                    confirmOperation.getMessage())
            baseBuilder = builder.okLabel(confirmOperation.getPrimaryAction().getTitle()).cancelLabel(confirmOperation.getSecondaryAction().getTitle())
        } else {
            val builder = DataDialog.Builder(confirmOperation.getConfirmationId(), confirmOperation.getTitle(),
                    confirmOperation.getMessage())
            baseBuilder = builder.okLabel(confirmOperation.getPrimaryAction().getTitle()).withCancel(false)
        }
        // The styles may be null and are applied to whichever builder branch was taken, before
        // build.
        baseBuilder.styles(stylesDataDialog)
        dataDialog = baseBuilder.build()
        return dataDialog
    }

    fun setAppiumContentDescription(view: ImageView?, details: String?) {
        // The description is set only when the enableAppiumSupport setting and
        // ApnFlags.apnFlagExtra are both true and a view is given; otherwise the call does
        // nothing.
        if (MvmSettings.peekInstance().getBoolean("enableAppiumSupport") && ApnFlags.apnFlagExtra && view != null) {
            view!!.setContentDescription(details)
        }
    }
}
