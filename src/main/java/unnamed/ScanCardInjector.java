package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.ScanCreditCardResponse;

/**
 * Card scan screen: title and the model's action. A scanned number is left in cardNumber for the card form to pick up.
 * Built by ScanCreditCardResponse.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class ScanCardInjector extends SimplePageFragment {

    /** Number read by the last scan; the card form fills it in once and clears it. */
    public static String cardNumber = "";

    public static ScanCardInjector newInstance(ScanCreditCardResponse model) {
        return withResponse(new ScanCardInjector(), model);
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject103(this);
    }

    @Override
    protected void bindPage() {
        ScanCreditCardResponse model = (ScanCreditCardResponse) response;
        showTitle(model.getTitle());
        setPrimaryButton(model.getAction());
    }
}
