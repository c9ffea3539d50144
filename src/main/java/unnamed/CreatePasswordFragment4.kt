/*
 * Drives a two-field password-creation screen. It fills the labels from a CreatePasswordPageModel
 * and acts as the TextWatcher for both fields. From the typed text it keeps the length, letter,
 * digit and match indicators, the error messages and the primary button state up to date.
 * initViews must run before bindPageData, because binding dereferences the views with !! and only
 * then attaches the watcher, focus and click listeners. Typing, focus changes and the clear icons
 * all read and overwrite the shared passwordsMatch flag, which updateButtonState reads;
 * getRequestParams hands both raw field texts to the request.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import com.pelvatix.mips.remote.library.RemoteViewManager
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.FieldErrors
import com.cybemex.mobilefirst.setup.models.SetupPageModel
import com.cybemex.mobilefirst.setup.models.forgotpassword.CreatePasswordPageModel

/**
 * One instance watches both password fields, so each TextWatcher callback has to work out which
 * field produced the event before acting on it.
 */
class CreatePasswordFragment4 : SetupBaseFragment(), TextWatcher {

    private val TAG = CreatePasswordFragment3::class.java.simpleName
    /**
     * String.matches needs the whole string to match, so the leading and trailing .* let one ASCII
     * letter anywhere pass: "12a45678" counts as having a letter, but a lone "é" does not.
     */
    private val letterRegex = ".*[a-zA-Z]+.*"
    private val digitRegex = ".*[0-9]+.*"
    /**
     * containsSpace looks only for this single space character, so a tab or other whitespace is
     * not counted as a space.
     */
    private val spaceChar = " "
    /**
     * setFieldError compares these keys with a server error's fieldName, ignoring case.
     */
    private val reNewPwdKey = "reNewPwd"
    private val newPwdKey = "newPwd"
    private val passwordKey = "password"
    private val createPwdKey = "createPwd"
    private val reenterPwdKey = "reenterPwd"
    /**
     * These prefixes start the accessibility descriptions. A met requirement gets SUCCESS. An
     * unmet one gets requirementPrefix while typing, and WARNING from the focus-driven updates.
     */
    private val SUCCESS = "Requirement met "
    private val WARNING = "Requirement not met "
    private val requirementPrefix = "Requirement "
    /**
     * On an empty field the clear icon's description is clearPrefix followed by dimmedState
     * ("Clear dimmed"); otherwise it is clearPrefix alone.
     */
    private val clearPrefix = "Clear "
    private val dimmedState = "dimmed"
    val guideLinesLinkKey = "GuideLinesLink"

    /**
     * Shared flag written by the close icons, updateMatchIndicator, updateMatchRequirement and
     * onTextChanged. validateReenterPassword and updateButtonState read it.
     */
    private var passwordsMatch: Boolean = false

    var newPasswordEt: FloatingEditText? = null
        private set
    var reenterPasswordEt: FloatingEditText? = null
        private set

    private var letterIcon: ImageView? = null
    private var digitIcon: ImageView? = null
    private var lengthIcon: ImageView? = null
    var newCloseIcon: ImageView? = null
        private set
    private var matchIcon: ImageView? = null
    var reenterCloseIcon: ImageView? = null
        private set

    private var requirementText: MFTextView? = null
    private var letterText: MFTextView? = null
    private var digitText: MFTextView? = null
    private var lengthText: MFTextView? = null
    private var matchText: MFTextView? = null

    private var pageModel: CreatePasswordPageModel? = null
    private var letterContainer: LinearLayout? = null
    private var digitContainer: LinearLayout? = null
    private var lengthContainer: LinearLayout? = null
    private var matchContainer: LinearLayout? = null
    private var pageHeaderView: MFTextView? = null

    companion object {
        @JvmStatic
        fun newInstance(baseResponse: BaseResponse): CreatePasswordFragment4 {
            val bundle = Bundle()
            // The response is passed to the new fragment only through its arguments, under this
            // key.
            bundle.putParcelable("BUNDLE_SCREEN_INFO", baseResponse)
            val fragment = CreatePasswordFragment4()
            fragment.setArguments(bundle)
            return fragment
        }
    }

    fun setPasswordsMatch(passwordsMatch: Boolean) {
        this.passwordsMatch = passwordsMatch
    }

    override fun getLayout(): Int {
        return R.layout.forgot_pwd_fragment
    }

