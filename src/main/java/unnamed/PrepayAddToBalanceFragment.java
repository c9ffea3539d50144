/*
 * Shows an entry screen for adding money to a prepaid balance. The parcelled model passed to
 * newInstance supplies the title, message, button label, starting amount and limits. As the user
 * types, a text watcher rewrites the digits as a dollar amount. After each change,
 * updateButtonState sets the button to state 2 only for an amount above zero and within the
 * module's minimum and maximum, and to state 3 otherwise. Pressing the button either opens a
 * confirmation dialog for a confirm page of type confirmSendFundsPR, or sends the amount without
 * its dollar sign straight to the presenter. Server responses put business field errors back onto
 * the amount field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddToBalanceModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddToBalanceModuleMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddToBalancePageModel;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentPresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.HashMap;
import java.util.Map;

public class PrepayAddToBalanceFragment extends PrepayBaseFragment {

    /**
     * Parcelled model read from the arguments; pageModel and moduleMapModel below are its page and
     * module map, cached by loadFragmentArguments.
     */
    PrepayAddToBalanceModel addToBalanceModel;
    PrepayAddToBalanceModuleMapModel moduleMapModel;
    PrepayAddToBalancePageModel pageModel;
    FloatingEditText amountEditText;
    RoundRectButton addBalanceButton;
    /**
     * Amount text is captured once when the views are set up; later edits do not update it, and
     * submissions read the field directly instead.
     */
    String amount;
    /**
     * Holds the model's balance info text, assigned in setupViews.
     */
    String errorMessage;
    /**
     * Filled by the generated injector when injectFragment runs; receives submitAmount and
     * logAction calls.
     */
    PrepayPaymentPresenter presenter;

    /**
     * The bundle key here must match the one loadFragmentArguments reads; the confirmation dialog
     * is shown with the same string.
     */
    public static PrepayAddToBalanceFragment newInstance(Parcelable model) {
        Bundle args = new Bundle();
        args.putParcelable("CHOOSE_BALANCE_PAYMENT", model);
        PrepayAddToBalanceFragment fragment = new PrepayAddToBalanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            addToBalanceModel = arguments.getParcelable("CHOOSE_BALANCE_PAYMENT");
            // Both sub-models are cached only when arguments exist, and later methods use them
            // without checks, so the fragment must be created through newInstance.
            pageModel = addToBalanceModel.getAddToBalancePage();
            moduleMapModel = addToBalanceModel.getAddToBalanceModuleMap();
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);

        // Relies on loadFragmentArguments having filled addToBalanceModel; views are bound before
        // setupViews uses them.
        setTitleText(addToBalanceModel.getAddToBalancePage().getTitle());
        setMessageText(addToBalanceModel.getAddToBalanceModuleMap().getAddToBalanceModule().getMessage(), null);
        bindViews(view);
        setupViews(view);
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Without a page model, no extras are reported and null is returned.
        if(pageModel != null) {
            return pageModel.getAnalyticsData();
        }
        return null;
    }

    private void setupViews(View view) {
        addBalanceButton.setText(addToBalanceModel.getAddToBalancePage().getButtonMap().get("PrimaryButton").getTitle());
        errorMessage=addToBalanceModel.getBalanceInfo();
      // The starting amount is set before the watcher is attached, so it is shown as stored,
      // without formatAmount's reformatting.
      amountEditText.setText(moduleMapModel.getAddToBalanceModule().getAmount());
      // When balance info is present it becomes the floating label (taken from the page model),
      // the hint and the helper text; the referenceNumber check further down can clear all three.
      if(addToBalanceModel.getBalanceInfo()!=null){
          amountEditText.setFloatingLabelText(pageModel.getBalanceInfo());
          amountEditText.setHint(addToBalanceModel.getBalanceInfo());
          amountEditText.setHelperText(addToBalanceModel.getBalanceInfo());

      }

        // Both branches refresh the button from the current text, so an empty or out-of-range
        // starting amount begins in state 3 and may already show a limit error.
        if (moduleMapModel.getAddToBalanceModule().getAmount() != null) {
            amountEditText.setText(moduleMapModel.getAddToBalanceModule().getAmount());
            updateButtonState(amountEditText.getText().toString());
        } else {
            updateButtonState(amountEditText.getText().toString());
        }


        amountEditText.addTextChangedListener(new TextWatcher() {
            // Records whether the small placeholder size is applied, so the large size is restored
            // once when text reappears rather than on every keystroke.
            boolean smallTextActive;



            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    // reduce text size for placeholder value
                    smallTextActive = true;
                    amountEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }
                else if (smallTextActive){
                    // reset text size
                    smallTextActive = false;
                    amountEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                                   // Reformats the whole text on every edit, so digits shift in
                                   // from the right: "$12.34" plus a typed 5 gives digits "12345"
                                   // and then "$123.45", and deleting that 5 again gives "1234"
                                   // and "$12.34".
                                   String result = formatAmount(s.toString());
                // The listener is detached while the formatted text is written back, otherwise
                // setText would fire afterTextChanged again and recurse; the cursor is then moved
                // to the end.
                amountEditText.removeTextChangedListener(this);
                amountEditText.setText(result);
                amountEditText.setSelection(result.length());
                amountEditText.addTextChangedListener(this);
                updateButtonState(amountEditText.getText().toString());
            }
        });

        amount = amountEditText.getText().toString();

        addBalanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the model carries a confirm page, only the page type confirmSendFundsPR
                // does anything (it opens a confirmation dialog), and any other type makes the
                // click a no-op. Without a confirm page, the amount goes straight to the presenter
                // with the dollar sign removed, e.g. "$25.00" is sent as "25.00".
                if(addToBalanceModel.getPrepayPageModel() != null) {
                    if(addToBalanceModel.getPrepayPageModel().getPageType().equals("confirmSendFundsPR")) {
                        ConfirmOperation confirmOperation = buildConfirmOperation(addToBalanceModel.getPrepayPageModel());
                        showConfirmationDialog(confirmOperation);
                    }
                } else {
                    presenter.submitAmount(addToBalanceModel.getAddToBalancePage().getButtonMap().get("PrimaryButton"), amountEditText.getText().toString().replace("$", ""));
                }
            }
        });

        // A referenceNumber equal to exactly the string "true" locks the amount field and clears
        // the hint, helper text and floating label set above; this runs last, so it overrides
        // them.
        if(addToBalanceModel.getAddToBalanceModuleMap().getAddToBalanceModule().getReferenceNumber() !=null&&addToBalanceModel.getAddToBalanceModuleMap().getAddToBalanceModule().getReferenceNumber().equals("true")) {
            amountEditText.setEnabled(false);
            amountEditText.setHint(null);
            amountEditText.setHelperText(null);
            amountEditText.setFloatingLabelText(null);

        }
    }

    /**
     * Confirming submits the amount through the dialog's primary action. Cancelling logs the
     * secondary action, if there is one, with its title as the link name, then dismisses the
     * dialog without submitting.
     */
    private void showConfirmationDialog(final ConfirmOperation confirmOperation) {
        PrepayDialogFactory.showConfirmationDialog(this, confirmOperation, "CHOOSE_BALANCE_PAYMENT", new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
             @Override
             public void onConfirmButtonPressed(BaseDialogFragment fragment) {
                presenter.submitAmount(confirmOperation.getPrimaryAction(), amountEditText.getText().toString().replace("$", ""));
              }

            @Override
            public void onCancelButtonPressed(BaseDialogFragment fragment) {
                Action secondaryAction = confirmOperation.getSecondaryAction();
                if(secondaryAction != null) {
                    HashMap<String, String> log = new HashMap<>();
                    log.put("vzdl.page.linkName", secondaryAction.getTitle());
                    secondaryAction.setLogMap(log);
                    presenter.logAction(secondaryAction);
                }
                fragment.dismiss();
            }
        });
    }

    /**
     * Passes the confirm page's second and then first button link to the model constructor, and
     * fills the message's "$#amount#" placeholder with the displayed amount, which already starts
     * with "$".
     */
    private ConfirmOperation buildConfirmOperation(PrepayPageModel confirmPage) {
        PrepayConfirmOperationModel confirmOperation = new PrepayConfirmOperationModel(confirmPage.getPageType(), confirmPage.getTitle(),
                confirmPage.getButtonLinks().get(1), confirmPage.getButtonLinks().get(0));

        confirmOperation.setMessage(confirmPage.getMessage().replace("$#amount#", amountEditText.getText().toString()));
        confirmOperation.setAnalyticsData(confirmPage.getAnalyticsData());
        return confirmOperation;
    }

    /**
     * Strips "$" and "." to get raw digits, treats the last two as cents and drops leading zeros
     * from the dollar part. For example, "0051" becomes "00.51" and then "$0.51"; "45" is padded
     * to "045" and gives "$0.45"; a single "5" is padded to "05", which leaves an empty dollar
     * part and gives "$.05". Empty input yields an empty string.
     */
    private String formatAmount(String text) {
        String result = text.replace("$", "");
        result = result.replace(".", "");
        if (TextUtils.isEmpty(result)) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        if (result.length() >= 3) {
            String dollars = result.substring(0, result.length() - 2);
            String cents = result.substring(result.length() - 2);
            result = dollars + "." + cents;
        } else {
            result = "0" + result;
            result = result.substring(0, result.length() - 2) + "." + result.substring(result.length() - 2);
        }
        String[] s = result.split("\\.");
        result = normalizeNumber(s[0]) + "." + s[1];

        builder.append("$");
        builder.append(result);
        return builder.toString();
    }



    /**
     * Parses the dollar digits as an int to drop leading zeros, e.g. "007" becomes "7". If parsing
     * fails, as for an empty string or more digits than an int holds, the text is returned
     * unchanged.
     */
    private static String normalizeNumber(String text) {
        String result = text;
        try {
            result = Integer.valueOf(Integer.parseInt(result)).toString();
        } catch (Exception e) {
            // DO Nothing
        }
        return result;
    }

    private void bindViews(View view) {
        addBalanceButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        amountEditText = (FloatingEditText) view.findViewById(R.id.editText);

    }

    /**
     * Sets state 3 for empty text, for zero, or for an amount outside the module's limits, and
     * state 2 otherwise. The limit checks are strict, so an amount equal to the minimum or maximum
     * passes. Below the minimum, the module's account type text becomes the field error; above the
     * maximum, its balance type text does.
     */
    private void updateButtonState(String text) {
        if (TextUtils.isEmpty(text) ||  TextUtils.isEmpty(text.replace("$", ""))) {
            addBalanceButton.setButtonState(3);
        } else if(Double.valueOf(text.replace("$",""))==0){

            addBalanceButton.setButtonState(3);


        }
        else if(Double.valueOf(text.replace("$",""))<addToBalanceModel.getAddToBalanceModuleMap().getAddToBalanceModule().getMinAmount()){

            addBalanceButton.setButtonState(3);
            amountEditText.setError(addToBalanceModel.getAddToBalanceModuleMap().getAddToBalanceModule().getAccountType());
                 }

        else if(Double.valueOf(text.replace("$",""))>addToBalanceModel.getAddToBalanceModuleMap().getAddToBalanceModule().getMaxAmount()){

            addBalanceButton.setButtonState(3);
            amountEditText.setError(addToBalanceModel.getAddToBalanceModuleMap().getAddToBalanceModule().getBalanceType());
        }


        else {
            addBalanceButton.setButtonState(2);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_add_to_balance;
    }

    @Override
    public String getPageType() {
        return pageModel.getPageType();
    }

    @Override
    public void processServerResponse(BaseResponse response) {
        updateData(response);
        showFieldErrors();

    }

    /**
     * Keeps only the business error from the response, stored on the model so showFieldErrors can
     * read it; a null response leaves any earlier error in place.
     */
    private void updateData(BaseResponse response) {
        if (response != null) {
            addToBalanceModel.setBusinessError(response.getBusinessError());
        }
    }

    public void showFieldErrors() {
        if (addToBalanceModel != null) {
            BusinessError businessError = addToBalanceModel.getBusinessError();
            // Only errors of type FieldErrors (compared case-insensitively) that carry a list are
            // applied; other error types are not shown here.
            if(businessError == null) return;

            if (businessError.getType() != null && businessError.getType().equalsIgnoreCase("FieldErrors") && businessError.getFieldErrorsList()!=null) {
                for (FieldErrors field : businessError.getFieldErrorsList()) {
                    setFieldError(field);
                }
            }
        }
    }

    private void setFieldError(FieldErrors field) {
            // Only the field names balanceToAdd and amountToSend, matched case-insensitively, map
            // to the amount field; the message is also announced for accessibility and focus moves
            // to the field.
            if (field.getFieldName().equalsIgnoreCase("balanceToAdd")||field.getFieldName().equalsIgnoreCase("amountToSend")) {
                amountEditText.setError(field.getUserMessage());
                amountEditText.announceForAccessibility(field.getUserMessage());
                amountEditText.setFocusableInTouchMode(true);
                amountEditText.requestFocus();
            }

    }

    @Override
    public void injectFragment() {
        // Requests member injection from the component of the application context; that injection
        // is what fills the presenter field.
        ComponentLocator.componentOf(getContext().getApplicationContext()).inject(this);
    }
}
