/*
 * Shows the review step of a split payment from a SplitPaymentReviewModel: a header with title,
 * amount summary and message, a payment list, two buttons and an optional cancel-payment link. The
 * model comes from the fragment arguments set by newInstance. onLatestResponse may replace it, and
 * then every binding step runs again with the new data. Every button and link action is passed
 * straight to handleAction, with no routing of its own.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentReviewModel
import com.cybemex.mobilefirst.core.models.BaseResponse

/**
 * Review fragment for split payment flow. Presents a header, amount summary,
 * payment list, buttons and a cancel-payment link.
 */
class SplitPaymentReviewFragment : PayBillBaseFragment() {

    private var scrollView: ScrollView? = null
    private var recyclerView: MFRecyclerView? = null
    private var cancelPaymentView: MFTextView? = null
    private var reviewModel: SplitPaymentReviewModel? = null

    override fun getLayout(): Int = R.layout.split_payment_review_fragment

    override fun getPageType(): String? = firstNonEmpty(reviewModel?.pageType, "reviewPaymentPage")

    override fun loadFragmentArguments() {
        // Missing arguments give null, but a stored Parcelable of another type makes the cast
        // throw ClassCastException.
        reviewModel = arguments?.getParcelable<Parcelable>("BASE_FRAGMENT") as SplitPaymentReviewModel?
    }

    /**
     * Views must be bound before initData, since the binding steps write through the view fields
     * and skip null ones.
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        bindViews(rootView)
        initData()
    }

    private fun bindViews(view: View?) {
        scrollView = view?.findViewById(R.id.container)
        recyclerView = view?.findViewById(R.id.recyclerView)
        cancelPaymentView = view?.findViewById(R.id.tv_cancelPayment)
    }

    private fun initData() {
        bindHeaderText()
        bindRecyclerView()
        bindButtons()
    }

    private fun bindHeaderText() {
        getHeaderView()?.setTitle(reviewModel?.title)
        val amountModels = reviewModel?.amount
        // The amount view is updated only when the model has amount data, so a null amount leaves
        // that view as it was.
        if (amountModels != null) {
            getHeaderView()?.message?.let { amountView ->
                amountView.setAmountInfo(amountModels)
            }
        }
        getHeaderView()?.sub_sub_Message?.setTextWithVisibility(reviewModel?.message)
    }

    private fun bindRecyclerView() {
        // A new layout manager and adapter are created on every call, so a replaced model's
        // paymentInfoList fully replaces the old list.
        recyclerView?.setLayoutManager(LinearLayoutManager(context))
        recyclerView?.setAdapter(NextBillPaymentAdapter(reviewModel?.paymentInfoList, payBillPresenter))
    }

    private fun bindButtons() {
        // A button is shown only when its key is present in actionMap; this code does not hide
        // buttons whose action is absent.
        reviewModel?.actionMap?.let { buttons ->
            buttons[getPrimaryButtonKey()]?.let { action ->
                rightButton?.text = action.title
                rightButton?.visibility = View.VISIBLE
                rightButton?.setButtonState(2)
                rightButton?.setOnClickListener(object : View.OnClickListener { override fun onClick(v: View) { handleAction(action) } })
            }
            buttons[getSecondaryButtonKey()]?.let { action ->
                leftButton?.text = action.title
                leftButton?.visibility = View.VISIBLE
                leftButton?.setButtonState(1)
                leftButton?.setOnClickListener(object : View.OnClickListener { override fun onClick(v: View) { handleAction(action) } })
            }
        }
        // The cancel link appears only when actionMap has an action under
        // getCancelPaymentLinkKey() and context is non-null; this code only ever makes it visible.
        reviewModel?.actionMap?.let { links ->
            val linkAction = links[getCancelPaymentLinkKey()]
            if (linkAction != null) {
                context?.let { ctx ->
                    cancelPaymentView?.visibility = View.VISIBLE
                    cancelPaymentView?.let { it.setLink(linkAction, ResourceUtils.getColor(ctx, R.color.black)) }
                    cancelPaymentView?.setOnClickListener(object : View.OnClickListener { override fun onClick(v: View) { handleAction(linkAction) } })
                }
            }
        }
    }

    /**
     * Other response types are ignored; a matching one rebinds header, list and buttons in the
     * same order as initData.
     */
    override fun onLatestResponse(baseResponse: BaseResponse?) {
        if (baseResponse != null && baseResponse is SplitPaymentReviewModel) {
            reviewModel = baseResponse
            bindHeaderText()
            bindRecyclerView()
            bindButtons()
        }
    }

    /**
     * Sends a mutable copy of the model's extras, falling back to the base implementation when the
     * model or extras is null.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any>? =
        reviewModel?.extras?.toMutableMap() ?: super.getAdditionalInfoForAnalytics()

    companion object {
        fun newInstance(previousPage: BaseResponse): SplitPaymentReviewFragment {
            val fragment = SplitPaymentReviewFragment()
            val args = Bundle()
            // Throws ClassCastException if the response is not Parcelable; the key must match the
            // one read in loadFragmentArguments.
            args.putParcelable("BASE_FRAGMENT", previousPage as Parcelable)
            fragment.arguments = args
            return fragment
        }
    }
}
