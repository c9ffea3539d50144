/*
 * Screen for managing split-payment settings, built on the inherited paymentOptionsModel,
 * selectedIndex and payBillPresenter. updateViews fills the header from the model's selectedRow
 * and refreshes the button states for the current index. The primary button sends its action with
 * extra params merged from the chosen row and the action itself. A new SplitNewPaymentOptionsModel
 * response replaces the model and rebuilds the screen.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac.SplitNewPaymentOptionsModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac.SplitRowValueModel
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

/**
 * Manage-payment-settings screen. The chosen row is tracked by selectedIndex, and -1 means
 * no row is chosen.
 */
class SplitManagePaymentSettingsFragment : BaseSplitPaymentOptionsFragment() {

    private var headerView: MFHeaderView? = null

    companion object {
        fun newInstance(baseResponse: BaseResponse): SplitManagePaymentSettingsFragment {
            val splitManagePaymentSettingsFragment = SplitManagePaymentSettingsFragment()
            val bundle = Bundle().apply {
                // The response must implement Parcelable, or this cast throws.
                putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            }
            splitManagePaymentSettingsFragment.arguments = bundle
            return splitManagePaymentSettingsFragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.split_manage_payment_settings
    }

    override fun getPageType(): String? {
        return paymentOptionsModel?.pageType
    }

    override fun updateViews() {
        bindHeader()
        updateButtonStates(selectedIndex)
    }

    override fun initViews(rootView: View?) {
        headerView = rootView?.findViewById(R.id.headerview)
    }

    private fun bindHeader() {
        headerView?.setTitle(paymentOptionsModel?.title)
        headerView?.message?.setTextWithVisibility(paymentOptionsModel?.selectedRow?.message)
        bindActionLink(headerView?.sub_sub_Message, paymentOptionsModel?.selectedRow?.primaryAction,
            payBillPresenter)
    }

    override fun onPrimaryButtonAction(action: Action) {
        val existingExtraParams = HashMap<String, String>()
        val existingParams = action.extraParams
        // getOrNull makes an index of -1, or one past the end, give null, so no row params are
        // merged and nothing throws.
        val paymentSelectedRow: SplitRowValueModel? = paymentOptionsModel?.rows?.getOrNull(selectedIndex)
        existingExtraParams.putAll(paymentSelectedRow?.extraParams ?: emptyMap())
        // The action's params are added after the row's, so the action wins on a shared key: row
        // {plan=A} plus action {plan=B} gives plan=B.
        existingExtraParams.putAll(existingParams ?: emptyMap())

        val pageLinkLogMap = HashMap<String, String>().apply {
            // With no row chosen, footerText is null and the template writes it as the text
            // "null", for example "null:Continue".
            this["vzdl.page.linkName"] = "${paymentOptionsModel?.rows?.getOrNull(selectedIndex)?.footerText}:${action.title}"
        }

        // This replaces any logMap the action already had rather than merging into it.
        action.logMap = pageLinkLogMap
        action.extraParams = existingExtraParams
        payBillPresenter?.executeAction(action)
        // Put the action's own params back once the request has been sent
        action.extraParams = existingParams
    }

    override fun onLatestResponse(lastResponse: BaseResponse?) {
        // Responses of any other type are ignored and the current screen is left as it is.
        if (lastResponse is SplitNewPaymentOptionsModel) {
            paymentOptionsModel = lastResponse
            // The index is reset before rebuilding, so the setup calls and updateViews never apply
            // an index from the old rows to the new list.
            selectedIndex = -1
            setupButtons()
            setupRecyclerView()
            updateViews()
        }
    }
}
