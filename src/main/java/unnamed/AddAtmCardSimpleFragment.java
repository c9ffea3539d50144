/*
 * A slimmer ATM-card variant of AddCreditCardFragment. It reads the response under the same bundle
 * key, hides the CVC field and validates without the nickname. It submits only into an existing
 * payment, through presenter. If the response's extra info holds no payment, submitPayment builds
 * the action's parameters and log map but makes no presenter call.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddATMCardResponse;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.CreditCardControls;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.HashMap;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AddAtmCardSimpleFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AddAtmCardSimpleFragment extends AddCreditCardFragment {

    private AddATMCardResponse addCardResponse;

    public static AddAtmCardSimpleFragment newInstance(AddATMCardResponse addATMCardResponse) {
        final Bundle args = new Bundle();
        args.putParcelable("BUNDLE_ADD_CREDIT_CARD_RESPONSE", addATMCardResponse);

        final AddAtmCardSimpleFragment addAtmCardSimpleFragment = new AddAtmCardSimpleFragment();

        addAtmCardSimpleFragment.setArguments(args);
        return addAtmCardSimpleFragment;
    }

    @Override
    public void loadFragmentArguments() {
        // Must run before setHeaderTitle and submitPayment, because both read addCardResponse.
        if (getArguments() != null) {
            addCardResponse = (AddATMCardResponse) getArguments().getParcelable("BUNDLE_ADD_CREDIT_CARD_RESPONSE");
            viewModel = addCardResponse.getViewModel();
            payment = (Payment) addCardResponse.getExtraInfo();
        }
    }

    @Override
    protected void setHeaderTitle() {
        setTitle(addCardResponse.getHeader());
    }

    @Override
    protected boolean isFormValid(CreditCard creditCard) {
        // Always passes false, since this class has no save-to-account or nickname handling.
        return creditCard.isValidForUpdate(false);
    }

    @Override
    protected void initCvcField(CreditCardControls creditCardControls) {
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
    protected void submitPayment(CreditCard creditCard) {
        OpenPageAction primaryAction = addCardResponse.getViewModel().getPrimaryAction();

        final Map<String, String> extraForm = new HashMap<>();
        primaryAction.setExtraParams(extraForm);

        // When the view model's expiry text is non-empty, it is set as the card's CVC and the
        // request type becomes CC.
        if (!TextUtils.isEmpty(addCardResponse.getViewModel().getExpiryText())) {
            creditCard.setCvc(addCardResponse.getViewModel().getExpiryText());
            extraForm.put("type", "CC");

        }

        final Map<String, String> logMap = new HashMap<>();
        logMap.put("vzdl.events.flowcompleted", Integer.toString(1));
        logMap.put("vzdl.page.linkName", primaryAction.getTitle().toLowerCase());
        logMap.put("vzdl.txn.paymentType", "atm");
        // Example: the title "Pay" gives pageLinkName "/mf/my bill/Current/pay/pay|pay".
        logMap.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/"
                + primaryAction.getTitle().toLowerCase() + "|" + primaryAction.getTitle().toLowerCase());
        primaryAction.setLogMap(logMap);

        if (payment != null) {
            payment.setPaymentMethod(creditCard);
            presenter.addPayment(primaryAction, payment, addCardResponse.getPageType());
        }
    }

    @Override
    protected void bindCvcValidation(CreditCardControls creditCardControls) {
    }

    @Override
    public String getPageType() {
        return "addATMCPage";
    }

}
