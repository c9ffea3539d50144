/*
 * Shows a confirmed installation appointment and collects how the customer wants to be contacted
 * and at what number. bindPageData fills the labels, the date and the phone field from a
 * FgOrderApptConfirmedPageModel. It also sets the call-me and text-me choices, which act as a pair
 * where at most one is selected. The footer supplies the EditLink and PrimaryButton actions: the
 * edit link runs its action directly, while the primary button checks the phone entry and sends
 * the contact choices and phone number through the presenter.
 */
package unnamed

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.MFTextWatcher
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.homesetup.model.SetupFooterModel
import com.cybemex.mobilefirst.homesetup.model.SetupPageModel
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils
import com.cybemex.mobilefirst.routermanagement.models.FgOrderApptConfirmedPageModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class OrderApptConfirmedFragment : BaseWelcomeFragment(), View.OnClickListener {

    /**
     * Default pattern for parsing apptTime when the page gives no dateFormat.
     */
    private val DATE_FORMAT = "MM-dd-yyyy"
    /**
     * Default output pattern when the page gives no apptDate.
     */
    private val fullDateFormat = "EEEE, MMMM dd, yyyy"
    private var editLink: MFTextView? = null
    private var phoneNumberField: FloatingEditText? = null
    private var installationDescription: MFTextView? = null
    private var installDate: MFTextView? = null
    private var installTime: MFTextView? = null
    private var reminderTitle: MFTextView? = null
    private var reminderMessage: MFTextView? = null
    private var callMeMessage: MFTextView? = null
    private var textMeMessage: MFTextView? = null
    private var noChargeMessage: MFTextView? = null
    private var textMeContainer: LinearLayout? = null
    private var callMeContainer: LinearLayout? = null

    override fun getLayout(): Int {
        return R.layout.setup_view_order_fg_order_appt_confirmed
    }

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        // The as? casts give null for a missing or differently typed view, so every later use goes
        // through safe calls.
        installationDescription = rootView.findViewById<View>(R.id.fg_installation_description) as? MFTextView
        installDate = rootView.findViewById<View>(R.id.fg_install_date) as? MFTextView
        installTime = rootView.findViewById<View>(R.id.fg_install_time) as? MFTextView
        editLink = rootView.findViewById<View>(R.id.fg_edit_link) as? MFTextView
        reminderTitle = rootView.findViewById<View>(R.id.fg_reminder_title) as? MFTextView
        reminderMessage = rootView.findViewById<View>(R.id.fg_reminder_message) as? MFTextView
        phoneNumberField = rootView.findViewById<View>(R.id.fg_phone_number) as? FloatingEditText
        noChargeMessage = rootView.findViewById<View>(R.id.fg_no_charge_message) as? MFTextView
        callMeMessage = rootView.findViewById<View>(R.id.fg_call_me_message) as? MFTextView
        textMeMessage = rootView.findViewById<View>(R.id.fg_text_me_message) as? MFTextView
        callMeContainer = rootView.findViewById<View>(R.id.fg_call_me_container) as? LinearLayout
        textMeContainer = rootView.findViewById<View>(R.id.fg_text_me_container) as? LinearLayout
        // Both containers share this fragment's onClick.
        callMeContainer?.setOnClickListener(this)
        textMeContainer?.setOnClickListener(this)
    }

    override fun <PageData : SetupPageModel> bindPageData(pageData: PageData) {
        // Pages of any other type are ignored and nothing is bound.
        var page = pageData as? FgOrderApptConfirmedPageModel
        page?.let {
            bindConfirmedPage(it)
        }
    }

    override fun bindFooterModel(footer: SetupFooterModel) {
        super.bindFooterModel(footer)

        // When getButtonAction returns no EditLink action, the link is hidden.
        setupEditLink(getButtonAction("EditLink"))
    }


    override fun onPrimaryButtonClicked(primaryButton: View) {
        var action = getButtonAction("PrimaryButton")
        // Nothing is sent when the primary action is missing or inactive.
        if (action != null && action.isActive) {
            submitPhoneNumber(action)
        }
    }

    private fun submitPhoneNumber(action: Action) {
        val request = RequestWrapper<Any, CallRequestParams>()
        val params = CallRequestParams()
        // The contact flags are the containers' selected states; a missing container passes null.
        params.setCallMe(callMeContainer?.isSelected)
        params.setTextMe(textMeContainer?.isSelected)
        val phoneNumber = phoneNumberField?.text?.toString()
        // For a blank or invalid entry, a request goes out only when no error text was set. The
        // tag is filled in bindConfirmedPage from the page's phoneNumber, and only when
        // confirmationNote is non-empty.
        if (phoneNumber.isNullOrBlank() || !CommonUtils.isValidPhoneNumber(phoneNumber)) {
            // The field's tag holds the error text; without one, an empty phone is sent
            val error = phoneNumberField?.tag?.toString()
            if (error.isNullOrBlank()) {
                params.setPhone("")
            } else {
                // Showing the error returns early, so no request is made.
                phoneNumberField?.setError(phoneNumberField?.getTag()?.toString())
                return
            }
        } else {
            // Dots are removed, so a valid entry written as 555.123.4567 is sent as 5551234567.
            val phoneNumberDigits = if (phoneNumber.contains(".")) phoneNumber.replace(".", "") else phoneNumber
            params.setPhone(phoneNumberDigits)
        }

        request.requestParams = params
        getPresenter().executeAction(action, request)
    }

    private fun setupEditLink(link: Action?) {
        editLink?.let {
            if (link == null) {
                it.visibility = View.GONE
            } else {
                // The OR keeps the view's existing paint flags and adds underlining.
                it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                it.setTextWithVisibility(link.title)
                it.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        presenter.executeAction(link)
                    }

                })

            }
        }
    }

    private fun bindConfirmedPage(pageInfo: FgOrderApptConfirmedPageModel) {
        // Worked case: when showMap and showCalendar are both true, both containers are selected
        // first and then text-me is cleared, leaving only call-me. A false or null value leaves
        // its container unselected.
        callMeContainer?.isSelected = (pageInfo.showMap == true)
        textMeContainer?.isSelected = (pageInfo.showCalendar == true)
        if (pageInfo.showCalendar == true && pageInfo.showMap == true) {
            textMeContainer?.isSelected = false
        }

        var description = pageInfo.helpText
        installationDescription?.setTextWithVisibility(description)

        // With a null or empty apptTime the date view is left as it was.
        if (pageInfo.apptTime != null && pageInfo.apptTime?.length != 0) {
            var setupViewDateFormat = DATE_FORMAT
            if (pageInfo.dateFormat != null) {
                setupViewDateFormat = pageInfo.dateFormat!!
            }
            var setupViewFullDateFormat = fullDateFormat
            if (pageInfo.apptDate != null) {
                setupViewFullDateFormat = pageInfo.apptDate!!
            }
            // apptTime is parsed with dateFormat (default MM-dd-yyyy) and printed again with
            // apptDate as the output pattern (by default weekday, month name, day and year). If
            // parsing fails, the raw apptTime is shown.
            val date = reformatDate(setupViewFullDateFormat, setupViewDateFormat, pageInfo.apptTime!!)
            installDate?.setTextWithVisibility(date ?: pageInfo.apptTime)
        }
        installTime?.setTextWithVisibility(pageInfo.apptLocation)

        reminderTitle?.setTextWithVisibility(pageInfo.primaryButtonText)
        reminderMessage?.setTextWithVisibility(pageInfo.secondaryButtonText)
        callMeMessage?.setTextWithVisibility(pageInfo.calendarLink)
        textMeMessage?.setTextWithVisibility(pageInfo.directionsLink)
        noChargeMessage?.setTextWithVisibility(pageInfo.cancelLink)

        // A non-empty rescheduleLabel prefills the phone field.
        if (!TextUtils.isEmpty(pageInfo.rescheduleLabel)) {
            phoneNumberField?.setText(pageInfo.rescheduleLabel)
        }
        // confirmationNote becomes the hint, helper text and floating label. Only in this case is
        // phoneNumber stored in the tag as the error text used by submitPhoneNumber.
        if (!TextUtils.isEmpty(pageInfo.confirmationNote)) {
            phoneNumberField?.setHint(pageInfo.confirmationNote)
            phoneNumberField?.setHelperText(pageInfo.confirmationNote)
            phoneNumberField?.setFloatingLabelText(pageInfo.confirmationNote)
            phoneNumberField?.tag = pageInfo.phoneNumber
        }

        // A new watcher is attached each time the page is bound.
        phoneNumberField?.let {
            it.addTextChangedListener(MFTextWatcher.MDNTextWatcher(it))
        }
    }

    private fun reformatDate(outputPattern: String, inputPattern: String, date: String): String? {
        // Locale.ENGLISH keeps parsing and the month and day names in English whatever the device
        // locale.
        val inputFormat = SimpleDateFormat(inputPattern, Locale.ENGLISH)
        val outputFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)
        var formattedDate: String? = null
        // Only ParseException is caught, which leaves the result null. An invalid pattern makes
        // the SimpleDateFormat constructor throw IllegalArgumentException, which is not caught.
        try {
            formattedDate = outputFormat.format(inputFormat.parse(date))
        } catch (e: ParseException) {

        }
        return formattedDate
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.fg_call_me_container || id == R.id.fg_text_me_container) {
            // Tapping flips the tapped container. Deselecting leaves the other one untouched, so
            // both may end up unselected.
            v.setSelected(!v.isSelected())
            // Call-me and text-me options are mutually exclusive
            if (v.isSelected) {
                if (id == R.id.fg_call_me_container) {
                    textMeContainer?.isSelected = false
                } else if (id == R.id.fg_text_me_container) {
                    callMeContainer?.isSelected = false
                }
            }
        }
    }

    /**
     * Returns no parameters for any page type.
     */
    override fun <T> getRequestParams(pageType: String): T? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The screen data is stored under BUNDLE_SCREEN_INFO.
         */
        fun newInstance(screenData: BaseResponse): OrderApptConfirmedFragment {
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_SCREEN_INFO", screenData)
            val fragment = OrderApptConfirmedFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
