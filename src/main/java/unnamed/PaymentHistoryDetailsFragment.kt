/*
 * Shows a payment history detail screen: a header with a title and message, above a list of rows
 * taken from a PaymentHistoryDetailsModel. newInstance puts the response in the arguments, and
 * loadFragmentArguments reads it back. initFragment then finds the views, binds the header and
 * sets a PaymentHistoryAdapter3 built from the rows and the presenter. Analytics extras and the
 * page type come from the same model; the page type is empty when the model is missing.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.mobilefirst.billnpayment.net.responses.PaymentHistoryDetailsModel
import com.cybemex.mobilefirst.core.models.BaseResponse

class PaymentHistoryDetailsFragment : ActionFragment() {

    companion object Factory {
        fun newInstance(baseResponse: BaseResponse): PaymentHistoryDetailsFragment {
            val fragment = PaymentHistoryDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("BASE_FRAGMENT", baseResponse)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var recyclerView: MFRecyclerView? = null
    private var headerView: MFHeaderView? = null
    private var detailsModel: PaymentHistoryDetailsModel? = null

    override fun getLayout(): Int = R.layout.payment_history_details_fragment

    override fun getAnalyticsInfo(): HashMap<String, String>? {
        return detailsModel?.extras
    }

    override fun getPageType(): String {
        return detailsModel?.pageType ?: ""
    }

    override fun loadFragmentArguments() {
        // The response given to newInstance is read back here as a PaymentHistoryDetailsModel.
        // bindHeader and bindAdapter use this field, so it must be loaded before initFragment
        // runs.
        detailsModel = arguments?.getParcelable("BASE_FRAGMENT")
    }

    override fun initFragment(rootView: View?) {
        headerView = rootView?.findViewById(R.id.headerContainer)
        recyclerView = rootView?.findViewById(R.id.mfRecyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        bindHeader()
        bindAdapter()
    }

    private fun bindAdapter() {
        val adapter = PaymentHistoryAdapter3(detailsModel?.rows, presenter)
        recyclerView?.adapter = adapter
    }

    fun bindHeader() {
        headerView?.setTitle(detailsModel?.title)
        headerView?.setMessage(detailsModel?.message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
