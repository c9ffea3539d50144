/*
 * Runs a bill-payment screen where the user swipes through saved payment methods in a ViewPager
 * and enters an amount and a date for the method on the current page. Each page change reloads
 * selectedPaymentMethod from the shared PayBillViewModel, then re-runs helpers that enable or lock
 * the two fields, swap their hints and rebind validators. Every validator first checks the
 * selected method's type, so only the matching one does real work: it builds a Payment, sets the
 * pay button state and picks an error message. Tapping PTP sends an eligibility request whose JSON
 * reply updates the PTP model, date window and minimum amount.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.GifAnimationView;
import com.cybemex.android.component.ui.MFViewPagerIndicator;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CheckingAccountViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.GiftCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PTPViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PayBillViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentDate;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentResponse;
import com.cybemex.mobilefirst.billnpayment.models.paybill.SavedPaymentMethod;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Registers itself as the pager's page-change listener in setupPager, so onPageScrollStateChanged
 * and onPageSelected below drive every per-method refresh.
 */
public class PayBillWithPaymentMethodsFragment extends BasePayBillFragment
    implements ViewPager.OnPageChangeListener
{

    /**
     * Set once in the constructor to the simple class name and used only as the log tag.
     */
    private final String TAG;
    private ViewPager paymentPager;
    private PayBillPagerAdapter paymentAdapter;
    private MFViewPagerIndicator pageIndicator;
    /**
     * The method on the current pager page; nearly every branch below tests its runtime type. It
     * is set to index 0 in initSubViews, initDateField and onLatestResponse, matching the pager's
     * first page, and to the new position in onPageSelected.
     */
    private SavedPaymentMethod selectedPaymentMethod;
    /**
     * Starts at 0.0 from the constructor and is replaced by the view model's amount due in
     * initSubViews. PTP inputs are blocked when it is under 25, and it bounds the PTP error
     * choice.
     */
    private Double dueAmount;
    private View mRootView;
    /**
     * Written in onPageSelected with the newly selected position.
     */
    private int pageIndex;
    private final double minPtpDueAmount = 25D;
    private final String eligibilityPath = "/mobileFirstSS/checkPtpEligibility";
    /**
     * Each create*Validator method stores its newest instance in one of these fields and also
     * returns it for adding to a field.
     */
    private Validator amountValidator;
    private Validator checkingValidator;
    private Validator giftCardValidator;
    private Validator ptpValidator;
    private Validator dateValidator;

    public PayBillWithPaymentMethodsFragment()
    {
        TAG = PayBillWithPaymentMethodsFragment.class.getSimpleName();
        dueAmount = Double.valueOf(0.0D);
    }

    /**
     * Stores the response under "BUNDLE_PAYMENT"; onLatestResponse later rewrites the same key so
     * the arguments hold the latest response.
     */
    public static PayBillWithPaymentMethodsFragment newInstance(PaymentResponse paymentResponse)
    {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_PAYMENT", paymentResponse);
        PayBillWithPaymentMethodsFragment fragment = new PayBillWithPaymentMethodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout()
    {
        return AppResources10.Layout2.my_bill_pay_bill_with_payment_methods_fragment;
    }

    @Override
    protected void initSubViews(View rootView)
    {
        // Kept because onPageSelected and onAmountInputChanged rebuild buttons and need the root
        // view outside this call.
        mRootView = rootView;
        // selectedPaymentMethod and dueAmount must be set before updatePaymentInputs and
        // updateHints, which both read them.
        selectedPaymentMethod = paymentResponse.getPayBillViewModel().getSavedPaymentMethod(0);
        dueAmount = paymentResponse.getPayBillViewModel().getAmountDue();
        setupButtons(rootView);
        updatePaymentInputs();
        updateHints();
        setupPager(rootView);
        setupPageIndicator(rootView);
        ((ScrollView)rootView.findViewById(AppResources10.Id.root_layout_paybill_with_payment)).setOnTouchListener(new android.view.View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Hides the keyboard on any touch of the scroll area; returning false leaves the
                // event unconsumed, so the ScrollView still scrolls.
                ScreenUtils.hideKeyboard(getActivity(), v);
                return false;
            }
        });
        setupPayButton(rootView);
        handScrollView = (GifAnimationView)rootView.findViewById(AppResources10.Id.gifAnimationView);
        scrollView = (ScrollView)rootView.findViewById(AppResources10.Id.root_layout_paybill_with_payment);
        // scrollView is the same ScrollView found above; scrollLayoutListener is attached so it
        // runs after each layout pass.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(scrollLayoutListener);
    }

    /**
     * Chooses one of three cases. A method whose disablePaymentCard() is true locks both fields. A
     * PTP method that is disabled, not selected, or faces a due amount under 25 also locks both,
     * unless eligibility reopens them. Any other method gets an editable amount, with the date
     * editable only when isDateLocked is false. Example: a selected, enabled PTP with dueAmount
     * 24.99 falls into the second case.
     */
    private void updatePaymentInputs()
    {
        if(selectedPaymentMethod.disablePaymentCard())
        {
            disableAmountInput();
            disableDateInput();
        } else
        if((selectedPaymentMethod instanceof PTPViewModel) && (!selectedPaymentMethod.isEnabled() || dueAmount.doubleValue() < 25D || !((PTPViewModel)selectedPaymentMethod).isSelected()))
        {
            disableAmountInput();
            disableDateInput();
            // Reopens both fields when the PTP's getEnabled() and the stored eligibility's
            // isEligible() are both true, so a due under 25 or an unselected PTP alone does not
            // keep them locked then.
            if(((PTPViewModel)selectedPaymentMethod).getEnabled() && paymentResponse.getPayBillViewModel().getPtpEligibility() != null && paymentResponse.getPayBillViewModel().getPtpEligibility().isEligible())
            {
                enableAmountField();
                enableDateField();
            }
        } else
        {
            enableAmountField();
            // Credit cards, checking accounts and other methods still lock the date for the cases
            // listed in isDateLocked.
            if(isDateLocked(selectedPaymentMethod, dateIsToday))
                disableDateInput();
            else
                enableDateField();
        }
    }

    /**
     * Unlike enableAmountField it leaves focusable-in-touch-mode and auto-validation untouched.
     */
    private void enableDateField()
    {
        dateField.setEnabled(true);
        dateField.setFocusable(true);
    }

    private void enableAmountField()
    {
        amountField.setEnabled(true);
        amountField.setFocusable(true);
        amountField.setFocusableInTouchMode(true);
        // Restores auto-validation, which onResume and onPageSelected turn off through
        // disableAutoValidate.
        amountField.setAutoValidate(true);
    }

    /**
     * PTP methods get the PTP labels, all others the normal ones; each label is written as hint,
     * helper text and floating label so the three always match.
     */
    private void updateHints()
    {
        String amountHint = selectedPaymentMethod instanceof PTPViewModel ? ptpAmountLabel : amountLabel;
        String dateHint = (selectedPaymentMethod instanceof PTPViewModel) ? ptpDateLabel : dateLabel;
        amountField.setHint(amountHint);
        amountField.setHelperText(amountHint);
        amountField.setFloatingLabelText(amountHint);
        dateField.setHint(dateHint);
        dateField.setHelperText(dateHint);
        dateField.setFloatingLabelText(dateHint);
    }

    @Override
    public void onResume()
    {
        // Runs before super.onResume(); the PTP-enabled case is handled after it instead, at the
        // end of this method.
        if(!paymentResponse.getPayBillViewModel().isPtpEnabled())
        {
            // With amountPrefilled false the amount rule's default value is shown; when true, the
            // text saved in onStop or the due amount is restored.
            updateAmountText(amountPrefilled);
            updatePaymentInputs();
            paymentAdapter.notifyDataSetChanged();
        }
        super.onResume();
        if(selectedPaymentMethod != null && ((selectedPaymentMethod instanceof PTPViewModel) || (selectedPaymentMethod instanceof GiftCardViewModel)))
        {
            // The variant container is hidden for PTP and gift card methods.
            variantContainer.setVisibility(View.GONE);
        } else
        {
            variantContainer.setVisibility(View.VISIBLE);
            updateAmountIfNotEditable(selectedItem);
        }
        if(paymentResponse.getPayBillViewModel().isPtpEnabled())
        {
            // With PTP enabled in the view model the amount shows the rule's value and both fields
            // are locked, yet the button is set to state 2 without running any validator.
            amountField.setText(paymentResponse.getPayBillViewModel().getTextualScreenValues().getAmountRules().getValue());
            disableAmountInput();
            disableDateInput();
            disableAutoValidate();
            payBillButton.setButtonState(2);
        } else
        {
            updateHints();
        }
    }

    private void setupPager(View rootView)
    {
        paymentPager = (ViewPager)rootView.findViewById(AppResources10.Id.paymentPager);
        // The adapter holds the view model, so onLatestResponse must hand it the new one through
        // setViewModel.
        paymentAdapter = new PayBillPagerAdapter(getChildFragmentManager(), paymentResponse.getPayBillViewModel());
        paymentPager.setAdapter(paymentAdapter);
        paymentPager.addOnPageChangeListener(this);
        // setClipToPadding(false) lets pages draw into the pager's padding, and setPageMargin(60)
        // leaves 60 pixels between pages.
        paymentPager.setClipToPadding(false);
        paymentPager.setPageMargin(60);
    }

    private void setupPageIndicator(View rootView)
    {
        pageIndicator = (MFViewPagerIndicator)rootView.findViewById(AppResources10.Id.paymentMethodsIndicatorLinearLayout);
        List<SavedPaymentMethod> paymentMethods = paymentResponse.getPayBillViewModel().getSavedPaymentMethods();
        // The size check runs first, so get(0) is never called on an empty list; an empty list
        // gives an indicator count of 0. Three methods give three indicators.
        if(paymentMethods.size() == 1 && (paymentMethods.get(0) instanceof PTPViewModel))
            pageIndicator.setVisibility(View.GONE);
        else
            pageIndicator.setIndicatorCount(paymentMethods.size());
    }

    /**
     * Three cases: not prefilled shows the rule's default; prefilled with a blocked PTP shows the
     * due amount, formatted from String.valueOf, e.g. 42.5 becomes formatBillAmount("42.5");
     * otherwise savedAmountText is restored.
     */
    private void updateAmountText(boolean prefilledAmount)
    {
        if(!prefilledAmount)
            amountField.setText(paymentResponse.getPayBillViewModel().getTextualScreenValues().getAmountRules().getValue());
        else
        if((selectedPaymentMethod instanceof PTPViewModel) && (!selectedPaymentMethod.isEnabled() || dueAmount.doubleValue() < 25D || !((PTPViewModel)selectedPaymentMethod).isSelected()))
            amountField.setText(BillViewHelper.formatBillAmount(String.valueOf(dueAmount)));
        else
            amountField.setText(savedAmountText);
    }

    // Remembers whether the user typed an amount other than the due amount (or gift card balance).
    private boolean checkAmountChanged()
    {
        // Returns the updated amountPrefilled, which this method can set to true but never back to
        // false. Amounts are compared as formatted strings, ignoring case. Example: dueAmount 80.0
        // and a typed amount different from formatBillAmount("80.0") on a credit card sets the
        // flag and saves the typed text.
        String currentAmount = amountField.getText().toString();
        // The PTP part is the exact negation of the blocked-PTP test in updateAmountText: enabled,
        // due at least 25, and selected.
        if(amountPrefilled && (!(selectedPaymentMethod instanceof PTPViewModel) || selectedPaymentMethod.isEnabled() && !(dueAmount.doubleValue() < 25D) && ((PTPViewModel)selectedPaymentMethod).isSelected()))
        {
            if(currentAmount.equalsIgnoreCase(BillViewHelper.formatBillAmount(String.valueOf(dueAmount))))
            {
                savedAmountText = currentAmount;
                return amountPrefilled;
            }
            // For gift cards a typed amount equal to the card balance also counts as unchanged and
            // is saved as the formatted balance.
            if(selectedPaymentMethod instanceof GiftCardViewModel)
            {
                Double balance = ((GiftCardViewModel)selectedPaymentMethod).getBalance();
                if(currentAmount.equalsIgnoreCase(BillViewHelper.formatBillAmount(String.valueOf(balance))))
                {
                    savedAmountText = BillViewHelper.formatBillAmount(String.valueOf(balance));
                    return amountPrefilled;
                }
                if(currentAmount.equalsIgnoreCase(BillViewHelper.formatBillAmount(String.valueOf(dueAmount))))
                {
                    savedAmountText = BillViewHelper.formatBillAmount(String.valueOf(dueAmount));
                    return amountPrefilled;
                }
            }
        }
        // A gift card amount counts as changed only when it differs from both the balance and the
        // due amount.
        if(!(selectedPaymentMethod instanceof GiftCardViewModel))
        {
            if(!currentAmount.equalsIgnoreCase(BillViewHelper.formatBillAmount(String.valueOf(dueAmount))))
            {
                amountPrefilled = true;
                savedAmountText = currentAmount;
            }
        } else
        if(!currentAmount.equalsIgnoreCase(BillViewHelper.formatBillAmount(String.valueOf(Double.valueOf(((GiftCardViewModel)selectedPaymentMethod).getBalance())))) && !currentAmount.equalsIgnoreCase(BillViewHelper.formatBillAmount(String.valueOf(dueAmount))))
        {
            savedAmountText = currentAmount;
            amountPrefilled = true;
        }
        return amountPrefilled;
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
        // A swipe reports a scroll state change before onPageSelected, so the typed amount and
        // date are captured here while they still belong to the previous method.
        amountPrefilled = checkAmountChanged();
        dateChanged = isDateChanged(dateField.getText().toString(), selectedDateText);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
        // The order matters: the method is replaced first, then buttons, date state and amount
        // text follow it. updatePaymentInputs must come before prefillDate, because prefillDate
        // only writes into an editable date field.
        pageIndex = position;
        pageIndicator.updatePageIndicator(position);
        selectedPaymentMethod = paymentResponse.getPayBillViewModel().getSavedPaymentMethod(position);
        if(selectedPaymentMethod != null && (selectedPaymentMethod instanceof PTPViewModel))
            setupPaymentMethodButtons(mRootView, selectedPaymentMethod);
        else
            setupPayButton(mRootView, selectedPaymentMethod);
        refreshDateState();
        updateAmountText(amountPrefilled);
        // Puts the cursor after the restored amount text.
        amountField.setSelection(amountField.getText().length());
        updatePaymentInputs();
        prefillDate();
        updateHints();
        if(selectedPaymentMethod != null && ((selectedPaymentMethod instanceof PTPViewModel) || (selectedPaymentMethod instanceof GiftCardViewModel)))
        {
            variantContainer.setVisibility(View.GONE);
        } else
        {
            variantContainer.setVisibility(View.VISIBLE);
            updateAmountIfNotEditable(selectedItem);
        }
        // Passes dateField: the override below clears its validators, adds a new date validator
        // and validates it at once for the new method.
        bindAmountField(dateField);
        if(paymentResponse.getPayBillViewModel().isPtpEnabled())
            disableAmountInput();
        // Runs last, after the validate calls made in refreshDateState and bindAmountField.
        disableAutoValidate();
    }

    /**
     * Restores the date chosen earlier only if one exists and the field is enabled and focusable,
     * so a field locked to today keeps its today text.
     */
    private void prefillDate()
    {
        if(hasText(selectedDateText) && isFieldEditable(dateField))
            dateField.setText(selectedDateText);
    }

    private boolean isFieldEditable(FloatingEditText field)
    {
        // lockDateToToday disables the field, so a locked date always reads as not editable here.
        return field.isEnabled() && field.isFocusable();
    }

    @Override
    protected void onPaymentBuilt(Payment payment)
    {
        // The built Payment carries the method on the current page, converted by
        // SavedPaymentMethods.toPaymentMethod.
        payment.setPaymentMethod(SavedPaymentMethods.toPaymentMethod(selectedPaymentMethod));
    }

    @Override
    protected void loadViewModelFields(View paymentView)
    {
        // After the base loads its fields, validators are added, never replaced, so each call adds
        // more. The three general ones are added only when PTP is off in the view model; the PTP
        // one only for an enabled PTP method. The type checks inside each validator keep the extra
        // ones from acting on other methods.
        super.loadViewModelFields(paymentView);
        if(selectedPaymentMethod != null && (selectedPaymentMethod instanceof PTPViewModel))
            setupPaymentMethodButtons(mRootView, selectedPaymentMethod);
        else
            setupPayButton(mRootView, selectedPaymentMethod);
        if(!paymentResponse.getPayBillViewModel().isPtpEnabled())
        {
            amountField.addValidator(createAmountValidator());
            amountField.addValidator(createCheckingValidator());
            amountField.addValidator(createGiftCardValidator());
        }
        if((selectedPaymentMethod instanceof PTPViewModel) && selectedPaymentMethod.isEnabled())
        {
            // Limits load first because createPtpValidator captures amountErrorMessage as its
            // starting message when it is built.
            loadPtpLimits();
            amountField.addValidator(createPtpValidator());
        }
        if(selectedPaymentMethod != null && ((selectedPaymentMethod instanceof PTPViewModel) || (selectedPaymentMethod instanceof GiftCardViewModel)))
        {
            variantContainer.setVisibility(View.GONE);
        } else
        {
            variantContainer.setVisibility(View.VISIBLE);
            updateAmountIfNotEditable(selectedItem);
        }
        if(!paymentResponse.getPayBillViewModel().isPtpEnabled())
            bindAmountField(dateField);
        dateField.setError("");
    }

    /**
     * Acts only for checking accounts: it builds a Payment, sets the button, picks the message,
     * then returns what the method's isValidAmount says for the amount and the due.
     */
    private Validator createCheckingValidator()
    {
        checkingValidator = new Validator(amountDescription) {

            @Override
            public boolean isValid(CharSequence s, boolean b)
            {
                if(!(selectedPaymentMethod instanceof CheckingAccountViewModel))
                    return true;
                Payment payment = buildPaymentFromInput();
                // This local shadows the dueAmount field and is read fresh from the view model on
                // each check.
                Double dueAmount = paymentResponse.getPayBillViewModel().getAmountDue();
                updateSubmitState(payment, dueAmount.doubleValue());
                setCheckingError(this, payment);
                return isPaymentEligible(payment);
            }
        };
        return checkingValidator;
    }

    /**
     * Runs only when the rule's minimum text is non-empty; it is parsed with Double.parseDouble,
     * so non-numeric text throws. Example: prefix "Minimum" and minimum "10" give minPtpAmount
     * 10.0 and the message "Minimum $10.0", since StringBuilder appends the double as "10.0". The
     * message is also written back into the amount rules.
     */
    protected void loadPtpLimits()
    {
        if(!TextUtils.isEmpty(paymentResponse.getPayBillViewModel().getTextualScreenValues().getAmountRules().getMinAmountText()))
        {
            minPtpAmount = paymentResponse.getPayBillViewModel().getTextualScreenValues().getAmountRules().getMinAmountText() != null ? Double.parseDouble(paymentResponse.getPayBillViewModel().getTextualScreenValues().getAmountRules().getMinAmountText()) : 0.0D;
            amountErrorMessage = (new StringBuilder()).append(paymentResponse.getPayBillViewModel().getTextualScreenValues().getAmountRules().getAmountPrefix()).append(" $").append(minPtpAmount).toString();
            paymentResponse.getPayBillViewModel().getTextualScreenValues().getAmountRules().setAmountErrorText(amountErrorMessage);
        }
    }

    /**
     * State 2 only when the payment is valid, the amount is in range, the method is enabled and
     * its card is not disabled; state 3 otherwise.
     */
    private void updateSubmitState(Payment payment, double dueAmount)
    {
        if(payment.isValid() && isAmountInRange(payment, dueAmount) && selectedPaymentMethod.isEnabled() && !selectedPaymentMethod.disablePaymentCard())
            payBillButton.setButtonState(2);
        else
            payBillButton.setButtonState(3);
    }

    /**
     * A zero due always fails; otherwise the amount must be above 0 and at most the due. With due
     * 50: 50 passes, 50.01 and 0 fail.
     */
    private boolean isAmountInRange(Payment payment, double dueAmount)
    {
        if(dueAmount != 0.0D)
            return payment.getAmount() <= dueAmount && !(payment.getAmount() <= 0.0D);
        else
            return false;
    }

    /**
     * Only picks the message: a zero amount gets minAmountErrorMessage, any other amount
     * amountDescription; the caller decides validity.
     */
    protected void setCheckingError(Validator validator, Payment payment)
    {
        if(payment.isAmountZero())
            validator.setErrorMessage(minAmountErrorMessage);
        else
            validator.setErrorMessage(amountDescription);
    }

    private Validator createPtpValidator()
    {
        // The message is the amountErrorMessage at build time; minPtpAmount, maxPtpAmount and
        // dueAmount are read when each check runs.
        ptpValidator = new Validator(amountErrorMessage) {

            @Override
            public boolean isValid(CharSequence s, boolean b)
            {
                if(!(selectedPaymentMethod instanceof PTPViewModel))
                    return true;
                Payment payment = buildPaymentFromInput();
                updatePtpSubmitState(payment, minPtpAmount, dueAmount.doubleValue(), maxPtpAmount);
                setPtpError(this, payment);
                return isPtpAmountValid(payment, minPtpAmount, dueAmount.doubleValue(), maxPtpAmount);
            }
        };
        return ptpValidator;
    }

    @Override
    protected void bindAmountField(FloatingEditText dateInput)
    {
        // Clearing first keeps repeated calls, one per page change, from stacking date validators.
        clearValidators(dateInput);
        dateInput.addValidator(createDateValidator());
        validateDateField(dateInput);
    }

    /**
     * A locked date is set to today. Otherwise a failed check removes the date validators, resets
     * the date and its text to today and shows the invalid-date error; the field then has no date
     * validator until bindAmountField runs again.
     */
    private void validateDateField(FloatingEditText dateInput)
    {
        if(isDateLocked(selectedPaymentMethod, dateIsToday))
            lockDateToToday();
        else
        if(!dateInput.validate())
        {
            clearValidators(dateInput);
            selectedDate = DateUtils2.today().getTime();
            dateField.setText(getString(AppResources10.Font2.string_today));
            dateInput.setError(getString(AppResources10.Font2.string_invalidate_date));
        }
    }

    private void clearValidators(FloatingEditText floatingEditText)
    {
        List<Validator> validators = floatingEditText.getValidators();
        // A null or empty list is left alone.
        if(validators != null && validators.size() > 0)
            validators.clear();
    }

    private Validator createDateValidator()
    {
        // Locked dates always pass. Otherwise the entered date is cut to midnight and must lie
        // within the method's min and max dates, both ends included; a date one day past the max
        // fails.
        dateValidator = new Validator(getString(AppResources10.Font2.string_invalidate_date)) {

            @Override
            public boolean isValid(CharSequence s, boolean b)
            {
                boolean flag;
                if(isDateLocked(selectedPaymentMethod, dateIsToday))
                    return true;
                // Both bounds come from the overrides below, chosen by the selected method's type.
                Date minDate = getMinSelectableDate();
                Date maxDate = getMaxSelectableDate();
                Payment payment = buildPaymentFromInput();
                Date inputDate = payment.getDueDate();
                // Compare by day only: drop the time of day.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(inputDate);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                inputDate = calendar.getTime();
                flag = true;
                if(inputDate.getTime() < minDate.getTime() || inputDate.getTime() > maxDate.getTime())
                    flag = false;
                return flag;
            }
        };
        return dateValidator;
    }

    protected void setPtpError(Validator ptpValidator, Payment payment)
    {
        AppLogger.debug(TAG, (new StringBuilder()).append("formatted max ").append(BillViewHelper.formatBillAmount(Double.toString(maxPtpAmount))).append("\nmax value ").append(maxPtpAmount).append("\nmin ").append(minPtpAmount).toString());
        // With min 10 and due 100, an amount of 15 gets amountRangeErrorMessage and 5 gets
        // amountErrorMessage; an amount that is neither above the min nor at most the due leaves
        // the message as it was.
        if(payment.getAmount() > minPtpAmount)
            ptpValidator.setErrorMessage(amountRangeErrorMessage);
        else
        if(payment.getAmount() <= dueAmount.doubleValue())
            ptpValidator.setErrorMessage(amountErrorMessage);
    }

    private Validator createAmountValidator()
    {
        amountValidator = new Validator(getAmountErrorMessage()) {

            @Override
            public boolean isValid(CharSequence s, boolean b)
            {
                // Only methods that are none of gift card, PTP or checking, such as credit cards,
                // are checked here; the others have their own validators.
                if((selectedPaymentMethod instanceof GiftCardViewModel) || (selectedPaymentMethod instanceof PTPViewModel) || (selectedPaymentMethod instanceof CheckingAccountViewModel))
                    return true;
                // Uses the Payment returned by refreshPayButtonState, then validates through the
                // method's isValidAmount.
                Payment payment = refreshPayButtonState();
                setAmountError(this, payment, dueAmount, selectedPaymentMethod.getOverpaymentLimit());
                return isPaymentEligible(payment);
            }
        };
        return amountValidator;
    }

    private void setAmountError(Validator amountValidator, Payment payment, Double dueAmount, double paymentLimit)
    {
        // A zero amount gets the minimum message. A non-zero due, or a zero due with the amount
        // above the method's overpayment limit, gets ptpAmountErrorMessage. Example: due 0, limit
        // 200, amount 250 gets it; amount 150 leaves the message unchanged.
        if(payment.isAmountZero())
            amountValidator.setErrorMessage(minAmountErrorMessage);
        else
        if(dueAmount.doubleValue() != 0.0D || dueAmount.doubleValue() == 0.0D && payment.getAmount() > paymentLimit)
            amountValidator.setErrorMessage(ptpAmountErrorMessage);
    }

    private void updatePtpSubmitState(Payment payment, double minPtpAmount, double dueAmount, double maxPtpAmount)
    {
        // Same pattern as updateSubmitState, with the PTP range check in place of isAmountInRange.
        if(payment.isValid() && isPtpAmountValid(payment, minPtpAmount, dueAmount, maxPtpAmount) && selectedPaymentMethod.isEnabled() && !selectedPaymentMethod.disablePaymentCard())
            payBillButton.setButtonState(2);
        else
            payBillButton.setButtonState(3);
    }

    private boolean isPtpAmountValid(Payment payment, double minPtpAmount, double dueAmount, double maxPtpAmount)
    {
        double paymentAmount = payment.getAmount();
        // && binds tighter than ||, so any amount passes when the due is zero. Otherwise it must
        // be strictly above the min and at most the max: with min 10 and max 100, 10 fails, 10.01
        // and 100 pass.
        return paymentAmount > minPtpAmount && paymentAmount <= maxPtpAmount || dueAmount == 0.0D;
    }

    private Validator createGiftCardValidator()
    {
        // Validity is the card's canCover alone, while the button also requires isPaymentEligible
        // through updateGiftCardSubmitState.
        giftCardValidator = new Validator(ptpAmountErrorMessage) {

            @Override
            public boolean isValid(CharSequence s, boolean b)
            {
                if(!(selectedPaymentMethod instanceof GiftCardViewModel))
                    return true;
                Payment payment = buildPaymentFromInput();
                GiftCardViewModel giftCard = (GiftCardViewModel)selectedPaymentMethod;
                updateGiftCardSubmitState(payment, giftCard);
                setValidatorMessage(this, payment);
                return giftCard.canCover(payment.getAmount());
            }
        };
        return giftCardValidator;
    }

    @Override
    protected String getAmountErrorMessage()
    {
        // loadPtpLimits and onAmountInputChanged overwrite this text; createAmountValidator reads
        // it once when built, before loadPtpLimits runs in loadViewModelFields.
        return paymentResponse.getPayBillViewModel().getTextualScreenValues().getAmountRules().getAmountErrorText();
    }

    @Override
    protected boolean isPaymentEligible(Payment payment)
    {
        // Reads the due from the view model on each call rather than the dueAmount field.
        double dueAmount = paymentResponse.getPayBillViewModel().getAmountDue();
        return selectedPaymentMethod.isValidAmount(payment.getAmount(), dueAmount);
    }

    @Override
    protected Date getMaxSelectableDate()
    {
        // Checking, PTP and credit card methods use their own window when the server supplied one;
        // gift cards, other types and missing windows fall back to the base value.
        PayBillViewModel viewModel = paymentResponse.getPayBillViewModel();
        
        PaymentDate paymentDate;
        if(selectedPaymentMethod instanceof CheckingAccountViewModel)
        {
            paymentDate = viewModel.getTextualScreenValues().getPaymentDates().getCheckingDate();
            if(paymentDate != null)
                return parseDate(paymentDate.getMaxDate());
        } else
        if(selectedPaymentMethod instanceof PTPViewModel)
        {
            paymentDate = viewModel.getTextualScreenValues().getPtpDate();
            if(paymentDate != null)
                return parseDate(paymentDate.getMaxDate());
        } else
        if(selectedPaymentMethod instanceof CreditCardViewModel)
        {
            paymentDate = viewModel.getTextualScreenValues().getPaymentDates().getCreditCardDate();
            if(paymentDate != null)
                return parseDate(paymentDate.getMaxDate());
        }
        return super.getMaxSelectableDate();
    }

    @Override
    protected Date getMinSelectableDate()
    {
        // Mirrors getMaxSelectableDate with each window's min date.
        PayBillViewModel viewModel = paymentResponse.getPayBillViewModel();
        
        PaymentDate paymentDate;
        if(selectedPaymentMethod instanceof CheckingAccountViewModel)
        {
            paymentDate = viewModel.getTextualScreenValues().getPaymentDates().getCheckingDate();
            if(paymentDate != null)
                return parseDate(paymentDate.getMinDate());
        } else
        if(selectedPaymentMethod instanceof PTPViewModel)
        {
            paymentDate = viewModel.getTextualScreenValues().getPtpDate();
            if(paymentDate != null)
                return parseDate(paymentDate.getMinDate());
        } else
        if(selectedPaymentMethod instanceof CreditCardViewModel)
        {
            paymentDate = viewModel.getTextualScreenValues().getPaymentDates().getCreditCardDate();
            if(paymentDate != null)
                return parseDate(paymentDate.getMinDate());
        }
        return super.getMinSelectableDate();
    }

    @Override
    protected void initDateField(View rootView, PayBillViewModel viewModel)
    {
        super.initDateField(rootView, viewModel);
        PayBillViewModel paymentViewModule = paymentResponse.getPayBillViewModel();
        // Resets the selection to the first method so the date setup matches the pager's first
        // page.
        selectedPaymentMethod = paymentViewModule.getSavedPaymentMethod(0);
        if(isDateLocked(selectedPaymentMethod, dateIsToday))
        {
            // A locked date returns early and leaves the min and max from the base class
            // untouched.
            lockDateToToday();
            return;
        }
        PaymentDate paymentDate = getPaymentDate(selectedPaymentMethod, paymentViewModule);
        // getPaymentDate returns null for PTP and gift cards, so they keep the base max date.
        if(paymentDate != null)
            maxSelectableDate = Payment.parseDueDate(paymentDate.getMaxDate());
        // The min becomes the current time normalized by PayBillViewModel.normalizeDate.
        minSelectableDate = Calendar.getInstance().getTime();
        minSelectableDate = PayBillViewModel.normalizeDate(minSelectableDate);
    }

    /**
     * Returns the checking or credit card window from the view model, and null for every other
     * type.
     */
    private PaymentDate getPaymentDate(SavedPaymentMethod savedPaymentMethod, PayBillViewModel viewModel)
    {
        if(savedPaymentMethod instanceof CheckingAccountViewModel)
            return viewModel.getTextualScreenValues().getPaymentDates().getCheckingDate();
        if(savedPaymentMethod instanceof CreditCardViewModel)
            return viewModel.getTextualScreenValues().getPaymentDates().getCreditCardDate();
        else
            return null;
    }

    @Override
    protected boolean canPayNow()
    {
        // Same enabled-and-card-not-disabled test used by every submit-state method here.
        return selectedPaymentMethod.isEnabled() && !selectedPaymentMethod.disablePaymentCard();
    }

    private void updateGiftCardSubmitState(Payment payment, GiftCardViewModel giftCard)
    {
        // State 2 also needs isGiftCardPaymentValid, which combines the method's amount rule with
        // the card balance.
        if(payment.isValid() && isGiftCardPaymentValid(payment, giftCard) && selectedPaymentMethod.isEnabled() && !selectedPaymentMethod.disablePaymentCard())
            payBillButton.setButtonState(2);
        else
            payBillButton.setButtonState(3);
    }

    private boolean isGiftCardPaymentValid(Payment payment, GiftCardViewModel giftCard)
    {
        return isPaymentEligible(payment) && giftCard.canCover(payment.getAmount());
    }

    /**
     * A locked date is set to today; otherwise the field is only re-enabled, and its focusability
     * is left to updatePaymentInputs. The amount is then revalidated and the pay button refreshed
     * for the new method.
     */
    private void refreshDateState()
    {
        if(isDateLocked(selectedPaymentMethod, dateIsToday))
        {
            selectedDate = DateUtils2.today().getTime();
            dateField.setText(getString(AppResources10.Font2.string_today));
            lockDateToToday();
        } else
        {
            dateField.setEnabled(true);
        }
        amountField.validate();
        setupPayButton(getView());
    }

    /**
     * Disabling the field makes isFieldEditable false, so prefillDate cannot later overwrite
     * today.
     */
    private void lockDateToToday()
    {
        selectedDate = DateUtils2.today().getTime();
        dateField.setText(getString(AppResources10.Font2.string_today));
        dateField.setEnabled(false);
    }

    // The payment date is fixed to today for gift cards, disabled methods and the flagged card/PTP cases.
    private boolean isDateLocked(SavedPaymentMethod selectedPaymentMethod, boolean dateIsToday)
    {
        // The parameter shadows the field and callers pass the field itself. Any disabled method
        // is locked. Example: an enabled credit card whose isATMCardType is true is locked even
        // when both flags are false, while an enabled PTP is locked only when autoPayAllowed is
        // true.
        if((selectedPaymentMethod instanceof GiftCardViewModel) || !selectedPaymentMethod.isEnabled() || dateIsToday || (selectedPaymentMethod instanceof CreditCardViewModel) && partialPaymentAllowed || (selectedPaymentMethod instanceof CreditCardViewModel) && selectedPaymentMethod.isATMCardType() || (selectedPaymentMethod instanceof PTPViewModel) && autoPayAllowed)
        {
            AppLogger.debug(TAG, "disable date");
            return true;
        } else
        {
            AppLogger.debug(TAG, "enable date");
            return false;
        }
    }

    private Date parseDate(String date)
    {
        // A window bound exactly equal to the localized today string maps to today from
        // dateProvider, normalized; any other text goes to Payment.parseDueDate.
        if(getString(AppResources10.Font2.string_today).equals(date))
            return PayBillViewModel.normalizeDate(dateProvider.today().getTime());
        else
            return Payment.parseDueDate(date);
    }

    private void setupButtons(View rootView)
    {
        // Each link is shown only when the view model has its action; the cancel button is set up
        // regardless.
        PayBillViewModel viewModel = paymentResponse.getPayBillViewModel();
        setupAddPaymentLink(rootView, viewModel);
        setupCancelLink(rootView, viewModel);
        setupCancelButton(rootView);
    }

    private void setupCancelLink(View rootView, PayBillViewModel viewModel)
    {
        TextView cancelLinkTextView = (TextView)rootView.findViewById(AppResources10.Id.cancelSavedPaymentMethodsTextView);
        final OpenPageAction cancelAction = viewModel.getCancelAction();
        // Without an action the link keeps its layout visibility and gets no click handler.
        if(cancelAction != null)
        {
            cancelLinkTextView.setVisibility(View.VISIBLE);
            cancelLinkTextView.setText(cancelAction.getTitle());
            cancelLinkTextView.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View v)
                {
                    payBillPresenter.executeAction(cancelAction);
                }
            });
        }
    }

    private void setupAddPaymentLink(View rootView, PayBillViewModel viewModel)
    {
        TextView addPaymentMethodTextView = (TextView)rootView.findViewById(AppResources10.Id.addPaymentMethodTextView);
        // The link's action is the view model's help action.
        final OpenPageAction addAction = viewModel.getHelpAction();
        if(addAction != null)
        {
            addPaymentMethodTextView.setVisibility(View.VISIBLE);
            addPaymentMethodTextView.setText(addAction.getTitle());
            addPaymentMethodTextView.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View v)
                {
                    amountField.setError("");
                    // Stores one built Payment in the payment field and passes a second, freshly
                    // built one with the action to the presenter.
                    payment = buildPaymentFromInput();
                    payBillPresenter.loadNewPayment((Action)addAction, buildPaymentFromInput());
                }
            });
        }
    }

    private void setupPayButton(View rootView)
    {
        // Looks the button up once; this version only moves it to state 3 for a disabled method
        // and never enables it.
        if(payBillButton == null)
            payBillButton = (RoundRectButton)rootView.findViewById(AppResources10.Id.payBillButton);
        if(!selectedPaymentMethod.isEnabled())
            payBillButton.setButtonState(3);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // The saved text is what updateAmountText restores on return when amountPrefilled is true.
        savedAmountText = amountField.getText().toString();
        spinnerTouched = false;
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse)
    {
        super.onLatestResponse(baseResponse);
        // Replaces the shared response, so all later reads see the new view model.
        paymentResponse = (PaymentResponse)baseResponse;
        if(paymentResponse.getExtraInfo() != null && (paymentResponse.getExtraInfo() instanceof Payment))
        {
            payment = (Payment)paymentResponse.getExtraInfo();
            // selectedItem comes from the restored payment's status code and is later passed to
            // updateAmountIfNotEditable.
            selectedItem = payment.getStatusCode();
        }
        paymentAdapter.setViewModel(paymentResponse.getPayBillViewModel());
        // post defers setCurrentItem(0) to a later pass of the main thread, after the adapter's
        // new view model is set.
        paymentPager.post(new Runnable() {

            @Override
            public void run()
            {
                resetPagerPosition();
            }
        });
        refreshSelection(paymentResponse.getPayBillViewModel(), false);
        if(getArguments() != null)
            getArguments().putParcelable("BUNDLE_PAYMENT", paymentResponse);
        // dateIsToday and partialPaymentAllowed are taken from the view model's terms-accepted and
        // receipt flags and both feed isDateLocked.
        dateIsToday = paymentResponse.getPayBillViewModel().isTermsAccepted();
        partialPaymentAllowed = paymentResponse.getPayBillViewModel().isReceiptEnabled();
        partialPaymentAllowed = paymentResponse.getPayBillViewModel().isReceiptEnabled();
        // Reselects the first method to match the pager's reset to page 0.
        selectedPaymentMethod = paymentResponse.getPayBillViewModel().getSavedPaymentMethod(0);
    }

    private void resetPagerPosition()
    {
        paymentPager.setCurrentItem(0);
    }

    @Override
    protected void onPtpClicked()
    {
        // The base URL depends on ApnFlags.apnRequired; the request is built with "{}" as its
        // body.
        String url = ApnFlags.apnRequired ? MVMRCConstants.mfServerURL : MVMRCConstants.MVM_MF_URL;
        AppLogger.debug(TAG, (new StringBuilder()).append("check eligibility click ").append(url).append("/mobileFirstSS/checkPtpEligibility").toString());
        NetworkRequest2 request = (new RequestBuilder2(networkRequestor)).createRequest(1, (new StringBuilder()).append(url).append("/mobileFirstSS/checkPtpEligibility").toString(), "{}", new Response.Listener() {

            @Override
            public void onResponse(Object responseObj)
            {
                // A null response skips processing, but both the success and error paths hide the
                // spinner shown after queueing.
                if(responseObj != null)
                {
                    AppLogger.debug(TAG, (new StringBuilder()).append("onResponse: ").append(responseObj).toString());
                    // The cast needs the request to deliver its body as a String.
                    String response = (String)responseObj;
                    onAmountInputChanged(response);
                    refreshAmountText();
                }
                payBillPresenter.hideProgressSpinner();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError)
            {
                payBillPresenter.hideProgressSpinner();
            }
        });
        networkRequestor.addToRequestQueue(request);
        payBillPresenter.displayProgressSpinner();
    }

    @Override
    protected void onAmountInputChanged(String response)
    {
        Gson gson = new Gson();
        // Parses the JSON with Gson; a null ResponseInfo or a non-zero code is ignored, and
        // Integer.parseInt throws on a non-numeric code.
        BillResponseWrapper responseEnvelope = gson.fromJson(response, BillResponseWrapper.class);
        ResponseInfo responseInfo = responseEnvelope.getResponseInfo();
        if(responseInfo != null)
        {
            int errorCode = Integer.parseInt(responseInfo.getErrorCode());
            if(errorCode == 0)
            {
                PaymentScreen payload = responseEnvelope.getPaymentScreen();
                // A success code without a payload or eligibility block is turned into an error
                // event for the presenter.
                if(payload != null && payload.getPtpEligibility() != null)
                {
                    PtpEligibility ptpEligibility = payload.getPtpEligibility();
                    // Only applies while a PTP method is selected; otherwise the result is
                    // ignored.
                    if(!(selectedPaymentMethod instanceof PTPViewModel))
                        return;
                    PTPViewModel ptpModel = (PTPViewModel)selectedPaymentMethod;
                    // The PTP is marked selected in any case; it is enabled only when the
                    // eligibility indicator is true.
                    ptpModel.setEnabled(ptpEligibility.isPtpEligibilityIndicator());
                    ptpModel.setSelected(true);
                    if(ptpEligibility.isPtpEligibilityIndicator())
                    {
                        // With allowed dates the window comes from them and auto-pay stays off;
                        // without them the window is today to today and autoPayAllowed turns on,
                        // which makes isDateLocked lock the PTP date.
                        if(ptpEligibility.getPtpAllowedDates() != null)
                        {
                            paymentResponse.getPayBillViewModel().getTextualScreenValues().setPaymentDate(new PaymentDate(ptpEligibility.getPtpAllowedDates().getMinDate(), ptpEligibility.getPtpAllowedDates().getMaxDate()));
                            paymentResponse.getPayBillViewModel().setOneTimePayment(false);
                            autoPayAllowed = false;
                        } else
                        {
                            autoPayAllowed = true;
                            paymentResponse.getPayBillViewModel().setOneTimePayment(true);
                            paymentResponse.getPayBillViewModel().getTextualScreenValues().setPaymentDate(new PaymentDate(formatDateLabel(new Date()), formatDateLabel(new Date())));
                        }
                        paymentResponse.getPayBillViewModel().getTextualScreenValues().getAmountRules().setMinAllowedAmount(ptpEligibility.getPtpMinAllowedAmount());
                        // Re-reads the minimum the same way as loadPtpLimits and adds another PTP
                        // validator built with the new message.
                        minPtpAmount = paymentResponse.getPayBillViewModel().getTextualScreenValues().getAmountRules().getMinAmountText() != null ? Double.parseDouble(paymentResponse.getPayBillViewModel().getTextualScreenValues().getAmountRules().getMinAmountText()) : 0.0D;
                        amountErrorMessage = (new StringBuilder()).append(paymentResponse.getPayBillViewModel().getTextualScreenValues().getAmountRules().getAmountPrefix()).append(" $").append(minPtpAmount).toString();
                        paymentResponse.getPayBillViewModel().getTextualScreenValues().getAmountRules().setAmountErrorText(amountErrorMessage);
                        amountField.addValidator(createPtpValidator());
                    }
                    // A new PTP message is written into the view model and pushed to the pager so
                    // its pages show it.
                    if(ptpEligibility.getPtpMessage() != null)
                    {
                        paymentResponse.getPayBillViewModel().getTextualScreenValues().getPtpDetails().setPtpMessage(ptpEligibility.getPtpMessage());
                        paymentAdapter.setViewModel(paymentResponse.getPayBillViewModel());
                        paymentAdapter.notifyDataSetChanged();
                    }
                    // Buttons, inputs and hints are refreshed whether or not the PTP turned out
                    // eligible.
                    setupPtpPayButton(paymentResponse.getPayBillViewModel().getPaymentHistoryAction(), mRootView, selectedPaymentMethod);
                    updatePaymentInputs();
                    updateHints();
                    setupPaymentMethodButtons(mRootView, selectedPaymentMethod);
                } else
                {
                    payBillPresenter.publishResponseEvent(PtpErrorConverter.parseErrorResponse(response));
                }
            }
        }
    }

    protected void refreshAmountText()
    {
        // Re-applies the amount text for the current prefill state after the eligibility reply
        // changes the PTP model.
        updateAmountText(amountPrefilled);
    }

    @Override
    public String getPageType()
    {
        // Returns a fixed page type string equal to the class name.
        return "PayBillWithPaymentMethodsFragment";
    }
}
