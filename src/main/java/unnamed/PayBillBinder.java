package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentSummaryModel;

/**
 * Payment summary screen: amounts, due date and confirmation number, and the model's two actions.
 * Built by PaymentSummaryModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class PayBillBinder extends SimplePageFragment {

    public static PayBillBinder newInstance(PaymentSummaryModel model) {
        return withResponse(new PayBillBinder(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        PaymentSummaryModel model = (PaymentSummaryModel) response;
        showTitle(model.getTitle());
        showMessage(model.getAmountDue(), model.getDueDate(), model.getPaymentAmount(), model.getPreviousBalance(), model.getConfirmationNumber(), model.getFootnote());
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
    }
}
