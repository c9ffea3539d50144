/*
 * Shows the pricing confirmation page from a PrepayPricingConfirmationModel that newInstance
 * stores in the arguments and loadFragmentArguments reads back. onViewCreated sets the header and
 * lets loadData fill in the title and up to two messages. It then wires the optional primary and
 * secondary buttons from the page's buttonMap. The first message becomes a linked message through
 * setLinkedMessage when a learnMoreLink action exists; taps on that link and on the buttons reach
 * basePresenter, except "back" button actions, which call onBackPressed.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingConfirmationModel

/**
 * Shows the pricing confirmation page with its messages
 * and primary/secondary buttons.
 */
class PrepayPricingConfirmationFragment : PrepayBaseFragment() {
    /**
     * Because it is lateinit, reading it before loadFragmentArguments has set it throws.
     */
    private lateinit var model: PrepayPricingConfirmationModel

    override fun getLayout(): Int {
        return R.layout.prepay_pricing_confirmation_fragment
    }

    override fun getPageType(): String {
        return model.pageType
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            model = arguments!!.getParcelable<Parcelable>("PRICING_CONFIRMATION_ARGS") as PrepayPricingConfirmationModel
        }
    }

    override fun getAnalyticsExtras(): Map<String, String> {
        return model.pageModel.analyticsData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHeaderName(model.header)

        // set view content
        loadData()

        // Primary and secondary buttons
        val primaryButton = model.pageModel.buttonMap["PrimaryButton"]
        val secondaryButton = model.pageModel.buttonMap["SecondaryButton"]

        if (primaryButton != null) {
            this.primaryButton.setText(primaryButton.title)
            this.primaryButton.setOnClickListener { handleAction(primaryButton) }
            // The primary button gets state 1 while the secondary gets 2, so the two buttons are
            // configured differently on this page.
            this.primaryButton.setButtonState(1)
        } else {
            this.primaryButton.visibility = View.GONE
        }

        if (secondaryButton != null) {
            this.secondaryButton.setText(secondaryButton.title)
            this.secondaryButton.setOnClickListener { handleAction(secondaryButton) }
            this.secondaryButton.setButtonState(2)
        } else {
            this.secondaryButton.visibility = View.GONE
        }
    }

    private fun loadData() {
        title!!.text = model.pageModel.title

        // Sets text and link message
        val linkClick = model.pageModel.buttonMap["learnMoreLink"]
        val message1 = model.pageModel.message
        // Linking needs both the message and the learnMoreLink action; if either is missing, the
        // message is assigned as plain text instead.
        if (message1 != null && linkClick != null) {
            // Sets first message view
            val confirmationMessage = requireView().findViewById<MFTextView>(R.id.confirmationMessage1)
            setLinkedMessage(message1, confirmationMessage, linkClick)
        } else {
            // Sets first message view
            val confirmationMessage = requireView().findViewById<MFTextView>(R.id.confirmationMessage1)
            confirmationMessage!!.text = model.pageModel.message
        }

        // Sets second message view
        val message2 = model.pageModel.message2
        // message2 is shown only when it is non-empty; otherwise the view keeps whatever
        // visibility the layout gives it.
        if (message2 != null && message2.length > 0) {
            // Sets second message view
            val confirmationMessage2 = requireView().findViewById<MFTextView>(R.id.confirmationMessage2)
            confirmationMessage2.visibility = View.VISIBLE
            requireView().findViewById<MFTextView>(R.id.confirmationMessage2).text = model.pageModel.message2
        }
    }

    private fun setLinkedMessage(messageText: String, messageView: MFTextView, buttonMap: Action?) {
        // quotedText is cut from messageText using the "{" and "}" delimiters and becomes the only
        // key in actionMap, tying that piece of text to the single link action.
        val quotedText = StringUtils2.substringBetween(messageText, "{", "}")

        val actionMap = HashMap<String, Action>()
        // If buttonMap is null, the message view is left untouched and is not even given plain
        // text; loadData only calls this with a non-null action.
        if (buttonMap != null) {
            actionMap[quotedText] = buttonMap
            LinkTextHelper.linkifyActions(messageText,
                    actionMap,
                    messageView,
                    ResourceUtils.getColor(context!!, R.color.white),
                    true) {
                // Link taps pass the matched Action straight to the presenter, without the "back"
                // check that handleAction applies.
                basePresenter.executeAction(it)
            }
        }
    }

    private fun handleAction(action: Action) {
        if (action.actionType == "back") {
            onBackPressed()
        } else {
            basePresenter.executeAction(action)
        }
    }

    companion object Factory {

        /**
         * The Parcelable must be a PrepayPricingConfirmationModel, because loadFragmentArguments
         * casts the value stored under this same key to that type.
         */
        fun newInstance(model: Parcelable): PrepayPricingConfirmationFragment {
            val fragment = PrepayPricingConfirmationFragment()
            val data = Bundle()
            data.putParcelable("PRICING_CONFIRMATION_ARGS", model)

            fragment.arguments = data
            return fragment
        }
    }
}
