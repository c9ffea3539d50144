package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.CreditCardValidationResponse;

/**
 * Card security code screen shown after a card validation response: the page header.
 * Built by CreditCardValidationResponse.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class PayInjector extends SimplePageFragment {

    public static PayInjector newInstance(CreditCardValidationResponse model) {
        return withResponse(new PayInjector(), model);
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject101(this);
    }

    @Override
    protected void bindPage() {
        CreditCardValidationResponse model = (CreditCardValidationResponse) response;
        showTitle(model.getHeader());
    }
}
