package unnamed

import android.view.View
import com.cybemex.mobilefirst.core.models.Action

// Helper class for primary button click with MDN selection
internal class ActionClickListener(
    private val action: Action,
    private val fragment: SingleSelectionFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val extraParams = HashMap<String, String>()
        // Kept so the action's own extra params are restored after dispatch, and merged values
        // don't pile up across clicks.
        val originalParams = action.getExtraParams()
        if (action.getExtraParams() != null && action.getExtraParams()!!.isNotEmpty()) {
            extraParams.putAll(action.getExtraParams()!!)
        }
        val selectedItem = fragment.getModel()?.getSelectionItems()?.getOrNull(
            SingleSelectionFragment.selectedPositionOf(fragment)
        )
        // The selected item's params overwrite action params that share a key.
        selectedItem?.getExtraParams()?.let { extraParams.putAll(it) }
        if (extraParams.size > SingleSelectionFragment.zeroOf(fragment)) {
            action.setExtraParams(extraParams)
        }
        val pageDetails = HashMap<String, String>()
        // Logged as "<item title>:<button text>". With no selected item, the title part renders as
        // "null".
        if (SingleSelectionFragment.primaryButtonOf(fragment)?.getText() != null) {
            pageDetails.put(
                "vzdl.page.linkName",
                "${fragment.getModel()?.getSelectionItems()?.getOrNull(
                    SingleSelectionFragment.selectedPositionOf(fragment)
                )?.getTitle()}:${SingleSelectionFragment.primaryButtonOf(fragment)?.getText()}"
            )
        }
        action.setLogMap(pageDetails)
        // Any checked MDN sends the comma-joined list through the presenter. With none checked,
        // the action is handled plainly.
        if (SingleSelectionFragment.selectedMdnsOf(fragment).length > 0) {
            fragment.presenter?.executeWithValue(
                SingleSelectionFragment.selectedMdnsOf(fragment),
                action
            )
        } else {
            fragment.handleAction(action)
        }
        action.setExtraParams(originalParams)
    }
}
