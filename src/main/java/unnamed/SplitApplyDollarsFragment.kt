/*
 * Shows a screen where the user enters a dollar amount to apply to a split payment, checks it
 * against a minimum and maximum from the model, and shows live applied and remaining totals. The
 * model is read from the arguments first; initFragment then binds the views, fills the labels,
 * sets up the amount field and finally the buttons. Each edit runs through amountWatcher, which
 * rewrites the text into dollar form and refreshes the totals. The field's validator runs
 * computeAmount and switches the right button between two states. Clicking that button sends the
 * parsed amount to payBillPresenter.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.Validator
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac.SplitVerizonDollarModel
import com.cybemex.mobilefirst.core.models.BaseResponse
import java.text.DecimalFormat

/**
 * Fragment for applying dollars to a split payment.
 */
class SplitApplyDollarsFragment : PayBillBaseFragment() {

    /**
     * Filled only by loadFragmentArguments; every read uses a safe call, so a missing model leaves
     * the model-driven views unset instead of crashing.
     */
    private var model: SplitVerizonDollarModel? = null
    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var dividerTop: View? = null
    var amountField: FloatingEditText? = null
    private var currentBillLabel: MFTextView? = null
    private var currentBillAmountLabel: MFTextView? = null
    private var appliedDollarsLabel: MFTextView? = null
    private var appliedDollarsAmountLabel: MFTextView? = null
    private var remainingDollarsLabel: MFTextView? = null
    private var remainingDollarsAmountLabel: MFTextView? = null
    private var disclaimerLabel: MFTextView? = null
    private var dividerBottom: View? = null
    /**
     * Always gives exactly two decimals, e.g. 5 becomes "5.00" and 12.5 becomes "12.50".
     */
    private var decimalPattern = "0.00"

