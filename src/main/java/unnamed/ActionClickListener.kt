/*
 * Sends clicks from three screens into their action handling, with the path chosen by which
 * constructor filled the fields. The no-argument callback goes to the step-down fragment's
 * presenter. A view click goes either to the BYOD fragment's dispatch or to the selection flow.
 * The selection flow merges the action's extra params with those of the selected item and stores a
 * link-name log entry on the action. It then executes the action with the selected MDNs or through
 * handleAction, and afterwards puts the action's original extra params back.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.cybemex.android.component.ui.utils.SpannableTextUtils
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter

/**
 * One listener for three callers, each with its own constructor:
 * - AddOnStepDownReviewFragment: a spannable link click ([onClick] without a view).
 * - ByodTransferPhoneNumberFragment: sends the secondary-button click to the fragment's action
 *   handling.
 * - SingleSelectionFragment: helper class for primary button click with MDN selection.
 */
internal class ActionClickListener2 private constructor(
    val action: Action?,
    private val stepDownFragment: AddOnStepDownReviewFragment?,
    private val params: LinearLayout.LayoutParams?,
    private val byodFragment: ByodTransferPhoneNumberFragment?,
    private val selectionFragment: SingleSelectionFragment?
) : SpannableTextUtils.ClickableLinkCallback, View.OnClickListener {

    constructor(action: Action, fragment: AddOnStepDownReviewFragment, params: LinearLayout.LayoutParams) :
            this(action, fragment, params, null, null)

    constructor(action: Action?, fragment: ByodTransferPhoneNumberFragment) :
            this(action, null, null, fragment, null)

    // Helper class for primary button click with MDN selection
    constructor(action: Action, fragment: SingleSelectionFragment) :
            this(action, null, null, null, fragment)

    override fun onClick() {
        // Only the AddOnStepDownReviewFragment constructor sets stepDownFragment, so for the other
        // two callers this callback returns at once. A null presenter also makes it do nothing.
        val fragment = stepDownFragment ?: return
        val action = action ?: return
        if (fragment.presenter != null) {
            fragment.presenter!!.executeAction(action)
        }
    }

    override fun onClick(v: View?) {
        // When byodFragment is set, this path always wins and passes action on even if it is null.
        // It never reaches the selection flow below.
        if (byodFragment != null) {
            ByodTransferPhoneNumberFragment.dispatchAction(byodFragment, action)
            return
        }
        val fragment = selectionFragment ?: return
        val action = action ?: return
        // A fresh map is built so the action's own map is not written into. Item params are put
        // after action params and win on equal keys: action {a=1,b=2} plus item {b=9} gives
        // {a=1,b=9}.
        val extraParams = HashMap<String, String>()
        val originalParams = action.getExtraParams()
        if (action.getExtraParams() != null && action.getExtraParams()!!.isNotEmpty()) {
            extraParams.putAll(action.getExtraParams()!!)
        }
        // getOrNull turns an out-of-range selected position into no item instead of an exception,
        // which leaves only the action's own params.
        val selectedItem = fragment.getModel()?.selectionItems?.getOrNull(
            SingleSelectionFragment.selectedPositionOf(fragment)
        )
        selectedItem?.extraParams?.let { extraParams.putAll(it) }
        // The merged map replaces the action's extra params only when its size is greater than the
        // value zeroOf returns for this fragment.
        if (extraParams.size > SingleSelectionFragment.zeroOf(fragment)) {
            action.setExtraParams(extraParams)
        }
        val pageDetails = HashMap<String, String>()
        if (SingleSelectionFragment.primaryButtonOf(fragment)?.getText() != null) {
            // The value is "<item title>:<button text>". A string template prints a null title as
            // the word null.
            pageDetails.put(
                "vzdl.page.linkName",
                "${fragment.getModel()?.selectionItems?.getOrNull(
                    SingleSelectionFragment.selectedPositionOf(fragment)
                )?.title}:${SingleSelectionFragment.primaryButtonOf(fragment)?.getText()}"
            )
        }
        // The log map is set even when it is empty, replacing any earlier one, and it is not
        // restored afterwards.
        action.setLogMap(pageDetails)
        // A non-empty MDN string goes to executeWithValue only when the presenter is an
        // AccountLandingPresenter. With any other presenter type, nothing runs on this branch.
        if (SingleSelectionFragment.selectedMdnsOf(fragment).length > 0) {
            (fragment.presenter as? AccountLandingPresenter)?.executeWithValue(
                SingleSelectionFragment.selectedMdnsOf(fragment),
                action
            )
        } else {
            fragment.handleAction(action)
        }
        // Resetting to the original reference undoes the merge, so the next click starts again
        // from the action's own params. The handlers called above see the merged params during
        // their call.
        action.setExtraParams(originalParams)
    }
}