    override fun initViews(view: View) {
        super.initViews(view)
        newPasswordEt = view.findViewById<View>(R.id.new_password_et) as FloatingEditText
        // With a remote view connected the fragment calls enableSecure(); otherwise each password
        // field is marked secure on its own through ViewSecureUtils.
        if (RemoteViewManager.isConnected()) {
            enableSecure()
        } else {
            ViewSecureUtils.setViewAsSecure(newPasswordEt, activity)
        }
        reenterPasswordEt = view.findViewById<View>(R.id.reenter_password_et) as FloatingEditText
        if (RemoteViewManager.isConnected()) {
            enableSecure()
        } else {
            ViewSecureUtils.setViewAsSecure(reenterPasswordEt, activity)
        }
        letterIcon = view.findViewById<View>(R.id.Aletter) as ImageView
        digitIcon = view.findViewById<View>(R.id.digit) as ImageView
        lengthIcon = view.findViewById<View>(R.id.length) as ImageView
        newCloseIcon = view.findViewById<View>(R.id.new_close) as ImageView
        matchIcon = view.findViewById<View>(R.id.match) as ImageView
        reenterCloseIcon = view.findViewById<View>(R.id.reenter_close) as ImageView
        requirementText = view.findViewById<View>(R.id.pwd_requirement) as MFTextView
        letterText = view.findViewById<View>(R.id.AletterText) as MFTextView
        digitText = view.findViewById<View>(R.id.digitText) as MFTextView
        lengthText = view.findViewById<View>(R.id.lengthText) as MFTextView
        matchText = view.findViewById<View>(R.id.matchText) as MFTextView
        letterContainer = view.findViewById<View>(R.id.letterContainer) as LinearLayout
        digitContainer = view.findViewById<View>(R.id.numberContainer) as LinearLayout
        lengthContainer = view.findViewById<View>(R.id.lenghtContainer) as LinearLayout
        matchContainer = view.findViewById<View>(R.id.pwdMatchContainer) as LinearLayout
    }

    /**
     * A null pageData does nothing, so no listeners get attached. Otherwise the model's text
     * fields fill the views: confirmLabel on the first field, passwordLabel on the second, and
     * subtitle, hintText, errorText, submitLabel and cancelLabel on the requirement texts. The
     * button then starts in state 3.
     */
    override fun <PageData : SetupPageModel?> bindPageData(pageData: PageData) {
        if (pageData != null) {
            pageModel = pageData as CreatePasswordPageModel
            newPasswordEt!!.setHint(pageModel!!.confirmLabel)
            newPasswordEt!!.setFloatingLabelText(pageModel!!.confirmLabel)
            if (pageData.pageHeader == null) {
                pageHeaderView?.text = ""
            }
            reenterPasswordEt!!.setHint(pageModel!!.passwordLabel)
            reenterPasswordEt!!.setFloatingLabelText(pageModel!!.passwordLabel)
            requirementText!!.text = pageModel!!.subtitle
            letterText!!.text = pageModel!!.hintText
            digitText!!.text = pageModel!!.errorText
            lengthText!!.text = pageModel!!.submitLabel
            matchText!!.text = pageModel!!.cancelLabel
            primaryButton.setButtonState(3)
            setupFooterLink()
            setupListeners()
        }
    }

    private fun setupFooterLink() {
        val footerModel = responseModel.footer
        // The guidelines action is looked up in the footer's buttonActionMap by guideLinesLinkKey.
        // Its title, possibly null, goes to the link helper, which appends a clickable link to
        // messageTextView.
        val action: Action? = footerModel.buttonActionMap[guideLinesLinkKey]
        LinkTextHelper.appendClickableIfNonEmpty(messageTextView, action?.getTitle(), Color.BLACK, false, object : LinkTextHelper.ClickListener {
            override fun onClick() {
                // On click the action is resolved again through getButtonAction2 using the same
                // key.
                performAction(getButtonAction2(guideLinesLinkKey))
            }
        })
    }

