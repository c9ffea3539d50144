/*
 * Shows and edits a line's limit settings from a CallLimitsAssignModel, and sends the user's
 * choices to an AssignDataLimitsPresenter. newInstance stores the model in the arguments bundle
 * and loadFragmentArguments reads it back. initFragment then finds and trims the views and calls
 * loadData, which fills every view from the model and attaches the listeners. Edits to the field
 * and flips of the switch both re-check whether the primary button should be enabled, and button
 * clicks are handed to the presenter. A new CallLimitsAssignModel from either response callback
 * replaces the model and runs loadData again.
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
import com.cybemex.mobilefirst.commonviews.models.DataDialog
import com.cybemex.mobilefirst.commonviews.models.StylesDataDialog
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.FieldErrors
import com.cybemex.mobilefirst.familybase.models.CallLimitsAssignModel
import com.cybemex.mobilefirst.familybase.presenters.AssignDataLimitsPresenter

/**
 * A simple [BaseFragment] subclass. Use the [SetDataLimitFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SetDataLimitFragment : BaseFragment(), TextWatcher, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private var headerView: MFHeaderView? = null
    private var itemTitleView: MFTextView? = null
    /**
     * Baseline text taken from the model's formattedRawLimit; the primary button is enabled only
     * when the field differs from it.
     */
    private var dataLimitValue: String? = null
    /**
     * Not private, so the component used in injectFragment can assign it.
     */
    @JvmField
    var presenter: AssignDataLimitsPresenter? = null
    private var dataLimitField: FloatingEditText? = null
    /**
     * Holds only the e911TopAlert info, so onPause hides the top notification for that alert and
     * not for businessError2.
     */
    private var businessError: BusinessError? = null
    /**
     * Source of every label and action; replaced whenever a response carries a new model.
     */
    private var callLimitsModel: CallLimitsAssignModel? = null
    private var toggleSwitch: MFSwitchCompact? = null
    private var messageTextView: MFTextView? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    private var titleTextView: MFTextView? = null

    /**
     * Reads the model under extraKey, the key newInstance writes; without arguments it stays null,
     * and loadData's non-null assertions would throw.
     */
    override fun loadFragmentArguments() {
        if (arguments != null) {
            callLimitsModel = arguments!!.getParcelable(extraKey)
        }
    }

    /**
     * Casts each view to its custom type, so the layout must supply these ids with matching
     * classes.
     */
    override fun initFragment(rootView: View?) {
        headerView = rootView!!.findViewById<View>(R.id.headerContainer) as MFHeaderView
        itemTitleView = rootView.findViewById<View>(R.id.itemTitle) as MFTextView
        itemTitleView?.isFocusable = false
        itemTitleView?.isFocusableInTouchMode = false
        itemTitleView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        val itemMessageView = rootView.findViewById<View>(R.id.itemMessage) as MFTextView
        titleTextView = rootView.findViewById<View>(R.id.text_title) as MFTextView
        messageTextView = rootView.findViewById<View>(R.id.text_message) as MFTextView
        val rightMessageTextView = rootView.findViewById<View>(R.id.text_right_message) as MFTextView
        val eyeBrowCopyTextView = rootView.findViewById<View>(R.id.text_eyebrow_copy) as MFTextView
        val statusTextView = rootView.findViewById<View>(R.id.text_status) as MFTextView
        val rightBtn = rootView.findViewById<View>(R.id.image_right_navigation) as ImageView
        // These shared row views are not used by this screen, so they are removed from layout.
        itemMessageView.visibility = View.GONE
        statusTextView.visibility = View.GONE
        rightBtn.visibility = View.GONE
        eyeBrowCopyTextView.visibility = View.GONE
        rightMessageTextView.visibility = View.GONE

        dataLimitField = rootView.findViewById<View>(R.id.dataLimitField) as FloatingEditText
        toggleSwitch = rootView.findViewById<View>(R.id.toggleButton) as MFSwitchCompact
        primaryButton = rootView.findViewById<View>(R.id.btn_right) as RoundRectButton
        // State 3 is the value updatePrimaryButtonState sets for unchanged text, so the button
        // starts as it would for an unedited field.
        primaryButton?.setButtonState(3)
        secondaryButton = rootView.findViewById<View>(R.id.btn_left) as RoundRectButton
        secondaryButton?.isClickable = false
        loadData()
    }

    override fun injectFragment() {
        ComponentLocator.getComponent(context!!.applicationContext).inject(this)
    }

    /**
     * Runs on first display and again for each new model, rebinding all text, the switch and the
     * button labels.
     */
    private fun loadData() {
        headerView?.setTitle(callLimitsModel!!.footnote)
        headerView?.setMessage(callLimitsModel!!.description)
        itemTitleView?.setText(callLimitsModel!!.usedLimit)
        titleTextView?.setText(callLimitsModel!!.dailyLimit)
        messageTextView?.setText(callLimitsModel!!.weeklyLimit)
        dataLimitField?.setFloatingLabelText(callLimitsModel!!.monthlyLimit)
        dataLimitField?.setHint(callLimitsModel!!.monthlyLimit)
        dataLimitValue = callLimitsModel!!.formattedRawLimit
        // On the first call the watcher is added after setText, so filling in the baseline does
        // not run updatePrimaryButtonState.
        dataLimitField?.setText(dataLimitValue)
        dataLimitField?.addTextChangedListener(this)
        // Set before the listener is attached, so on the first call the initial value does not
        // fire onCheckedChanged.
        toggleSwitch?.isChecked = callLimitsModel!!.callLimitEnabled!!
        toggleSwitch?.setLabel(callLimitsModel!!.usedLimit)
        toggleSwitch?.setOnCheckedChangeListener(this)
        primaryButton?.setText(callLimitsModel!!.primaryAction?.title)
        primaryButton?.setOnClickListener(this)
        secondaryButton?.setText(callLimitsModel!!.secondaryAction?.title)
        secondaryButton?.setOnClickListener(this)

        // The secondary button gets state 1 when StringUtils.isNotEmpty reports a baseline,
        // otherwise state 4; for example an empty formattedRawLimit gives state 4.
        if (StringUtils.isNotEmpty(dataLimitValue)) {
            secondaryButton?.setButtonState(1)
        } else {
            secondaryButton?.setButtonState(4)
        }

        // businessError2 is shown only when its messageStyle equals "Top" ignoring case; any other
        // style is skipped.
        if (callLimitsModel?.businessError2 != null) {
            val messageStyle = callLimitsModel?.businessError2?.messageStyle
            if (!TextUtils.isEmpty(messageStyle) && messageStyle.equals("Top", ignoreCase = true)) {
                showTopNotification(callLimitsModel?.businessError2)
            }
        }

        if (callLimitsModel?.e911TopAlert != null) {
            businessError = callLimitsModel!!.e911TopAlert!!.info
            if (businessError != null) {
                showTopNotification(businessError!!)
            }
        }

        // The confirmation dialog opens only for the two restore page types in the companion
        // object.
        if (callLimitsModel?.confirmOperation != null && isRestoreLimitPage(callLimitsModel!!)) {
            showConfirmDialog(callLimitsModel?.confirmOperation!!, callLimitsModel!!)
        }
    }

    /**
     * Exact, case-sensitive comparison of the operation's pageType against both constants; a null
     * pageType throws.
     */
    private fun isRestoreLimitPage(callLimitsModel: CallLimitsAssignModel): Boolean {
        return callLimitsModel.confirmOperation!!.pageType!!.equals(restoreLimitErrorPageType) ||
                callLimitsModel.confirmOperation!!.pageType!!.equals(restoreLimitConfirmPageType)
    }

    /**
     * Builds the dialog, records a page view, and routes each button to the presenter unless that
     * action's pageType is "cancel"; if an action is null, pressing its button leaves the dialog
     * open.
     */
    private fun showConfirmDialog(confirmOperation: ConfirmOperation, callLimitsModel: CallLimitsAssignModel): ConfirmationDialogFragment {
        val baseDialog = ConfirmationDialogFragment.newInstance(createDataDialog(confirmOperation, null))
        val tractingData = HashMap<String, Any>()
        // The map key is the model's pageType and the value is the operation's pageType.
        tractingData[callLimitsModel.pageType] = confirmOperation.pageType
        analyticsUtil?.trackPageView(confirmOperation.pageType, tractingData)
        baseDialog.setOnConfirmationDialogEventListener(object : ConfirmationDialogFragment.OnConfirmationDialogEventListener {
            override fun onConfirmButtonPressed(dialogFragment: BaseDialogFragment) {
                val action = confirmOperation.primaryAction
                if (action != null) {
                    if (action.pageType.equals("cancel", ignoreCase = true)) {
                        dialogFragment.dismiss()
                    } else {
                        presenter?.executeAction(action)
                        dialogFragment.dismiss()
                    }
                }
            }

            override fun onCancelButtonPressed(dialogFragment: BaseDialogFragment) {
                if (confirmOperation.secondaryAction != null) {
                    val action = confirmOperation.secondaryAction
                    if (action.pageType.equals("cancel", ignoreCase = true)) {
                        dialogFragment.dismiss()
                    } else {
                        // Unlike the primary path, this calls executeActionRequest and passes the
                        // action's extraParams.
                        presenter?.executeActionRequest(confirmOperation.secondaryAction!!, confirmOperation.secondaryAction!!.extraParams)
                        dialogFragment.dismiss()
                    }
                }
            }
        })
        baseDialog.show(activity!!.supportFragmentManager, "FAMILYBASE_POPUP")
        return baseDialog
    }

    /**
     * With a primary action the dialog gets OK and cancel labels; without one it is built with no
     * cancel button.
     */
    private fun createDataDialog(confirmOperation: ConfirmOperation, stylesDataDialog: StylesDataDialog?): DataDialog {
        val builder = if (confirmOperation.primaryAction != null) {
            DataDialog.Builder(confirmOperation.confirmationId, confirmOperation.title, confirmOperation.message)
                    .okLabel(confirmOperation.primaryAction.title)
                    .cancelLabel(confirmOperation.secondaryAction)
        } else {
            DataDialog.Builder(confirmOperation.confirmationId, confirmOperation.title, confirmOperation.message)
                    .withCancel(false)
        }
        // Callers here pass null, so the builder receives no styles.
        builder.styles(stylesDataDialog)
        return builder.build()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_set_call_limit
    }

    /**
     * Returns null until loadFragmentArguments has set the model.
     */
    override fun getPageType(): String? {
        return callLimitsModel?.pageType
    }

    /**
     * The right button submits the field text, the mdn and the switch state; the left button asks
     * the presenter to reset the limit.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.btn_right) {
            val logmap = HashMap<String, String>()
            val state = if (toggleSwitch?.isChecked == true) "on" else "off"
            // The link name joins usedLimit and the switch state, e.g. usedLimit "Limit" with the
            // switch on gives "Limit:on".
            logmap["vzwi.mvmapp.LinkName"] = "${callLimitsModel!!.usedLimit}:$state"
            callLimitsModel?.primaryAction?.setLogMap(logmap)
            presenter?.assignDataLimitRequest(callLimitsModel?.primaryAction, dataLimitField?.text.toString(), callLimitsModel?.mdn, toggleSwitch?.isChecked)

        } else if (view.id == R.id.btn_left) {
            presenter?.resetDataLimit(callLimitsModel?.secondaryAction, callLimitsModel?.mdn)

        }
    }

    /**
     * True only for non-empty text that differs from the baseline ignoring case; with baseline
     * "5", "5" and "" give false and "10" gives true.
     */
    private fun isLimitChanged(s: String): Boolean {
        return !s.equals("", ignoreCase = true) && !s.equals(dataLimitValue, ignoreCase = true)
    }


    /**
     * Ignores the editable and reads the field itself, which lets onCheckedChanged pass null.
     */
    override fun afterTextChanged(editable: Editable?) {
        updatePrimaryButtonState(dataLimitField?.text.toString())
    }

    /**
     * State 2 when the limit changed, else state 3.
     */
    private fun updatePrimaryButtonState(s: String) {
        if (isLimitChanged(s)) {
            primaryButton?.setButtonState(2)
        } else {
            primaryButton?.setButtonState(3)
        }
    }


    /**
     * Field errors come first, then a new model is bound.
     */
    override fun processServerResponse(baseResponse: BaseResponse?) {
        val error = (baseResponse?.businessError)
        if (error != null && error.type != null && error.type.equals("FieldErrors", ignoreCase = true)) {
            // Every error is set on the same field, so only the last userMessage stays visible.
            for (err in baseResponse!!.businessError.fieldErrorsList) {
                showFieldError(err)
            }
        }

        if (baseResponse is CallLimitsAssignModel) {
            callLimitsModel = baseResponse
            loadData()
        }
    }

    /**
     * Adds the completion flag with value "1" after the base entries.
     */
    override fun addextraAnalytics(logmap: HashMap<String, String>?) {
        super.addextraAnalytics(logmap)
        logmap?.put("vzwi.mvmapp.flowcompleted", 1.toString())
    }


    private fun showFieldError(err: FieldErrors) {
        dataLimitField?.setError(err.userMessage)
    }

    /**
     * Only re-checks the field text; flipping the switch alone never enables the primary button.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        afterTextChanged(null)
    }

    override fun onPause() {
        super.onPause()
        // Hides the top notification only when the e911 alert was shown with a non-empty
        // messageStyle.
        if (businessError != null && !TextUtils.isEmpty(businessError?.messageStyle)) {
            hideTopNotification()
        }
    }


    /**
     * Same rebinding as processServerResponse, for a response delivered through this callback.
     */
    override fun onLatestResponse(baseResponse: BaseResponse?) {
        super.onLatestResponse(baseResponse)
        if (baseResponse is CallLimitsAssignModel) {
            callLimitsModel = baseResponse
            loadData()
        }
    }

    /**
     * Required by TextWatcher; only afterTextChanged is used.
     */
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * extraKey ties newInstance to loadFragmentArguments; the two page types select when the
     * confirmation dialog opens.
     */
    companion object {
        private var extraKey = "set_data_limit_extra"
        private var restoreLimitErrorPageType = "fbE911RestoreLimitError"
        private var restoreLimitConfirmPageType = "fbE911RestoreLimitConfirm"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided response.
         *
         * @return A new instance of fragment SetDataLimitFragment.
         */
        fun newInstance(callLimitsAssignModel: CallLimitsAssignModel): SetDataLimitFragment {
            // Passing the model through arguments lets loadFragmentArguments read it again each
            // time the fragment is created.
            val fragment = SetDataLimitFragment()
            val args = Bundle()
            args.putParcelable(extraKey, callLimitsAssignModel)
            fragment.arguments = args
            return fragment
        }
    }
}
