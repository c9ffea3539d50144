/*
 * Shows the split-payment settings screen: a header with the title, a combined message and an
 * action link, above the options list and buttons from the base class. The base class owns
 * paymentOptionsModel, setupButtons and setupRecyclerView. A newer response replaces the model and
 * rebuilds the buttons, the list and then the header.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac.SplitNewPaymentOptionsModel
import com.cybemex.mobilefirst.core.models.BaseResponse

/**
 * Represents a split payment settings fragment.
 */
class SplitPaymentSettingsFragment : BaseSplitPaymentOptionsFragment() {

    /**
     * Bound in initViews; until then every header update is skipped by safe calls.
     */
    private var headerView5: MFHeaderView? = null

    override fun getLayout(): Int {
        return R.layout.split_manage_payment_settings
    }

    override fun getPageType(): String? {
        return paymentOptionsModel?.pageType
    }

    override fun updateViews() {
        populateHeader()
    }

    override fun initViews(rootView: View?) {
        headerView5 = rootView?.findViewById(R.id.headerview)
    }

    /**
     * The link on sub_sub_Message runs the selected row's primary action through payBillPresenter.
     */
    private fun populateHeader() {
        // Set title, message, and sub message
        headerView5?.setTitle(paymentOptionsModel?.title)
        var message = paymentOptionsModel?.message
        var subMessage = paymentOptionsModel?.selectedRow?.message
        setHeaderMessage(message, subMessage, headerView5?.message)
        headerView5?.sub_sub_Message?.let {
            bindActionLink(it, paymentOptionsModel?.selectedRow?.primaryAction,
                    payBillPresenter)
        }
    }

    private fun setHeaderMessage(message: String?, subMessage: String?, messageView: MFTextView?) {
        // E.g. message "A" with sub message "B" gives "A\n B". A sub message alone gives "\n B",
        // and both blank gives "".
        var text = ""

        if (StringUtils2.isNotBlank(message)) {
            text = "" + message
        }

        if (StringUtils2.isNotBlank(subMessage)) {
            text = text + "\n " + subMessage
        }
        headerView5?.message?.setTextWithVisibility(text)
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        // Any other response type is ignored and the current screen is kept.
        if (baseResponse is SplitNewPaymentOptionsModel) {
            paymentOptionsModel = baseResponse
            setupButtons()
            setupRecyclerView()
            updateViews()
        }
    }

    companion object {
        /**
         * Returns a new instance of SplitPaymentSettingsFragment with given BaseResponse.
         *
         * @param baseResponse BaseResponse
         * @return new instance of SplitPaymentSettingsFragment
         */
        fun newInstance(baseResponse: BaseResponse): SplitPaymentSettingsFragment {
            val fragment = SplitPaymentSettingsFragment()
            val args = Bundle()
            args.putParcelable("BASE_FRAGMENT", baseResponse)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
