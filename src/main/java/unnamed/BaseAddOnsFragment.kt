/*
 * A base fragment for add-on screens that turns ConfirmNextActionResponse results into a
 * confirmation dialog and shares that popup with other subscribers on the event bus. It keeps the
 * last posted popup so that it can skip its own broadcast when the bus delivers it back.
 * Subclasses provide analytics through getAnalyticsData, which is merged into the base analytics
 * info.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.cybemex.mobilefirst.commonviews.models.DataDialog
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmNextActionResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation

abstract class BaseAddOnsFragment : BaseFragment() {
    private var confirmationDialog: ConfirmationDialogFragment? = null
    /**
     * The holder this fragment last posted; it is compared by identity so the fragment does not
     * show its own broadcast twice.
     */
    private var postedPopup: ConfirmNextActionHolder? = null

    /**
     * Returns null when there is no analytics data, an empty map when the data is empty, and a
     * copy of the entries otherwise.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any>? {
        var map: HashMap<String, Any>? = null
        if (getAnalyticsData() != null) {
            map = HashMap()
            val analyticsData: Map<String, String>? = getAnalyticsData()
            if (analyticsData != null && analyticsData.size > 0) {
                map.putAll(analyticsData)
            }
        }
        return map
    }

    fun onEventMainThread(popup: ConfirmNextActionHolder) {
        // A holder this fragment posted itself comes back through the bus and is dropped; holders
        // from other fragments are shown.
        if (popup === postedPopup) {
            return
        }
        showDynamicPopup(popup)
    }

    fun onEventMainThread(popup: ProcessServerResponseEvent) {
        processServerResponse(popup.data as BaseResponse)
    }

    override fun processServerResponse(message: BaseResponse?) {
        if (message is ConfirmNextActionResponse) {
            val response = message
            showDynamicPopup(ConfirmNextActionHolder(response))
        }
    }

    /**
     * Builds the dialog from the response's confirmOperation, using the secondary action's title
     * as the only button, then records and posts the holder even when the response is null.
     */
    fun showDynamicPopup(popup: ConfirmNextActionHolder) {
        if (popup.response != null) {
            val response: ConfirmNextActionResponse? = popup.response
            val operation: ConfirmOperation? = response?.confirmOperation
            val builder: DataDialog.Builder?
            if (operation != null) {
                operation.confirmationId
                val secondaryAction: Action = operation.secondaryAction
                builder = DataDialog.Builder(operation.confirmationId, operation.title, operation.getMessage())
                    .okLabel(secondaryAction.title).withCancel(false)
            } else {
                builder = null
            }
            confirmationDialog = ConfirmationDialogFragment.newInstance(builder?.build())
            val dialog = confirmationDialog
            if (dialog != null) {
                val activity: FragmentActivity? = getActivity()
                dialog.show(activity?.supportFragmentManager, "confirmationDialogTag")
            }
        }
        // This must be set before posting, so the identity check in onEventMainThread catches the
        // echo.
        postedPopup = popup
        eventBus.post(popup)
    }

    open fun getAnalyticsData(): Map<String, String>? {
        return null
    }
}