    private fun setupListeners() {
        val textWatcher: TextWatcher = this
        newPasswordEt!!.addTextChangedListener(textWatcher)
        // Each focus change on the second field re-checks the first field's length, letter and
        // digit rules. An unmet rule here shows the warning image, not the grey tick shown while
        // typing.
        reenterPasswordEt!!.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                updateLengthState(newPasswordEt!!.text!!)
                updateLetterState(newPasswordEt!!.text!!)
                updateDigitState(newPasswordEt!!.text!!)
                if (hasFocus) {
                    reenterCloseIcon!!.visibility = View.VISIBLE
                } else {
                    reenterCloseIcon!!.visibility = View.GONE
                    // The match indicator is refreshed only when the field loses focus, so leaving
                    // the field can flip passwordsMatch.
                    updateMatchIndicator()
                }
                if (isEmpty(reenterPasswordEt!!)) {
                    reenterCloseIcon!!.setImageResource(R.drawable.close_grey)
                }
                // Runs on focus gain and loss alike, so a mismatch error shows as soon as both
                // fields have text and passwordsMatch is false.
                validateReenterPassword()
            }
        }
        newPasswordEt!!.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                if (hasFocus) {
                    newCloseIcon!!.visibility = View.VISIBLE
                } else {
                    newCloseIcon!!.visibility = View.GONE
                    updateMatchIndicator()
                }
                if (isEmpty(newPasswordEt!!)) {
                    newCloseIcon!!.setImageResource(R.drawable.close_grey)
                }
                // Order matters when both checks fire. With "abc" and "abd",
                // validateReenterPassword puts footerText on both fields. validateNewPassword then
                // replaces the first field's error with helpText and clears the second field's
                // error.
                validateReenterPassword()
                validateNewPassword()
            }
        }
        reenterPasswordEt!!.addTextChangedListener(textWatcher)
        newCloseIcon!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Clearing the text fires this fragment's watcher, which greys the icon and
                // recomputes the button. Only after that are passwordsMatch and the error reset.
                newPasswordEt!!.text?.clear()
                setPasswordsMatch(false)
                newPasswordEt!!.error = ""
            }
        })
        reenterCloseIcon!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                reenterPasswordEt!!.text?.clear()
                setPasswordsMatch(false)
                reenterPasswordEt!!.error = ""
            }
        })
    }

    /**
     * Skipped for an empty field or one with a space, since afterTextChanged already flags spaces.
     * Otherwise failing any of length, letter or digit shows helpText on the first field and
     * clears the second field's error.
     */
    private fun validateNewPassword() {
        if (!isEmpty(newPasswordEt!!) && !containsSpace(newPasswordEt!!)) {
            val inputPwd = newPasswordEt!!.text.toString()
            if (!isValidLength(inputPwd) || !hasLetter(inputPwd) || !hasDigit(inputPwd)) {
                newPasswordEt!!.error = pageModel!!.helpText
                reenterPasswordEt!!.error = ""
            }
        }
    }

    private fun validateReenterPassword() {
        // Fires only when both fields are non-empty and passwordsMatch is false; the same
        // footerText message goes on both fields.
        if ((!passwordsMatch) && reenterPasswordEt!!.text.toString().length > 0 && newPasswordEt!!.text.toString().length > 0) {
            newPasswordEt!!.error = pageModel!!.footerText
            reenterPasswordEt!!.error = pageModel!!.footerText
        }
    }

    private fun updateMatchIndicator() {
        // isBlank means whitespace-only text never counts as a match, even when both fields hold
        // the same "   ".
        if (!newPasswordEt!!.text.toString().isBlank() && !reenterPasswordEt!!.text.toString().isBlank() && newPasswordEt!!.text.toString() == reenterPasswordEt!!.text.toString()) {
            matchIcon!!.setImageResource(R.drawable.mf_green_checkmark)
            matchContainer!!.contentDescription = SUCCESS + matchText?.text
            passwordsMatch = true
        } else {
            matchIcon!!.setImageResource(R.drawable.mf_warning_image)
            matchContainer!!.contentDescription = WARNING + matchText?.text
            passwordsMatch = false
        }
    }

    /**
     * Field-specific server errors are routed by name. newPwd or createPwd goes to the first
     * field, reNewPwd or reenterPwd to the second, and password to both. Any other fieldName is
     * ignored.
     */
    override fun setFieldError(error: FieldErrors) {
        if (newPwdKey.equals(error.fieldName, ignoreCase = true) || createPwdKey.equals(error.fieldName, ignoreCase = true)) {
            newPasswordEt!!.error = error.userMessage
        } else if (reNewPwdKey.equals(error.fieldName, ignoreCase = true) || reenterPwdKey.equals(error.fieldName, ignoreCase = true)) {
            reenterPasswordEt!!.error = error.userMessage
        } else if (passwordKey.equals(error.fieldName, ignoreCase = true)) {
            newPasswordEt!!.error = error.userMessage
            reenterPasswordEt!!.error = error.userMessage
        }
    }

    /**
     * A business error has no field, so its message is shown on both fields.
     */
    override fun showGlobalError(error: BusinessError) {
        newPasswordEt!!.error = error.userMessage
        reenterPasswordEt!!.error = error.userMessage
    }

    /**
     * Applies the same secure setup as initViews on every resume, before the base class's onResume
     * runs.
     */
    override fun onResume() {
        if (RemoteViewManager.isConnected()) {
            enableSecure()
        } else {
            ViewSecureUtils.setViewAsSecure(newPasswordEt, activity)
            ViewSecureUtils.setViewAsSecure(reenterPasswordEt, activity)
        }
        super.onResume()
    }

    private fun updateButtonState() {
        if (primaryButton != null) {
            // When both fields have text, the second check sets the state last: 2 if the passwords
            // match and neither field contains a space, otherwise 3. With either field empty, the
            // state is 3, the same state bindPageData starts with.
            if (hasText(newPasswordEt!!) && hasText(reenterPasswordEt!!)) {
                if (passwordsMatch) {
                    primaryButton.setButtonState(2)
                } else {
                    primaryButton.setButtonState(3)
                }
                if (passwordsMatch && !containsSpace(newPasswordEt!!) && !containsSpace(reenterPasswordEt!!)) {
                    primaryButton.setButtonState(2)
                } else {
                    primaryButton.setButtonState(3)
                }
            } else {
                primaryButton.setButtonState(3)
            }
        }
    }

    private fun hasText(editText: FloatingEditText): Boolean {
        return !TextUtils.isEmpty(editText.text.toString())
    }

    private fun getNewPasswordText(): String? {
        if (newPasswordEt != null) {
            return newPasswordEt!!.text.toString()
        }
        return null
    }

    private fun getReenterPasswordText(): String? {
        if (reenterPasswordEt != null) {
            return reenterPasswordEt!!.text.toString()
        }
        return null
    }

    /**
     * AccountUpdateParams is cast to whatever T the caller expects; the cast is unchecked. Either
     * password is null if its view was never bound.
     */
    override fun <T : Any?> getRequestParams(pageType: String): T {
        val accountUpdateParams = AccountUpdateParams()
        accountUpdateParams.setNewPwd(getNewPasswordText())
        accountUpdateParams.setReNewPwd(getReenterPasswordText())
        return accountUpdateParams as T
    }

    private fun updateDigitState(charSequence: CharSequence) {
        if (hasDigit(charSequence)) {
            digitIcon!!.setImageResource(R.drawable.mf_green_checkmark)
            digitContainer!!.contentDescription = SUCCESS + digitText!!.text.toString()
        } else {
            digitIcon!!.setImageResource(R.drawable.mf_warning_image)
            digitContainer!!.contentDescription = WARNING + digitText!!.text.toString()
        }
    }

    private fun updateLetterState(charSequence: CharSequence) {
        if (hasLetter(charSequence)) {
            letterIcon!!.setImageResource(R.drawable.mf_green_checkmark)
            letterContainer!!.contentDescription = SUCCESS + letterText!!.text.toString()
        } else {
            letterIcon!!.setImageResource(R.drawable.mf_warning_image)
            letterContainer!!.contentDescription = WARNING + letterText!!.text.toString()
        }
    }

    private fun updateLengthState(charSequence: CharSequence) {
        if (isValidLength(charSequence)) {
            lengthIcon!!.setImageResource(R.drawable.mf_green_checkmark)
            lengthContainer!!.contentDescription = SUCCESS + lengthText!!.text.toString()
        } else {
            lengthIcon!!.setImageResource(R.drawable.mf_warning_image)
            lengthContainer!!.contentDescription = WARNING + lengthText!!.text.toString()
        }
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // A change is treated as coming from the first field when the hash of that field's text
        // equals the hash of the changed sequence.
        if (newPasswordEt!!.text != null && newPasswordEt!!.text.hashCode() == charSequence.hashCode()) {
            // Errors on both fields are cleared on every keystroke; afterTextChanged runs next and
            // can set the space error again.
            newPasswordEt!!.setError("")
            reenterPasswordEt!!.setError("")

            val lengthValid = isValidLength(charSequence)
            // Each of these three assignments replaces the previous one. updateMatchRequirement at
            // the end of this branch sets passwordsMatch's final value, so the requirement results
            // only drive icons and descriptions.
            passwordsMatch = updateRequirement(lengthIcon!!, lengthValid, lengthContainer, lengthText!!.text.toString())

            val hasLetter = hasLetter(charSequence)
            passwordsMatch = updateRequirement(letterIcon!!, hasLetter, letterContainer, letterText!!.text.toString())

            val hasDigit = hasDigit(charSequence)
            passwordsMatch = updateRequirement(digitIcon!!, hasDigit, digitContainer, digitText!!.text.toString())

            // With typed text the clear icon turns black; on an empty field it is grey, and its
            // description includes dimmedState.
            if (isEmpty(newPasswordEt!!)) {
                newCloseIcon!!.setImageResource(R.drawable.close_grey)
                newCloseIcon!!.contentDescription = clearPrefix + dimmedState
            } else {
                newCloseIcon!!.setImageResource(R.drawable.cross_btn_black)
                newCloseIcon!!.contentDescription = clearPrefix
            }

            updateMatchRequirement()
        }
        if (reenterPasswordEt!!.text != null && reenterPasswordEt!!.text.hashCode() == charSequence.hashCode()) {
            newPasswordEt!!.setError("")
            reenterPasswordEt!!.error = ""
            if (isEmpty(reenterPasswordEt!!)) {
                reenterCloseIcon!!.setImageResource(R.drawable.close_grey)
                reenterCloseIcon!!.contentDescription = clearPrefix + dimmedState
            } else {
                reenterCloseIcon!!.setImageResource(R.drawable.cross_btn_black)
                reenterCloseIcon!!.contentDescription = clearPrefix
            }
            // Typing in the second field refreshes only the clear icon and the match requirement;
            // the first field's rule icons are left as they were.
            updateMatchRequirement()
        }
        // Runs for every change in either field, so the button tracks the latest passwordsMatch
        // value.
        updateButtonState()
    }

    /**
     * Sets the icon and the container's accessibility description together and returns isMet.
     * Callers store that result in passwordsMatch.
     */
    private fun updateRequirement(
        icon: ImageView, isMet: Boolean, container: LinearLayout?, description: String
    ): Boolean {
        if (isMet) {
            icon.setImageResource(R.drawable.mf_green_checkmark)
            container!!.contentDescription = SUCCESS + description
            return true
        } else {
            // An unmet requirement shows the grey tick here. updateMatchIndicator and the
            // update*State methods show the warning image instead.
            icon.setImageResource(R.drawable.mf_tick_grey)
            container!!.contentDescription = requirementPrefix + description
            return false
        }
    }

    private fun updateMatchRequirement() {
        // Same test as updateMatchIndicator, but an unmet result uses the grey tick and the
        // "Requirement " prefix.
        if (!newPasswordEt!!.text.toString().isBlank() && !reenterPasswordEt!!.text.toString().isBlank() && newPasswordEt!!.text.toString() == reenterPasswordEt!!.text.toString()) {
            passwordsMatch = updateRequirement(matchIcon!!, true, matchContainer, matchText!!.text.toString())
        } else {
            passwordsMatch = updateRequirement(matchIcon!!, false, matchContainer, matchText!!.text.toString())
        }
    }

    private fun hasDigit(charSequence: CharSequence): Boolean {
        return charSequence.toString().matches(Regex(digitRegex))
    }

    private fun hasLetter(charSequence: CharSequence): Boolean {
        return charSequence.toString().matches(Regex(letterRegex))
    }

    private fun isValidLength(charSequence: CharSequence): Boolean {
        // Only lengths from 8 to 20 inclusive pass: 7 characters gives false, 8 and 20 give true,
        // and 21 gives false.
        return if (charSequence.length == 0 || charSequence.length < 8) {
            false
        } else {
            charSequence.length >= 8 && charSequence.length <= 20
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(editable: Editable) {
        // Runs after onTextChanged has cleared the errors. A space anywhere in the field puts
        // pageModel's extraText on it, or null if no model is bound yet.
        if (newPasswordEt!!.text != null && newPasswordEt!!.text.hashCode() == editable.hashCode()) {
            if (containsSpace(newPasswordEt!!)) {
                newPasswordEt!!.error = pageModel?.extraText
            }
        }
        if (reenterPasswordEt!!.text != null && reenterPasswordEt!!.text.hashCode() == editable.hashCode()) {
            if (containsSpace(reenterPasswordEt!!)) {
                reenterPasswordEt!!.error = pageModel?.extraText
            }
        }
        // The button is recomputed again after the space check. This is the same computation as at
        // the end of onTextChanged.
        updateButtonState()
    }

    private fun isEmpty(editText: EditText): Boolean {
        // Counts characters, so a field holding only spaces is not empty here.
        return editText.text.toString().length == 0
    }

    private fun containsSpace(editText: EditText): Boolean {
        return editText.text.toString().contains(spaceChar)
    }

    override fun getAdditionalInfoForAnalytics(): MutableMap<String, Any>? {
        // Copies the page's analyticsData into a fresh HashMap when it exists; otherwise the base
        // class supplies the analytics data.
        if (pageData != null && pageData!!.analyticsData != null) {
            val additionalDataMap: MutableMap<String, Any> = HashMap()
            additionalDataMap.putAll(pageData!!.analyticsData)
            return additionalDataMap
        }
        return super.getAdditionalInfoForAnalytics()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
