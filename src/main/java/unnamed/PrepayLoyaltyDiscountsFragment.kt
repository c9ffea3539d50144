/*
 * Shows a prepay loyalty discounts screen built from a parcelable model passed in the fragment
 * arguments. newInstance stores the model under a fixed key, and loadFragmentArguments reads it
 * back into the model field. getPageType and all view binding dereference that field with !!, so
 * the arguments must be present before they run. onViewCreated fills the header, an optional
 * payment indicator list, the discount text and the footer, then calls bindDiscounts, which sets
 * up the links list and finally the left button. Link taps and non-back button actions go to
 * basePresenter.executeAction.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.prepay.plan.models.PrepayLoyaltyDiscountsModel

class PrepayLoyaltyDiscountsFragment : PrepayBaseFragment() {

    private var model: PrepayLoyaltyDiscountsModel? = null

    /**
     * Leaves model null when no arguments are set; the key must match the one written in
     * newInstance.
     */
    override fun loadFragmentArguments() {
        if (arguments != null) {
            this.model =
                arguments!!.getParcelable<Parcelable>("PREPAY_LOYALTY_DISCOUNTS") as PrepayLoyaltyDiscountsModel?
        }
    }

    override fun getLayout(): Int {
        return R.layout.prepay_loyalty_discounts_layout
    }

    override fun injectFragment() {
        ComponentLocator.componentOf(context!!.applicationContext).inject(this)
    }

    override fun getPageType(): String {
        return model!!.page.pageType
    }

    override fun getAnalyticsExtras(): Map<String, String>? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title and message views sit inside the topView container, hence the nested lookup.
        requireView().findViewById<View>(R.id.topView).findViewById<MFTextView>(R.id.bottomHeaderTitle).text =
            model!!.indicator.discountView.title
        requireView().findViewById<View>(R.id.topView).findViewById<MFTextView>(R.id.bottomHeaderMessage).text =
            model!!.indicator.discountView.message
        // The payment indicator list gets an adapter only when both the left and right promo views
        // are present.
        if (model!!.indicator.discountView.leftView != null) {
            if (model!!.indicator.discountView.rightView != null) {
                val paymentAdapter =
                    PaymentIndicatorAdapter(model!!.indicator)
                val paymentView = requireView().findViewById<MFRecyclerView>(R.id.paymentIndicator)
                paymentView.layoutManager = LinearLayoutManager(paymentView.context)
                paymentView.adapter = paymentAdapter
            }
        }
        // Without discount text, bottomHeader is left untouched and the divider is hidden.
        if (model!!.discountText != null) {
            requireView().findViewById<MFTextView>(R.id.bottomHeader).text = model!!.discountText
        } else {
            requireView().findViewById<View>(R.id.dropDownDivider).visibility = View.GONE
        }
        // The footer is made visible only when text exists; otherwise its visibility stays as the
        // layout defines it.
        if (model!!.page.footerText != null) {
            requireView().findViewById<MFTextView>(R.id.footerText).visibility = View.VISIBLE
            requireView().findViewById<MFTextView>(R.id.footerText).text =
                model!!.page.footerText
        }

        bindDiscounts()
    }

    /**
     * Takes the "PrimaryButton" entry of the page's button map and uses its title and actionType
     * for the left button.
     */
    private fun bindLeftButton() {
        // leftButtonAction is inherited from the base fragment
        leftButtonAction = model!!.page.buttonMap["PrimaryButton"]
        requireView().findViewById<RoundRectButton>(R.id.btn_left)
            .setButtonState(2)
        requireView().findViewById<RoundRectButton>(R.id.btn_left).text =
            leftButtonAction.title

        requireView().findViewById<RoundRectButton>(R.id.btn_left).setOnClickListener {
            // A "back" action closes this screen instead of going through the presenter
            if (leftButtonAction.actionType == "back") {
                onBackPressed()
            } else {
                basePresenter.executeAction(leftButtonAction)
            }
        }
    }

    /**
     * Runs last in onViewCreated. The links list is bound only when moduleLinks is non-null, but
     * the left button is bound in either case.
     */
    private fun bindDiscounts() {
        if (model!!.moduleLinks != null) {
            // Each tapped link's action is forwarded to the presenter through
            // callFooterLinkAction.
            val adapter = LoyaltyItemAdapter(model!!.moduleLinks!!) {
                callFooterLinkAction(it)
            }
            val recyclerView = requireView().findViewById<MFRecyclerView>(R.id.discountsView)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
        }
        bindLeftButton()
    }

    private fun callFooterLinkAction(action: Action?) {
        basePresenter.executeAction(action)
    }

    companion object {

        /**
         * Uses the same key that loadFragmentArguments reads, so the two must stay in sync.
         */
        fun newInstance(model: PrepayLoyaltyDiscountsModel): PrepayLoyaltyDiscountsFragment {
            val bundle = Bundle()
            bundle.putParcelable("PREPAY_LOYALTY_DISCOUNTS", model)
            val fragment = PrepayLoyaltyDiscountsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
