package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.viewBillSettings.BillManagePaymentMethodResponseModel;

/**
 * Manage-payment-method screen shown when no saved method is listed: the page title and its buttons.
 * Built by BillManagePaymentMethodResponseModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class CartInjector extends SimplePageFragment {

    public static CartInjector create(BillManagePaymentMethodResponseModel model) {
        return withResponse(new CartInjector(), model);
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject105(this);
    }

    @Override
    protected void bindPage() {
        BillManagePaymentMethodResponseModel model = (BillManagePaymentMethodResponseModel) response;
        if (model.getPage() != null) {
            showTitle(model.getPage().getTitle());
            showMessage(model.getPage().getMessage());
            setSecondaryButton(model.getPage().getCancelAction());
            addLink(model.getPage().getHelpAction());
        } else {
            showTitle(model.getHeader());
        }
    }
}
