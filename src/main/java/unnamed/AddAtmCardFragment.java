/*
 * Adds an ATM card by reusing AddCreditCardFragment and replacing the parts that differ: the CVC
 * field is hidden and unvalidated, the CVV control drives the save-to-account row, and form
 * validity depends only on the nickname state. loadFragmentArguments fills the inherited viewModel
 * and payment fields from the response, and submitPayment reads them later. On submit, the card
 * goes into the pending payment through payBillPresenter. If there is no payment, it goes to
 * managePaymentMethodPresenter as a new payment method.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddATMCardResponse;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.CreditCardControls;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentMethod;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.HashMap;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AddAtmCardFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AddAtmCardFragment extends AddCreditCardFragment {

    /**
     * updateHeader and submitPayment read this, so loadFragmentArguments must run before either of
     * them.
     */
    private AddATMCardResponse addCardResponse;

    public static AddAtmCardFragment newInstance(AddATMCardResponse addATMCardResponse) {
        final Bundle args = new Bundle();
        // loadFragmentArguments reads the response back under this same key, so the two strings
        // must stay equal.
        args.putParcelable("BUNDLE_ADD_CREDIT_CARD_RESPONSE", addATMCardResponse);

        final AddAtmCardFragment addAtmCardFragment = new AddAtmCardFragment();

        addAtmCardFragment.setArguments(args);
        return addAtmCardFragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            addCardResponse = (AddATMCardResponse) getArguments().getParcelable("BUNDLE_ADD_CREDIT_CARD_RESPONSE");
            viewModel = addCardResponse.getViewModel();
            // The response's extra info is cast to Payment. If it is null, submitPayment takes the
            // add-payment-method branch.
            payment = (Payment) addCardResponse.getExtraInfo();
        }
    }

    @Override
    protected void updateHeader() {
        setTitle(addCardResponse.getHeader());
    }

    @Override
    protected boolean isFormValid(CreditCard creditCard) {
        // The nickname counts only when its field is shown and editable, and inside this branch
        // isEnabled() is true, so the call passes true. Example: if the field is hidden, the call
        // is isValidForUpdate(false).
        if (nickNameEditText != null && nickNameEditText.getVisibility() == View.VISIBLE && nickNameEditText.isEnabled())
            return creditCard.isValidForUpdate(nickNameEditText.isEnabled());
        else
            return creditCard.isValidForUpdate(false);

    }

    @Override
    protected void initCvcField(CreditCardControls creditCardControls) {
        // The CVC field is hidden whatever the controls contain.
        cvcEditText.setVisibility(View.GONE);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        final Map<String, Object> states = new HashMap<>();
        states.put("vzdl.user.billsStatus", "");
        states.put("vzdl.txn.paymentType", "atm");
        states.put("vzdl.events.flowinitiated", Integer.toString(1));
        return states;
    }

    @Override
    protected void bindViews(View view, CreditCardControls creditCardControls) {
        // There are three cases, decided by the CVV control. If its label is present and the
        // control is enabled, the label becomes the message and useControlsLabel is set. If the
        // label is present but the control is disabled, the container is hidden and maxCard shows
        // the label. If the control or its label is missing, only the container is hidden.
        saveToAccountContainer = (LinearLayout) view.findViewById(R.id.saveToAccountContainer);
        saveToAccountCheckBox = (RoundRectCheckBox) view.findViewById(R.id.saveToAccountCircleCheckBox);
        saveToAccountMessage = (MFTextView) view.findViewById(R.id.saveToAccountMsg);

        final MFTextView maxCard = (MFTextView) view.findViewById(R.id.maxCard);

        if (creditCardControls != null && creditCardControls.getCvvControl() != null && creditCardControls.getCvvControl().getLabel() != null) {
            if (creditCardControls.getCvvControl().isEnabled()) {
                saveToAccountMessage.setText(creditCardControls.getCvvControl().getLabel());
                useControlsLabel = true;
            } else {
                saveToAccountContainer.setVisibility(View.GONE);
                maxCard.setVisibility(View.VISIBLE);
                maxCard.setText(creditCardControls.getCvvControl().getLabel());
            }
        } else {
            saveToAccountContainer.setVisibility(View.GONE);
        }

        // This runs after the lookups above because bindSaveToAccount uses the
        // saveToAccountCheckBox found there.
        bindSaveToAccount(creditCardControls);
    }

    @Override
    protected void submitPayment(CreditCard creditCard) {
        OpenPageAction primaryAction = addCardResponse.getViewModel().getPrimaryAction();

        final Map<String, String> extraForm = new HashMap<>();
        // requestFrom defaults to this fragment's own page type, "addATMCPage". The CVC branch
        // below overwrites it with the response's page type.
        extraForm.put("requestFrom", getPageType());

        primaryAction.setExtraParams(extraForm);

        // A non-empty CVC from the view model is copied onto the card and marks the request as
        // type CC.
        if (!TextUtils.isEmpty(addCardResponse.getViewModel().getCvc())) {
            creditCard.setCvc(addCardResponse.getViewModel().getCvc());
            extraForm.put("requestFrom", addCardResponse.getPageType());
            extraForm.put("type", "CC");

        }

        final Map<String, String> logMap = new HashMap<>();
        logMap.put("vzdl.events.flowcompleted", Integer.toString(1));
        // Example: the title "Add Card" gives linkName "add card" and pageLinkName "/mf/my
        // bill/Current/pay/add card|add card".
        logMap.put("vzdl.page.linkName", primaryAction.getTitle().toLowerCase());
        logMap.put("vzdl.txn.paymentType", "atm");
        logMap.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/"
                + primaryAction.getTitle().toLowerCase() + "|" + primaryAction.getTitle().toLowerCase());
        primaryAction.setLogMap(logMap);

        // With a pending payment, the card becomes that payment's method and the whole payment is
        // submitted. Otherwise only the payment method is added.
        if (payment != null) {
            payment.setPaymentMethod(creditCard);
            payBillPresenter.addPayment(primaryAction, payment, addCardResponse.getPageType());
        } else {
            managePaymentMethodPresenter.addPaymentMethod((Action) primaryAction, (PaymentMethod) creditCard);
        }
    }

    /**
     * The listener is attached only when the CVV label exists. Otherwise toggling the checkbox
     * never changes the nickname state from here.
     */
    private void bindSaveToAccount(final CreditCardControls creditCardControls) {
        if (creditCardControls != null && creditCardControls.getCvvControl() != null && creditCardControls.getCvvControl().getLabel() != null) {
            final String contentDesc = creditCardControls.getCvvControl().getLabel();
            saveToAccountCheckBox.setContentDescription(AccessibilityHelper.getContentDescriptionForCheckBox(saveToAccountCheckBox
                    .isChecked(), contentDesc));
            saveToAccountCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RoundRectCheckBox checkBox, boolean isChecked) {
                    // The content description is rebuilt on each toggle so a screen reader hears
                    // the label together with the current checked state.
                    saveToAccountCheckBox.setContentDescription(AccessibilityHelper.getContentDescriptionForCheckBox(saveToAccountCheckBox
                            .isChecked(), contentDesc));
                    // Checking the box enables the nickname field, and then isFormValid passes
                    // true for the nickname.
                    setNickNameEnabled(isChecked);
                }
            });
        }
    }

    @Override
    protected void setCvcValidator(CreditCardControls creditCardControls) {
    }

    @Override
    public String getPageType() {
        return "addATMCPage";
    }

}
