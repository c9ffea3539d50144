/*
 * Shows a hotspot add-on confirmation page built from one parcelable model, which newInstance
 * stores in the arguments bundle and loadFragmentArguments reads back under the same key.
 * onViewCreated fills the header, title, message and terms link, then binds the primary and
 * secondary buttons from the page model's button map. The confirmation checkbox moves the primary
 * button between states 2 and 3. Button taps go through handleAction, but a tap on the terms link
 * publishes a terms-and-conditions model to the presenter instead.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.prepay.plan.models.prepayaddon.PrepayPricingHotspotAddOnModel
import com.cybemex.mobilefirst.prepay.plan.models.prepayaddon.PrepayPricingTermsAndConditionModel

class PrepayHotspotAddOnFragment : PrepayBaseFragment() {
    override fun getAnalyticsExtras(): Map<String, String>? {
        return hotspotAddOnModel.pageModel.analyticsData
    }

    override fun getLayout(): Int {
        return R.layout.prepay_pricing_confirmation_add_on_fragment
    }

    override fun getPageType(): String {
        return hotspotAddOnModel.pageType
    }

    /**
     * Set only by loadFragmentArguments. Because it is lateinit, any read before that, including
     * from the analytics or page-type getters, throws.
     */
    private lateinit var hotspotAddOnModel : PrepayPricingHotspotAddOnModel

    /**
     * With no bundle, the model stays unset. A bundle without the key throws TypeCastException,
     * and a parcelable of another type fails the cast with ClassCastException.
     */
    override fun loadFragmentArguments() {
        arguments?.also {
            hotspotAddOnModel = (it.getParcelable<Parcelable>("HOTSPOT_ADD_ON_ARGS")
                ?: throw TypeCastException("null cannot be cast to non-null type com.cybemex.mobilefirst.prepay.plan.models.prepayaddon.PrepayPricingHotspotAddOnModel")) as PrepayPricingHotspotAddOnModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeaderName(hotspotAddOnModel.header)
        loadData()
        // A button is shown only when its key is in the button map; a missing key hides that
        // button entirely.
        val primaryAction = hotspotAddOnModel.pageModel.buttonMap["PrimaryButton"]
        val secondaryAction = hotspotAddOnModel.pageModel.buttonMap["SecondaryButton"]
        if (primaryAction != null) {
            primaryButton.text = primaryAction.title
            primaryButton.setOnClickListener {
                handleAction(primaryAction)
            }
            // State 3 is the state the checkbox listener gives an unchecked box, so the first
            // state agrees with the checkbox until it is toggled.
            primaryButton.setButtonState(3)
        } else {
            primaryButton.visibility =  View.GONE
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

        title!!.text = hotspotAddOnModel.pageModel.title

        val tvMessage: MFTextView? =
            view!!.findViewById(R.id.confirmationMessage1) as MFTextView?
        tvMessage!!.text = hotspotAddOnModel.pageModel.message

        // The primary button only becomes active once the confirmation box is checked.
        val checkBox = view!!.findViewById<RoundRectCheckBox>(R.id.confirm_check)
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                primaryButton.setButtonState(2)
            } else {
                primaryButton.setButtonState(3)
            }
        }

        // The link depends on the nested page map model existing, but its button is read from the
        // outer page model's button map. Both must be present for the link to appear.
        if (hotspotAddOnModel.pageMap.pageModel != null) {
            val termsAndCond =
                hotspotAddOnModel.pageModel.buttonMap["termsandCondsButton"]
            if (termsAndCond != null) {
                val termsAndCondition :MFTextView? = view!!.findViewById(R.id.terms_and_conditions) as MFTextView?
                LinkTextHelper.appendClickable(
                    view!!.findViewById(R.id.terms_and_conditions) as MFTextView?,
                    termsAndCond.title,
                    ResourceUtils.getColor(requireContext(), R.color.black),
                    object : LinkTextHelper.ClickListener {
                        // Builds the terms model from the nested page model when the link is
                        // tapped, copying its title, description, screen heading, button map and
                        // page type in that order.
                        override fun onClick() {
                            basePresenter.publishResponseEvent(
                                PrepayPricingTermsAndConditionModel(
                                    hotspotAddOnModel.pageMap.pageModel!!.title,
                                    hotspotAddOnModel.pageMap.pageModel!!.description,
                                    hotspotAddOnModel.pageMap.pageModel!!.screenHeading,
                                    hotspotAddOnModel.pageMap.pageModel!!.buttonMap,
                                    hotspotAddOnModel.pageMap.pageModel!!.pageType,
                                )
                            )
                        }
                    })
            }
        }
    }

    /**
     * An action of type "back" is handled locally by going back; every other type is passed to the
     * presenter.
     */
    private fun handleAction(action: Action){
        if (action.actionType == "back") {
            onBackPressed()
        } else {
            basePresenter.executeAction(action)
        }
    }

    companion object{
        /**
         * The key must match the one loadFragmentArguments reads. A parcelable of another type is
         * accepted here but fails later, when the arguments are loaded.
         */
        fun newInstance(model: Parcelable): PrepayHotspotAddOnFragment {
            val fragment = PrepayHotspotAddOnFragment()
            val bundle = Bundle()
            bundle.putParcelable("HOTSPOT_ADD_ON_ARGS", model)
            fragment.arguments = bundle
            return fragment
        }
    }
}
