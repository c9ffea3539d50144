/*
 * Shows one editable limit value for a line and lets the user either submit a new value or reset
 * it, passing both actions to AssignDataLimitsPresenter. The AssignTextLimitsModel arrives as a
 * Parcelable argument through newInstance and is read back in loadFragmentArguments. initFragment
 * binds the views and then calls loadData, which fills the header, texts, field and buttons from
 * that model. The fragment watches its own field, and the primary button's state follows whether
 * the typed value is non-empty and differs from the prefilled one. Server field errors come back
 * through processServerResponse and are shown on that same field.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.FieldErrors
import com.cybemex.mobilefirst.familybase.models.AssignTextLimitsModel
import com.cybemex.mobilefirst.familybase.presenters.AssignDataLimitsPresenter
import javax.inject.Inject

class SetTextLimitFragment : BaseFragment(), TextWatcher, View.OnClickListener {

    private var textLimitsModel: AssignTextLimitsModel? = null
    private var titleTextView: MFTextView? = null
    private var messageTextView: MFTextView? = null
    private var dataLimitEditText: FloatingEditText? = null
    private var headerView: MFHeaderView? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    /**
     * Prefilled value taken from limitFooter. onTextChanged compares the field against it, so the
     * primary button stays in state 3 until the user enters something different.
     */
    private var initialText: String? = null


    companion object {
        /**
         * Bundle key shared by newInstance and loadFragmentArguments; getSetDataLimitExtraKey
         * exposes the same key to other code.
         */
        private var setDataLimitExtraKey = "set_data_limit_extra"

        fun getSetDataLimitExtraKey(): String {
            return setDataLimitExtraKey
        }

        fun newInstance(assignTextLimitsModel: AssignTextLimitsModel): SetTextLimitFragment {
            val args = Bundle().apply {
                putParcelable(setDataLimitExtraKey, assignTextLimitsModel)
            }

            return SetTextLimitFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Filled by injectFragment through ComponentLocator. While it is null, button taps do nothing,
     * because every call goes through presenter?.apply.
     */
    @Inject
    @JvmField
    var presenter: AssignDataLimitsPresenter? = null

    override fun loadFragmentArguments() {
        arguments?.let {
            textLimitsModel = it.getParcelable(setDataLimitExtraKey)
        }
    }

    override fun initFragment(rootView: View?) {
        // This screen hides the switch container, plus the status, navigation, eyebrow and
        // right-message views found below.
        val switchContainer = rootView?.findViewById<View>(AppResources12.IdRes.switchContainer)
        switchContainer?.visibility = View.GONE

        headerView = rootView?.findViewById<View>(AppResources12.IdRes.headerContainer) as MFHeaderView

        titleTextView = rootView?.findViewById<View>(AppResources12.IdRes.text_title) as MFTextView
        messageTextView = rootView?.findViewById<View>(AppResources12.IdRes.text_message) as MFTextView
        val rightMessageTextView = rootView?.findViewById<View>(AppResources12.IdRes.text_right_message) as MFTextView
        val eyebrowCopyTextView = rootView?.findViewById<View>(AppResources12.IdRes.text_eyebrow_copy) as MFTextView
        val statusTextView = rootView?.findViewById<View>(AppResources12.IdRes.text_status) as MFTextView
        val navigationImageView = rootView?.findViewById<View>(AppResources12.IdRes.image_right_navigation) as ImageView

        statusTextView.visibility = View.GONE
        navigationImageView.visibility = View.GONE
        eyebrowCopyTextView.visibility = View.GONE
        rightMessageTextView.visibility = View.GONE

        dataLimitEditText = rootView?.findViewById<View>(AppResources12.IdRes.dataLimitField) as FloatingEditText
        primaryButton = rootView?.findViewById<View>(AppResources12.IdRes.btn_right) as RoundRectButton
        // The primary button starts in state 3 and only changes once onTextChanged runs. The
        // secondary button starts in state 1, and loadData may switch it to 4.
        primaryButton?.setButtonState(3)
        secondaryButton = rootView?.findViewById<View>(AppResources12.IdRes.btn_left) as RoundRectButton
        secondaryButton?.setButtonState(1)
        loadData()
    }

    override fun injectFragment() {
        ComponentLocator.getComponent(context!!.applicationContext).inject(this)
    }

    private fun loadData() {
        headerView?.setTitle(textLimitsModel?.description)
        headerView?.setMessage(textLimitsModel?.summary)

        titleTextView?.text = textLimitsModel?.limitText
        messageTextView?.text = textLimitsModel?.limitWarning
        dataLimitEditText?.setFloatingLabelText(textLimitsModel?.limitUnit)
        dataLimitEditText?.hint = textLimitsModel?.limitUnit
        initialText = textLimitsModel?.limitFooter
        // setText runs before the watcher is added, so filling in the initial value does not
        // trigger onTextChanged.
        dataLimitEditText?.setText(initialText)
        dataLimitEditText?.addTextChangedListener(this)

        val primaryAction = textLimitsModel?.primaryAction

        primaryButton?.text = primaryAction?.title

        primaryButton?.setOnClickListener(this)

        val secondaryAction = textLimitsModel?.secondaryAction

        secondaryButton?.text = secondaryAction?.title

        secondaryButton?.setOnClickListener(this)

        // The secondary button keeps state 1 only when StringUtils2.hasText reports a prefilled
        // value. With a missing or empty limitFooter it goes to state 4.
        if(StringUtils2.hasText(initialText)){
            secondaryButton?.setButtonState(1)
        } else{
            secondaryButton?.setButtonState(4)
        }

    }

    override fun getLayout() = AppResources12.LayoutRes.fragment_set_text_limit

    override fun getPageType(): String? {
        return textLimitsModel?.pageType
    }

    /**
     * Both buttons share this listener and are told apart by view id. Only the primary tap logs
     * analytics; it then sends the raw field text and the model's mdn along with the primary
     * action. The secondary tap asks the presenter to reset, using the secondary action and the
     * same mdn.
     */
    override fun onClick(v: View) {
        when(v.id){
            AppResources12.IdRes.btn_right ->{
                analyticsActionCall(textLimitsModel?.primaryAction)
                presenter?.apply {
                    sendDataLimitUpdate(textLimitsModel?.primaryAction, dataLimitEditText?.text.toString(), textLimitsModel?.mdn)
                }
            }
            AppResources12.IdRes.btn_left ->{
                presenter?.apply {
                    resetDataLimit(textLimitsModel?.secondaryAction, textLimitsModel?.mdn)
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val editableText = dataLimitEditText?.text
        // The comparison ignores case. For example, with initialText "500", typing "5000" gives
        // state 2, while deleting back to "500" or to an empty field gives state 3.
        if (!editableText.toString().equals("", true) && !editableText.toString().equals(initialText, true)) {
            primaryButton?.setButtonState(2)
        } else {
            primaryButton?.setButtonState(3)
        }
    }

    override fun afterTextChanged(s: Editable) {}

    /**
     * Only business errors whose type equals "FieldErrors", ignoring case, are handled; any other
     * response is ignored here. Every field error goes to the one limit field, so when there are
     * several errors, the last message is the one left showing.
     */
    override fun processServerResponse(response: BaseResponse?) {
        val businessError = response?.businessError

        if (businessError != null) {
            if (businessError.type != null) {
                if (businessError.type.equals("FieldErrors", true)) {
                    for (errors in businessError.fieldErrorsList) {
                        showFieldError(errors)
                    }
                }
            }
        }
    }

    override fun addextraAnalytics(logMap: HashMap<String, String>?) {
        // Keeps whatever the base class logs and then adds one fixed key with the value "1".
        super.addextraAnalytics(logMap)
        logMap?.let {
            it["vzwi.mvmapp.flowcompleted"] = 1.toString()
        }
    }

    private fun showFieldError(errors: FieldErrors) {
        dataLimitEditText?.setError(errors.userMessage)
        dataLimitEditText?.announceForAccessibility(errors.userMessage)
        // The field is made focusable by touch before focus is requested, so the error lands on an
        // active field.
        dataLimitEditText?.isFocusableInTouchMode = true
        dataLimitEditText?.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
