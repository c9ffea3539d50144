/*
 * Shows a payment history tax summary: a title, a message that can end in a link to the summary
 * action, a bill cycle name, a list built from the payment section's rows, and a footer with a
 * title and an amount. newInstance stores the response under "BASE_FRAGMENT", and
 * loadFragmentArguments reads it back as a PaymentHistoryTaxSummaryModel. initFragment runs the
 * base setup first, then finds the views, sets the text and attaches the adapter. Clicks on the
 * link go to the injected presenter.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.PaymentHistoryTaxSummaryModel
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenDialerAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import javax.inject.Inject

class PaymentHistoryTaxFragment : BaseFragment() {

    @Inject @JvmField var currentBillPresenter: CurrentBillPresenter? = null

    private var model: PaymentHistoryTaxSummaryModel? = null
    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var billCycleView: MFTextView? = null
    private var topDivider: View? = null
    private var bottomDivider: View? = null
    private var recyclerView: MFRecyclerView? = null
    private var footerTextView: MFTextView? = null
    private var footerAmountView: MFTextView? = null

    override fun getLayout() = R.layout.paymenthistory_tax_layout
    override fun getPageType() = model?.pageType
    /**
     * The click listener reads the action through this accessor, so it uses the model held at
     * click time, not the one seen when the link was built.
     */
    fun getModel() = model

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    override fun loadFragmentArguments() {
        model = arguments?.getParcelable<PaymentHistoryTaxSummaryModel>("BASE_FRAGMENT")
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        bindViews(rootView)
        bindText()
        setupAdapter()
    }

    private fun bindViews(rootView: View?) {
        titleView = rootView?.findViewById<MFTextView>(R.id.tvtitle)
        messageView = rootView?.findViewById<MFTextView>(R.id.tvmessage)
        billCycleView = rootView?.findViewById<MFTextView>(R.id.tvbillcycle)
        topDivider = rootView?.findViewById<View>(R.id.topdivider)
        bottomDivider = rootView?.findViewById<View>(R.id.bottomdivider)

        recyclerView = rootView?.findViewById<MFRecyclerView>(R.id.mfRecyclerView)
        footerTextView = rootView?.findViewById<MFTextView>(R.id.tvfootertext)
        footerAmountView = rootView?.findViewById<MFTextView>(R.id.tvfooterAmount)
        recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    private fun bindText() {
        titleView?.text = model?.title
        messageView?.let {
            it.text = model?.message;
            // The link is appended only when the model has a summary action.
            model?.summaryAction?.let { action ->
                // Appends the action title as a black clickable link to the message
                LinkTextHelper.appendClickableIfNonEmpty(it, action.title, -16777216, false, object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        // URL and dialer actions are handed to the presenter as response events,
                        // and every other action type is executed by it directly.
                        if (getModel()?.summaryAction is OpenURLAction) {
                            currentBillPresenter?.publishResponseEvent(getModel()?.summaryAction)
                        } else if (getModel()?.summaryAction is OpenDialerAction) {
                            currentBillPresenter?.publishResponseEvent(getModel()?.summaryAction)
                        } else {
                            currentBillPresenter?.executeAction(getModel()?.summaryAction)
                        }

                    }
                });
            }
        }
        // These values come from the payment section and its footer; a missing section or footer
        // sets null text on these views.
        billCycleView?.text = model?.paymentSection?.name
        footerTextView?.text = model?.paymentSection?.getFooter()?.getTitle()
        footerAmountView?.text = model?.paymentSection?.getFooter()?.getMsg()
    }

    private fun setupAdapter() {
        model?.paymentSection?.let{
            // The adapter is created only when the section has rows, and it receives the whole
            // section rather than just the rows.
            if(it.rows != null) {
                val adapter = PaymentHistoryAdapter2(model?.paymentSection)
                recyclerView?.setAdapter(adapter)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory{
        fun newInstance(baseResponse: BaseResponse): PaymentHistoryTaxFragment {
            val fragment = PaymentHistoryTaxFragment()
            val bundle = Bundle()
            // The response must implement Parcelable or this cast throws; loadFragmentArguments
            // reads it back as a PaymentHistoryTaxSummaryModel under the same key.
            bundle.putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            fragment.arguments = bundle
            return fragment
        }
    }
}
