/*
 * A screen lets the user edit a numeric limit and an on/off toggle, then submit or reset them
 * through an injected presenter. newInstance stores a DataLimitsAssignModel in the fragment
 * arguments, and loadFragmentArguments reads it back. initFragment finds the views and calls
 * loadData to fill them from that model. From then on, every text edit and every toggle change
 * works out the primary button's state from the parsed field value, the starting value and the
 * model's maximum. Button clicks pass the model's actions to the presenter, and server field
 * errors come back onto the input field.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFSwitchCompact
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.utils.SpannableTextUtils
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.FieldErrors
import com.cybemex.mobilefirst.familybase.models.DataLimitsAssignModel
import com.cybemex.mobilefirst.familybase.presenters.AssignDataLimitsPresenter

/**
 * The class is its own text watcher, click listener and toggle listener, so one instance handles
 * the field, both buttons and the switch.
 */
class SetDataLimitFragment2 : BaseFragment(), TextWatcher, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private var headerView: MFHeaderView? = null
    private var itemTitleView: MFTextView? = null
    /**
     * Holds the formatted limit as it was at load time. hasValueChanged compares edits against it,
     * and loadData uses it to pick the secondary button's first state.
     */
    private var currentValue: String? = null
    @JvmField
    var presenter: AssignDataLimitsPresenter? = null
    private var dataLimitField: FloatingEditText? = null
    private var bottomLabelView: MFTextView? = null
    private var itemMessageView: MFTextView? = null
    private var dividerView: View? = null
    private var toggleSwitch: MFSwitchCompact? = null
    private var dataLimitsModel: DataLimitsAssignModel? = null
    private var messageTextView: MFTextView? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    private var titleTextView: MFTextView? = null

    override fun getLayout() = R.layout.fragment_set_data_limit

    companion object Factory2 {
        /**
         * newInstance writes the model under this key and loadFragmentArguments reads it back, so
         * the two must use the same key.
         */
        private val extraKey = "set_data_limit_extra"

        fun newInstance(dataLimitsAssignModel: DataLimitsAssignModel): SetDataLimitFragment2 {
            val bundle = Bundle()
            bundle.putParcelable(extraKey, dataLimitsAssignModel)
            val fragment = SetDataLimitFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * With no arguments the model stays null, and the !! dereferences in loadData would then
     * throw.
     */
    override fun loadFragmentArguments() {

        if (arguments != null) {
            dataLimitsModel = arguments?.getParcelable(extraKey)
        }
    }

    /**
     * The caller must pass a non-null root view. The row's eyebrow, status, right-message and
     * navigation views are hidden because this screen never fills them.
     */
    override fun initFragment(rootView: View?) {
        headerView = rootView!!.findViewById<View>(R.id.headerContainer) as MFHeaderView

        itemTitleView = rootView.findViewById<View>(R.id.itemTitle) as MFTextView
        itemTitleView?.setFocusable(false)
        itemTitleView?.setFocusableInTouchMode(false)
        itemTitleView?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        itemMessageView = rootView.findViewById<View>(R.id.itemMessage) as MFTextView
        titleTextView = rootView.findViewById<View>(R.id.text_title) as MFTextView
        messageTextView = rootView.findViewById<View>(R.id.text_message) as MFTextView
        bottomLabelView = rootView.findViewById(R.id.tvbottomlbl)

        val textRightMessage = rootView.findViewById<View>(R.id.text_right_message) as MFTextView
        val textEyeBrow = rootView.findViewById<View>(R.id.text_eyebrow_copy) as MFTextView
        val textStatus = rootView.findViewById<View>(R.id.text_status) as MFTextView
        val imageRightNavigation = rootView.findViewById<View>(R.id.image_right_navigation) as ImageView
        dividerView = rootView.findViewById(R.id.dividerbottom)

        itemMessageView?.visibility = View.GONE
        textStatus.visibility = View.GONE
        imageRightNavigation.visibility = View.GONE
        textEyeBrow.visibility = View.GONE
        textRightMessage.visibility = View.GONE

        dataLimitField = rootView.findViewById<View>(R.id.dataLimitField) as FloatingEditText
        toggleSwitch = rootView.findViewById<View>(R.id.toggleButton) as MFSwitchCompact
        primaryButton = rootView.findViewById<View>(R.id.btn_right) as RoundRectButton
        if (primaryButton != null) {
            // The primary button starts in state 3, the same state updatePrimaryButtonState picks
            // when nothing has changed. It keeps that state until the first edit or toggle.
            primaryButton?.setButtonState(3)
        }
        secondaryButton = rootView.findViewById<View>(R.id.btn_left) as RoundRectButton
        if (secondaryButton != null) {
            secondaryButton?.setClickable(false)
        }
        loadData()
    }

    override fun injectFragment() {
        context?.applicationContext?.let { (ComponentLocator.getComponent(it)).inject(this) }
    }

    private fun loadData() {
        headerView?.setTitle(dataLimitsModel?.selectedLimit)
        headerView?.let {
            bindHeader(it)
        }
        dataLimitsModel?.defaultLimit?.apply {
            itemMessageView?.visibility = View.VISIBLE
            itemMessageView?.text = this
        }
        itemTitleView?.text = dataLimitsModel?.minimumLimit
        titleTextView?.text = dataLimitsModel?.featureCode
        messageTextView?.text = dataLimitsModel?.maximumLimit

        // The divider is hidden only when both the title and the message text are empty.
        if (TextUtils.isEmpty(dataLimitsModel?.featureCode) && TextUtils.isEmpty(dataLimitsModel?.maximumLimit)) {
            dividerView?.visibility = View.GONE
        }

        dataLimitField?.setFloatingLabelText(dataLimitsModel?.currentUsage)
        dataLimitField?.setHint(dataLimitsModel?.currentUsage)

        currentValue = dataLimitsModel?.getFormattedLimitValue()
        // The text is set before the watcher is added, so filling the field does not set off
        // afterTextChanged.
        dataLimitField?.setText(currentValue)
        dataLimitField?.addTextChangedListener(this)

        // This throws if the model or its enabled flag is null. The checked state is also set
        // before the listener is attached.
        toggleSwitch?.setChecked(dataLimitsModel?.enabled!!)
        toggleSwitch?.setLabel(dataLimitsModel!!.minimumLimit)
        toggleSwitch?.setOnCheckedChangeListener(this)

        primaryButton?.setText(dataLimitsModel!!.primaryAction ?. getTitle())
        primaryButton?.setOnClickListener(this)

        secondaryButton?.setText(dataLimitsModel!!.secondaryAction ?. getTitle())
        secondaryButton?.setOnClickListener(this)

        if(dataLimitsModel?.displayText != null) {
            bottomLabelView?.setText(dataLimitsModel?.displayText)
            bottomLabelView?.visibility = View.VISIBLE
        } else
            bottomLabelView?.visibility = View.GONE

        // A null currentValue gives false here, so null and non-empty values both lead to state 1.
        // Only an exact empty string leads to state 4.
        if(!currentValue.equals("",true)) {
            secondaryButton?.setButtonState(1)
        } else {
            secondaryButton?.setButtonState(4)
        }
    }

    /**
     * The header message is sharedLimit, or empty when that is null. When a dismiss action exists
     * and a context is available, its title is added at the end as a black link that runs
     * executeAction.
     */
    private fun bindHeader(mfHeaderView: MFHeaderView) {

        val dismissAction = dataLimitsModel?.dismissAction
        val content =  dataLimitsModel?.sharedLimit ?: ""
        if (dismissAction != null) {
            mfHeaderView.getMessage().text = content
            context?.let {
                SpannableTextUtils.appendLinkAtTextEnd(mfHeaderView.getMessage(), dismissAction.getTitle(), ResourceUtils.getColor(it, R.color.black), false,
                        SpannableTextUtils.ClickableLinkCallback { executeAction(dismissAction) }
                )
            }
        } else {
            mfHeaderView.getMessage()?.text = content
        }
    }

    override fun executeAction(action: Action?) {
        presenter?.executeAction(action)
    }

    override fun getPageType(): String? {
        return dataLimitsModel?.getPageType()
    }

    /**
     * Submitting adds a log entry of the form "<minimumLimit>:on" or ":off"; a missing switch
     * counts as off. The field's raw text, commas included, goes to the presenter, not the parsed
     * number.
     */
    override fun onClick(view: View) {

        if (view.id == R.id.btn_right) {
            val logMap = HashMap<String, String>()
            val toggleOnOff = if (toggleSwitch != null) if (toggleSwitch!!.isChecked) "on" else "off" else "off"
            logMap["vzwi.mvmapp.LinkName"] = "${dataLimitsModel?.minimumLimit}:$toggleOnOff"
            dataLimitsModel?.primaryAction?.setLogMap(logMap)
            presenter?.assignDataLimit( dataLimitsModel?.primaryAction,  dataLimitField?.text.toString(),  dataLimitsModel?.mdn, toggleSwitch?.isChecked )
        } else if (view.id == R.id.btn_left) {
            presenter?.resetDataLimit( dataLimitsModel?.secondaryAction,  dataLimitsModel?.mdn)
        }
    }

    // Returns -1.0 when the entered text is not a number
    private fun parseAmount(editable: Editable?): Double {
        val result = editable.toString()
        val withoutSeparators = result.replace(",".toRegex(), "")
        return if (StringUtils.isNumeric(withoutSeparators)) {
            java.lang.Double.parseDouble(withoutSeparators)
        } else -1.0
    }

    /**
     * A null or empty starting value always counts as changed. So does a toggle that differs from
     * the model's enabled flag. Otherwise the amounts are compared: with a start of "10", a field
     * of "10" and the toggle unchanged, this returns false.
     */
    private fun hasValueChanged(amount: Double): Boolean {
        if (!StringUtils.isEmpty(currentValue)) {
            val isChecked = toggleSwitch?.isChecked
            isChecked?.let {
                if (it != dataLimitsModel?.enabled)
                    return true
            }
            return amount.compareTo(currentValue!!.toDouble()) != 0
        }
        return true
    }

    /**
     * The sentinel -1.0 and a missing model both fail without showing an error. An amount above
     * getAmount sets the limitUnit error, while an equal amount passes: with a maximum of 50, 60
     * fails and 50 passes.
     */
    private fun isWithinLimit(amount: Double): Boolean {
        if (amount.compareTo(-1.0) != 0) {
            if (dataLimitsModel != null) {
                var maxValue = dataLimitsModel!!.getAmount()
                if (maxValue.compareTo(amount) < 0) {
                    dataLimitField!!.setError(dataLimitsModel!!.limitUnit)
                    return false
                }
                return true
            }
        }
        return false
    }

    /**
     * Flipping the toggle reruns the same check. The null argument has no effect because
     * afterTextChanged reads the field directly.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        afterTextChanged(null)
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        updatePrimaryButtonState(parseAmount(dataLimitField?.text))
    }

    /**
     * On the "fbCallLimitsUserPage" page type (matched ignoring case) only a change is needed.
     * Elsewhere the amount must also be within the limit. The && means isWithinLimit, and so its
     * error message, runs only for changed values.
     */
    private fun updatePrimaryButtonState(amount: Double) {
        if ( dataLimitsModel?.getPageType().equals("fbCallLimitsUserPage", true)) {
            if (hasValueChanged(amount)) {
                primaryButton?.setButtonState(2)
            } else {
                primaryButton?.setButtonState(3)
            }
        } else {
            if (hasValueChanged(amount) && isWithinLimit(amount)) {
                primaryButton?.setButtonState(2)
            } else {
                primaryButton?.setButtonState(3)
            }
        }
    }

    /**
     * Only business errors whose type is "FieldErrors", ignoring case, are handled. Each one in
     * the list is shown in turn.
     */
    override fun processServerResponse(response: BaseResponse?) {
        val businessError = response?.getBusinessError()
        if (businessError != null && businessError.getType() != null && businessError.getType().equals("FieldErrors", ignoreCase = true)) {
            for (fieldError in response!!.getBusinessError().getFieldErrorsList()) {
                showFieldError(fieldError)
            }
        }
    }

    /**
     * After the superclass adds its entries, a flow-completed marker of "1" is added. A null map
     * is skipped.
     */
    override fun addextraAnalytics(logMap: HashMap<String, String>?) {
        super.addextraAnalytics(logMap)
        if (logMap != null) {
            logMap["vzwi.mvmapp.flowcompleted"] = Integer.toString(1)
        }
    }

    /**
     * Every field error is shown on the single limit field, whatever field the error refers to.
     */
    private fun showFieldError(fieldError: FieldErrors) {
        dataLimitField?.setError(fieldError.getUserMessage())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
