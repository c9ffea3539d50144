/*
 * Shows a terms-and-conditions page from one parcelable model, passed in the arguments bundle
 * under the key that newInstance writes and loadFragmentArguments reads. onViewCreated sets the
 * header, title and description, then binds up to two buttons from the model's button map and
 * routes their taps through handleAction. Unlike the hotspot add-on page, this page puts the
 * primary button in state 2 straight away, with no checkbox controlling it.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.prepay.plan.models.prepayaddon.PrepayPricingTermsAndConditionModel

class PrepayTermsAndConditionFragment : PrepayBaseFragment() {
    override fun getAnalyticsExtras(): Map<String, String>? {
        return termsAndConditionModel.analyticsData
    }

    override fun getLayout(): Int {
        return R.layout.prepay_pricing_terms_and_condition_fragment
    }

    override fun getPageType(): String? {
        return termsAndConditionModel.tncPageType
    }

    /**
     * Because it is lateinit, the analytics and page-type getters throw if they run before
     * loadFragmentArguments has set it.
     */
    private lateinit var termsAndConditionModel : PrepayPricingTermsAndConditionModel

    override fun loadFragmentArguments() {
        arguments?.also {
            // A bundle without the key throws TypeCastException; a parcelable of another type
            // fails the cast.
            termsAndConditionModel = (it.getParcelable<Parcelable>("TERMS_AND_CONDITION_ARGS")
                ?: throw TypeCastException("null cannot be cast to non-null type com.cybemex.mobilefirst.prepay.plan.models.prepayaddon.PrepayPricingTermsAndConditionModel")) as PrepayPricingTermsAndConditionModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeaderName(termsAndConditionModel.header)
        loadData()
        val primaryAction = termsAndConditionModel.buttonMap["PrimaryButton"]
        val secondaryAction = termsAndConditionModel.buttonMap["SecondaryButton"]
        if (primaryAction != null) {
            primaryButton.text = primaryAction.title
            primaryButton.setOnClickListener {
                handleAction(primaryAction)
            }
            primaryButton.setButtonState(2)
        } else {
            primaryButton.visibility = View.GONE
        }
        if (secondaryAction != null) {
            secondaryButton.text = secondaryAction.title
            secondaryButton.setOnClickListener {
                handleAction(secondaryAction)
            }
        } else {
            secondaryButton.visibility = View.GONE
        }
    }

    private fun loadData() {
        setTitleText(termsAndConditionModel.title)
        // The variable is typed as non-null, so a layout without confirmationMessage1 throws here
        // rather than skipping the text.
        val tvMessage: MFTextView =
            view!!.findViewById(R.id.confirmationMessage1)
        tvMessage.text = termsAndConditionModel.description
    }

    private fun handleAction(action: Action){
        // "back" goes back locally; any other action type is executed by the presenter.
        if (action.actionType == "back") {
            onBackPressed()
        } else {
            basePresenter.executeAction(action)
        }
    }

    companion object{
        fun newInstance(model: Parcelable): PrepayTermsAndConditionFragment {
            val fragment = PrepayTermsAndConditionFragment()
            val bundle = Bundle()
            bundle.putParcelable("TERMS_AND_CONDITION_ARGS", model)
            fragment.arguments = bundle
            return fragment
        }
    }
}
