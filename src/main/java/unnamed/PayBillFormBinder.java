package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentConfirmationModel;

/**
 * Payment confirmation screen: title, message, subtitle, footnote and disclaimer, the primary and
 * secondary actions as buttons and the tertiary one as a link. Built by
 * PaymentConfirmationModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class PayBillFormBinder extends SimplePageFragment {

    public static PayBillFormBinder newInstance(PaymentConfirmationModel model) {
        return withResponse(new PayBillFormBinder(), model);
    }

    @Override
    public void injectFragment() {
        ((ApplicationComponent) MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext())).inject(this);
    }

    @Override
    protected void bindPage() {
        PaymentConfirmationModel model = (PaymentConfirmationModel) response;
        showTitle(model.getTitle());
        showMessage(model.getMessage(), model.getSubtitle(), model.getFootnote(), model.getDisclaimer());
        addLink(model.getTertiaryAction());
        setPrimaryButton(model.getPrimaryAction());
        setSecondaryButton(model.getSecondaryAction());
    }
}
