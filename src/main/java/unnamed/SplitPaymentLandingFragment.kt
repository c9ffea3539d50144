/*
 * Payment options landing screen built on the base fragment, adding a title, a dollar description,
 * an apply link and an optional check box. The check box switches the title between the model's
 * title and alternateTitle. When a new SplitNewPaymentOptionsModel arrives in onLatestResponse, it
 * replaces the model, clears the selection and reruns the button, list and view setup. On a
 * primary button press, params from the selected row and from the action are merged into the
 * action and a log entry is built. The action then goes to the presenter, either with the check
 * box state as an auto pay flag or as a plain execution, depending on the model's subtitle.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac.SplitNewPaymentOptionsModel

class SplitPaymentLandingFragment :
    BaseSplitPaymentOptionsFragment(),
    RoundRectCheckBox.OnCheckedChangeListener {

    private var optionsContainer: LinearLayout? = null
    private var splitCheckBox: RoundRectCheckBox? = null
    private var splitCheckMessage: MFTextView? = null
    /**
     * Follows the model's autoPayEnabled and decides both the title shown and the check box's
     * checked state each time the check box is bound.
     */
    private var alternateTitleShown = false

    private var titleView: MFTextView? = null
    private var descriptionView: MFTextView? = null

    private var vzDollarDescView: MFTextView? = null
    private var applyLinkView: MFTextView? = null

    override fun getLayout(): Int {
        return R.layout.split_new_payment_option_landing
    }

    override fun getPageType(): String? {
        return paymentOptionsModel?.pageType
    }

    override fun initViews(view: View?) {

        titleView = view?.findViewById(R.id.tvTitle)
        descriptionView = view?.findViewById(R.id.tvDescription)
        vzDollarDescView = view?.findViewById(R.id.tvVzDollarDesc)
        applyLinkView = view?.findViewById(R.id.tvApplyLink)
        optionsContainer = view?.findViewById(R.id.splitoptioncontainer)
        splitCheckBox = view?.findViewById(R.id.splitcheck)
        splitCheckMessage = view?.findViewById(R.id.splitscheckmessage)
        // With saving disabled, Android neither saves nor restores this button's own view state,
        // so after recreation its state comes only from updateButtonStates.
        rightButton?.let {
            it.isSaveEnabled = false
            it.isSaveFromParentEnabled = false
        }
    }

    override fun updateViews() {
        bindTexts()
        bindCheckBox()
        // Runs after setupRecyclerView has settled selectedIndex, so the primary button matches
        // the current row.
        updateButtonStates(selectedIndex)
    }

    private fun bindTexts() {
        titleView?.text = paymentOptionsModel?.title
        descriptionView?.text = paymentOptionsModel?.dollarInfo?.dollarValue
        vzDollarDescView?.let {
            setLabelValue(
                    it,
                    paymentOptionsModel?.dollarInfo?.centsValue,
                    paymentOptionsModel?.dollarInfo?.dollarSign
            )
        }
        applyLinkView?.let {
            val action = paymentOptionsModel?.dollarInfo?.secondaryAction
            if (action != null) {
                bindActionLink(it, action, payBillPresenter)
            }
        }
    }

    private fun bindCheckBox() {
        val subtitle = paymentOptionsModel?.subtitle
        // The check box section is shown only when the model has a subtitle; otherwise both the
        // box and its message are hidden below.
        if (subtitle != null) {
            splitCheckMessage?.let {
                it.setText(subtitle)
            }
            splitCheckBox?.visibility = View.VISIBLE
            splitCheckMessage?.visibility = View.VISIBLE
            splitCheckBox?.let {
                it.contentDescription =
                        AccessibilityHelper.getContentDescriptionForCheckBox(
                                it.isChecked,
                                subtitle
                        )
            }
            // Detaching the listener first means the checked state set from the model below does
            // not reach onCheckedChanged; the listener is attached again afterwards.
            splitCheckBox?.setOnCheckedChangeListener(null)
            val autoPayEnabled = paymentOptionsModel?.autoPayEnabled
            // When autoPayEnabled is null, alternateTitleShown keeps its previous value and the
            // title set by bindTexts stays.
            if (autoPayEnabled != null) {
                alternateTitleShown = autoPayEnabled
                if (alternateTitleShown) {
                    titleView?.setText(paymentOptionsModel?.alternateTitle)
                } else {
                    titleView?.setText(paymentOptionsModel?.title)
                }
            }
            splitCheckBox?.isChecked = alternateTitleShown
            val checkBox = splitCheckBox
            if (checkBox != null) {
                checkBox.setOnCheckedChangeListener(this)
                // Returning here skips the hiding below, which is reached only when there is no
                // subtitle or no check box view.
                return
            }
        }
        // No subtitle or no check box: hide the split option
        splitCheckMessage?.visibility = View.GONE
        splitCheckBox?.visibility = View.GONE
    }

    /**
     * A user toggle applies the same title and alternateTitle rule as bindCheckBox and refreshes
     * the accessibility description.
     */
    override fun onCheckedChanged(roundRectCheckBox: RoundRectCheckBox?, isChecked: Boolean) {
        if (isChecked) {
            titleView?.setText(paymentOptionsModel?.alternateTitle)
        } else {
            titleView?.setText(paymentOptionsModel?.title)
        }
        roundRectCheckBox?.contentDescription =
                AccessibilityHelper.getContentDescriptionForCheckBox(
                        isChecked,
                        paymentOptionsModel?.subtitle
                )
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        if (baseResponse is SplitNewPaymentOptionsModel) {
            paymentOptionsModel = baseResponse
            // Resetting lets setupRecyclerView pick the new model's default row instead of keeping
            // an index into the old rows.
            selectedIndex = -1
            setupButtons()
            setupRecyclerView()
            updateViews()
        }
    }

    override fun onPrimaryButtonAction(action: Action) {
        // Row params are added first and the action's params second, so the action's value wins on
        // a duplicate key. For example, row {a=1,b=2} with action {b=3} gives {a=1,b=3}.
        val existingParams = HashMap<String, String>()
        val actionParams = action.getExtraParams()

        paymentOptionsModel?.rows?.getOrNull(selectedIndex)?.extraParams?.let {
            existingParams.putAll(it)
        }
        actionParams?.let { existingParams.putAll(it) }

        val logMap = HashMap<String, String>()
        // Any state other than an explicitly unchecked box, including a missing box, logs YES.
        val checked = if (splitCheckBox?.isChecked == false) "NO" else "YES"
        // The value is the selected row's footer text, then ":split YES:" or ":split NO:", then
        // the action title. With no selected row, Kotlin's nullable string concatenation puts the
        // text null in place of the footer.
        logMap["vzdl.page.linkName"] =
                paymentOptionsModel?.rows?.getOrNull(selectedIndex)?.footerText + ":split $checked:" + action.title
        // A non-blank subtitle sends the check box state to the presenter as the auto pay flag;
        // otherwise the action is simply executed.
        if (StringUtils2.isNotBlank(paymentOptionsModel?.subtitle)) {
            action.setExtraParams(existingParams)
            action.setLogMap(logMap)
            payBillPresenter?.submitWithAutoPayFlag(splitCheckBox?.isChecked as Boolean, action)
            // Putting back the action's own params leaves the model's Action without the merged
            // row params before the next press.
            action.setExtraParams(actionParams)
        } else {
            action.setExtraParams(existingParams)
            action.setLogMap(logMap)
            action.setExtraParams(existingParams)
            payBillPresenter?.executeAction(action)
            action.setExtraParams(actionParams)
        }
    }

    /**
     * Row secondary actions carry the check box state as well, but only while the box is visible.
     */
    override fun onSecondaryAction(position: Int, action: Action) {
        if (splitCheckBox?.visibility == View.VISIBLE) {
            payBillPresenter?.submitWithAutoPayFlag(splitCheckBox?.isChecked as Boolean, action)
        } else {
            payBillPresenter?.executeAction(action)
        }
    }

    /**
     * A back action found in the model runs through handleActionWithResult unless its pageType
     * matches either back page type. Default back handling runs if that call returns false, if the
     * pageType matches, or if there is no back action.
     */
    override fun onBackPressed() {
        val actionMap = paymentOptionsModel?.actionMap
        if (actionMap != null && actionMap.containsKey(getBackActionKey())) {
            val action = paymentOptionsModel?.actionMap?.get(getBackActionKey())
            if (!getBACK_BUTTON().equals(action?.pageType, ignoreCase = true) &&
                            !getBACK().equals(action?.pageType, ignoreCase = true)
            ) {
                if (!handleActionWithResult(action)) {
                    super.onBackPressed()
                }
                return
            }
            super.onBackPressed()
            return
        }
        super.onBackPressed()
    }

    /**
     * Whenever the model has an infoMap, a copy of it replaces the inherited analytics info, even
     * if the map is empty.
     */
    override fun getAdditionalInfoForAnalytics(): MutableMap<String, Any> {
        val infoMap = HashMap<String, Any>()
        paymentOptionsModel?.infoMap?.let {
            infoMap.putAll(it)
            return infoMap
        }
        return super.getAdditionalInfoForAnalytics()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the response under the key that loadFragmentArguments reads back. The response
         * must be Parcelable, because the cast throws otherwise.
         */
        fun createInstance(baseResponse: BaseResponse): SplitPaymentLandingFragment {
            return SplitPaymentLandingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
                }
            }
        }
    }
}