    /**
     * setAmountText calls setText, which fires this watcher again, so each rewrite passes through
     * onAmountChanged a second time; the loop stops once the text takes a branch that writes
     * nothing.
     */
    private var amountWatcher = object : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int,
                                   count: Int) {
            onAmountChanged(charSequence, amountField, this)
            updateDollarLabels(amountField)
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int,
                                       after: Int) {
            // Empty override
        }

        override fun afterTextChanged(editable: Editable?) {
            // Empty override
        }
    }

    override fun getLayout(): Int {
        return R.layout.split_apply_verizon_dollar_layout
    }

    override fun getPageType(): String? {
        return model?.pageType
    }

    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        // Same key that newInstance writes.
        model = arguments?.getParcelable<SplitVerizonDollarModel>("BASE_FRAGMENT")
    }

    /**
     * setupButtons must run last: it gives the right button state 1, then recomputes the real
     * state, replacing the one the first validate() set.
     */
    override fun initFragment(rootView: View?) {
        initViews(rootView)
        populateLabels()
        setupAmountField()
        setupButtons()
    }

    private fun initViews(rootView: View?) {
        titleView = rootView?.findViewById(R.id.tvTitle)
        messageView = rootView?.findViewById(R.id.tvMessage)
        dividerTop = rootView?.findViewById(R.id.dividerTop)
        amountField = rootView?.findViewById(R.id.enterAmountField)
        currentBillLabel = rootView?.findViewById(R.id.currentBillLabel)
        currentBillAmountLabel = rootView?.findViewById(R.id.currentBillAmountLabel)
        appliedDollarsLabel = rootView?.findViewById(R.id.verizonDollarsLabel)
        appliedDollarsAmountLabel = rootView?.findViewById(R.id.verizonDollarsAmountLabel)
        remainingDollarsLabel = rootView?.findViewById(R.id.remainingDollarsLabel)
        remainingDollarsAmountLabel = rootView?.findViewById(R.id.remainingDollarsAmountLabel)
        disclaimerLabel = rootView?.findViewById(R.id.disclaimerLabel)
        dividerBottom = rootView?.findViewById(R.id.dividerBottom)

        // leftButton and rightButton are inherited fields.
        leftButton = rootView?.findViewById(R.id.btn_left)
        rightButton = rootView?.findViewById(R.id.btn_right)
    }

    private fun populateLabels() {
        titleView?.text = model?.title
        messageView?.text = model?.message
        setTextOrHide(currentBillLabel, model?.firstDetail?.text, true)
        setTextOrHide(currentBillAmountLabel, model?.firstDetail?.amount, true)
        setTextOrHide(appliedDollarsLabel, model?.secondDetail?.text, true)
        setTextOrHide(appliedDollarsAmountLabel, model?.secondDetail?.amount, true)
        setTextOrHide(remainingDollarsLabel, model?.thirdDetail?.text, true)
        setTextOrHide(remainingDollarsAmountLabel, model?.thirdDetail?.amount, true)
        setTextOrHide(disclaimerLabel, model?.balance, true)
    }

    private fun setupAmountField() {
        // If there is no dollarField, the field is made INVISIBLE (it keeps its space) and gets no
        // watcher or validator.
        amountField?.let {
            model?.dollarField?.let { dollarField ->
                it.setText(dollarField.value)
                it.setHint(dollarField.label)
                it.setHelperText(dollarField.label)
                it.setFloatingLabelText(dollarField.label)
                it.addTextChangedListener(amountWatcher)
                it.setAutoValidate(true)
                it.setValidateOnFocusLost(false)
                it.visibility = View.VISIBLE
                // The validate() call after this runs the validator once, so the error and button
                // state match the prefilled value.
                addAmountValidator("")
                it.validate()
            } ?: run {
                it.visibility = View.INVISIBLE
            }
        }
    }

    private fun addAmountValidator(initMsg: String) {
        amountField?.addValidator(object : Validator(initMsg) {
            // Ignores text and isBlank and rereads the field through computeAmount; each run also
            // updates the right button.
            override fun isValid(text: CharSequence, isBlank: Boolean): Boolean {
                val msg = computeAmount()
                return if (StringUtils2.isNotBlank(msg)) {
                    errorMessage = msg
                    updateButtonState(false)
                    false
                } else {
                    errorMessage = ""
                    updateButtonState(true)
                    true
                }
            }
        })
    }

    /**
     * Returns "" when valid, dollarField.note when below the footer minimum or zero, and
     * dollarField.caption when above the hint maximum. With min 1 and max 50: 0.5 or 0 gives note,
     * 60 gives caption, 25 gives "".
     */
    private fun computeAmount(): String? {
        var errMsg: String? = ""
        val amt = PaymentFormats.parseAmount(amountField)
        val minAmt = PaymentFormats.parseAmountString(model?.dollarField?.footer)
        val maxAmt = PaymentFormats.parseAmountString(model?.dollarField?.hint)

        // Zero is rejected even when the minimum is zero or below.
        if (amt < minAmt || amt == getZero()) {
            errMsg = model?.dollarField?.note
        } else if (amt > maxAmt) {
            errMsg = model?.dollarField?.caption
        }

        return errMsg
    }

    private fun updateButtonState(enable: Boolean) {
        // State 2 when the amount is valid, 3 when it is not.
        if (enable) {
            rightButton?.setButtonState(2)
        } else {
            rightButton?.setButtonState(3)
        }
    }

    /**
     * The left button maps to the "SecondaryButton" action and the right to "PrimaryButton". A
     * missing action hides its button as GONE, which removes its space.
     */
    private fun setupButtons() {
        leftButton?.let {
            val action1 = model?.actionMap?.get("SecondaryButton")
            action1?.let {
                leftButton?.text = it.title
                leftButton?.setOnClickListener {
                    handleAction(action1)
                }
                leftButton?.setButtonState(1)
                leftButton?.visibility = View.VISIBLE
            } ?: run {
                leftButton?.visibility = View.GONE
            }
        }

        rightButton?.let {
            val action2 = model?.actionMap?.get("PrimaryButton")
            action2?.let {
                rightButton?.text = it.title
                rightButton?.setOnClickListener {
                    // The field is parsed at click time, so the value sent is the Double's string
                    // form of the text shown then, e.g. 25.0 gives "25.0".
                    payBillPresenter?.submitWithReference(
                            PaymentFormats.parseAmount(amountField).toString(), action2)
                }
                rightButton?.setButtonState(1)
                rightButton?.visibility = View.VISIBLE
            } ?: run {
                rightButton?.visibility = View.GONE
            }
        }

        // Needed because setButtonState(1) above replaced the state the initial validate() set.
        updateButtonState(StringUtils2.isEmpty(computeAmount()))
        // The watcher fires only on later edits, so the totals for the starting value are filled
        // here.
        updateDollarLabels(amountField)
    }

    private fun onAmountChanged(charSequence: CharSequence?,
                                amountField: FloatingEditText?,
                                textWatcher: TextWatcher) {
        val inputValue = charSequence.toString()
        // A "$" that is not first means text was typed before it; that text is cut off and the
        // rewrite re-enters the watcher.
        if (handleDollarSign(inputValue, amountField)) {
            return
        }

        // For "$012.5" this gives ["$012", "5"]. Empty input or "." leaves an empty array after
        // trailing empties are dropped, which falls to applyAmount.
        val splittedRequiredArraySeq = inputValue.split("\\.".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
        if (splittedRequiredArraySeq.isNotEmpty()) {
            val integerAndDecimalArray = splittedRequiredArraySeq[0].split("\\$".toRegex())
                    .dropLastWhile {
                        it.isEmpty()
                    }.toTypedArray()
            // After splitting on "$", "$012" gives ["", "012"]. This branch needs more than two
            // digits after "$" with a leading '0', so "$05" still goes to applyAmount.
            if (integerAndDecimalArray.size > 1 && integerAndDecimalArray[1].length > 2
                    && integerAndDecimalArray[1][0] == '0') {
                PaymentFormats.applyDollarFormat(splittedRequiredArraySeq, integerAndDecimalArray,
                        textWatcher, amountField)
            } else {
                applyAmount(charSequence, amountField)
            }
        } else {
            applyAmount(charSequence, amountField)
        }
    }

    /**
     * Used to apply dollar symbol
     * @param charSequence contains string to display
     * @param amountField contains instace of edit box
     */
    private fun applyAmount(charSequence: CharSequence?, amountField: FloatingEditText?) {
        val value = charSequence.toString()
        // Empty text or a bare symbol is replaced by the symbol followed by getZero().
        if (StringUtils2.isEmpty(value) || value.equals(getDollarSymbol(), true)) {
            setAmountText(getDollarSymbol() + getZero(), amountField)
            return
        }

        // Text already in dollar form is left alone; that skip is what ends the setText and
        // watcher loop.
        if (!BillViewHelper.isDollarAmount(value)) {
            val amount = BillViewHelper.formatBillAmount(charSequence.toString())
            setAmountText(amount, amountField)
        }

    }

    private fun setAmountText(value: String, amountField: FloatingEditText?) {
        amountField?.setText(value)
        // Moves the cursor to the end after a rewrite so typing continues after the last
        // character.
        amountField?.text?.length?.let {
            amountField.setSelection(it)
        }
    }

    private fun handleDollarSign(inputValue: String, amountField: FloatingEditText?): Boolean {
        if (!TextUtils.isEmpty(inputValue) && inputValue.contains("\$")
                && !inputValue.startsWith("\$")) {
            // E.g. "5$12" becomes "$12".
            val amount = inputValue.substring(inputValue.indexOf("\$"),
                    inputValue.length)
            setAmountText(amount, amountField)
            return true
        }

        return false
    }

    private fun updateDollarLabels(amountField: FloatingEditText?) {

        val dollarsToUse = PaymentFormats.parseAmount(amountField)
        val total: Double = PaymentFormats.parseAmountString(model?.total)
        // Uses the same hint maximum as computeAmount.
        val limit: Double = PaymentFormats.parseAmountString(model?.dollarField?.hint)

        // Only zero and over-limit values are checked here; a nonzero amount below the minimum
        // still takes the else branch.
        if (dollarsToUse == getZero() || dollarsToUse > limit) {
            appliedDollarsAmountLabel?.text = "\$0.00"
            setTextColorValue(appliedDollarsAmountLabel,
                    context?.let { ContextCompat.getColor(it, R.color.black) })
            // Falls back to the model's remaining amount from the third detail.
            remainingDollarsAmountLabel?.text = "\$${model
                    ?.thirdDetail?.amount}"
        } else {
            // E.g. a total of 100 with 25 entered shows "-$25.00" applied and "$75.00" remaining.
            appliedDollarsAmountLabel?.text = "-\$" +
                    DecimalFormat(decimalPattern).format(dollarsToUse)
            setTextColorByName(appliedDollarsAmountLabel, model?.secondDetail?.color)
            remainingDollarsAmountLabel?.text = "\$" +
                    DecimalFormat(decimalPattern).format(total - dollarsToUse)
        }
    }

    companion object {
        /**
         * Returns a new instance of SplitApplyDollarsFragment with given BaseResponse.
         *
         * @param baseResponse BaseResponse
         * @return new instance of SplitApplyDollarsFragment
         */
        fun newInstance(baseResponse: BaseResponse): SplitApplyDollarsFragment {
            val fragment = SplitApplyDollarsFragment()
            val args = Bundle()
            args.putParcelable("BASE_FRAGMENT", baseResponse)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
