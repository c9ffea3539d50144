/*
 * Collects a dollar amount in one text field, keeps it formatted as dollars and cents while the
 * user types, and sets the continue button's state from the page's limits. The page model arrives
 * as a parcelable under "CHOOSE_BALANCE_PAYMENT", is read in loadFragmentArguments, and then
 * supplies the title, message, button text, starting amount and error texts in initFragment. Each
 * edit passes through afterTextChanged, which reformats the text and reruns validateAmount. A
 * click on the button parses the field and hands the amount, with the primary action, to the
 * injected settings presenter.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayAccountSendDifferentAmountModel;
import com.cybemex.mobilefirst.prepay.settings.presenters.PrepaySettingsPresenter;

import java.util.Map;

import javax.inject.Inject;

public class AmountFragment extends PrepayBaseFragment implements TextWatcher, View.OnClickListener {

    /**
     * Set from the arguments in loadFragmentArguments; initFragment, validateAmount, onClick and
     * getPageType all read it without a null check, so it must be loaded before any of them runs.
     */
    private PrepayAccountSendDifferentAmountModel amountModel;

    private RoundRectButton continueButton;

    public static final String LOG = "mhj";
    private FloatingEditText amountField;

    /**
     * formatAmount uses this to insert the cents point and also splits on a literal dot, so this
     * value and that split must change together.
     */
    private String decimalSeparator = ".";

    /**
     * Filled by SettingsPresenterInjector when injectFragment runs; onClick needs it.
     */
    @Inject
    PrepaySettingsPresenter settingsPresenter;

    public static AmountFragment newInstance(Parcelable data) {

        Bundle args = new Bundle();
        // Stores the model under the same key that loadFragmentArguments reads back.
        args.putParcelable("CHOOSE_BALANCE_PAYMENT", data);
        AmountFragment fragment = new AmountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {

        MobileFirstApplication.getLogHandler().d(LOG, "Inside loadFragmentArguments function.");
        super.loadFragmentArguments();
        Bundle args = getArguments();
        if (args != null) {
            amountModel = args.getParcelable("CHOOSE_BALANCE_PAYMENT");
        }

    }

    @Override
    public void initFragment(View rootView) {

        MobileFirstApplication.getLogHandler().d(LOG, "Inside initFragment function.");
        super.initFragment(rootView);

        setTitleText(amountModel.getPageModel().getTitle());
        setMessageText(amountModel.getPageModel().getMessage(), null);

        continueButton = rootView.findViewById(R.id.btn_left);
        // The button starts in state 3; the validateAmount call at the end of this method then
        // sets the state for the starting amount.
        continueButton.setButtonState(3);
        continueButton.setText(amountModel.getPageModel().getButtonMap().get("PrimaryButton").getTitle());
        continueButton.setOnClickListener(this);

        amountField = rootView.findViewById(R.id.editText);
        // The starting amount is set before the watcher is attached, so it is shown as given and
        // not passed through formatAmount.
        amountField.setText(amountModel.getPageModel().getAmount());
        amountField.setFloatingLabelText(amountModel.getPageModel().getAmountLabel());
        amountField.addTextChangedListener(this);
        validateAmount();
    }

    /**
     * Checks run in order and the first match wins: empty text or a lone "$" gives state 3; then
     * zero (state 3, no error text); then below 5 (minimum error); then above the page's maximum;
     * then above 250; only then state 2. For example, "$4.99" stops at the minimum check, while
     * "$300.00" with a page maximum of 500 passes the maximum check but fails the 250 cap and gets
     * the same error message.
     */
    private void validateAmount() {
        String newAmount = amountField.getText().toString();

        if (!TextUtils.isEmpty(newAmount) && !TextUtils.isEmpty(newAmount.replace("$", ""))) {
            String input = newAmount.replace("$", "");
            if (Double.valueOf(input) == 0) {
                continueButton.setButtonState(3);
            } else if (Double.valueOf(input) < 5)  {
                continueButton.setButtonState(3);
                amountField.setError(amountModel.getPageModel().getMinAmountError());
            } else if (Double.valueOf(amountModel.getPageModel().getMaxAmount()) < Double.valueOf(input)) {
                continueButton.setButtonState(3);
                amountField.setError(amountModel.getPageModel().getErrorMessage());
            } else if (Double.valueOf(input) > 250) {
                continueButton.setButtonState(3);
                amountField.setError(amountModel.getPageModel().getErrorMessage());
            } else {
                continueButton.setButtonState(2);
            }
        } else {
            continueButton.setButtonState(3);
        }
    }

    /**
     * Drops one leading "$" and parses the rest, so "$12.50" gives 12.5, which onClick turns back
     * into the string "12.5".
     */
    private float parseAmount(String input) {
        float amount = 0;
        if (input.startsWith("$")) {
            input = input.substring(1);
        }
        amount = Float.parseFloat(input);
        return amount;
    }

    @Override
    public void onClick(View v) {

        // The action and its "paymentMethod" extra come from the page model's primary button; the
        // amount sent is the field text as parsed by parseAmount.
        Action action = amountModel.getPageModel().getButtonMap().get("PrimaryButton");
        settingsPresenter.logAction(action);
        String paymentMethod = action.getExtraParams().get("paymentMethod");
        settingsPresenter.submitSettingsRequest(action, paymentMethod, Float.toString(parseAmount(amountField.getText().toString())));
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if(amountModel != null && amountModel.getPageModel()!= null){
            return amountModel.getPageModel().getAnalyticsData();
        }
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_add_to_balance;
    }

    @Override
    public String getPageType() {
        return amountModel.getPageModel().getPageType();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }


    @Override
    public void afterTextChanged(Editable editable) {

        String input = editable.toString();
        String processedAmount = formatAmount(input);
        // The watcher is removed around setText because setText would otherwise call
        // afterTextChanged again and reformat without end; the cursor is then moved to the end of
        // the new text.
        amountField.removeTextChangedListener(this);
        amountField.setText(processedAmount);
        amountField.setSelection(processedAmount.length());
        amountField.addTextChangedListener(this);
        validateAmount();
    }

    /**
     * Treats the typed digits as cents: it strips "$" and the point, puts the point before the
     * last two digits, then drops leading zeros from the dollars. Typing "5" after "$0.07" gives
     * "$0.075", then "0075", then "00.75", and formatDollars turns "00" into "0", giving "$0.75";
     * "$12.345" becomes "$123.45".
     */
    private String formatAmount(String input) {

        input = input.replace("$", "").replace(decimalSeparator, "");

        if (input.length() >= 3) {
            input = input.substring(0, input.length() - 2) + decimalSeparator + input.substring(input.length() - 2);
        } else {
            // pad to at least one dollar digit and two cent digits
            while (input.length() < 3) {
                input = "0" + input;
            }
            input = input.substring(0, input.length() - 2) + decimalSeparator + input.substring(input.length() - 2);
        }

        String inputArr[] = input.split("\\.");
        return "$" + formatDollars(inputArr[0]) + decimalSeparator + inputArr[1];
    }

    private static String formatDollars(String dollars) {
        // Parsing and printing as an int removes leading zeros, so "007" becomes "7".
        return Integer.valueOf(Integer.parseInt(dollars)).toString();
    }
}
