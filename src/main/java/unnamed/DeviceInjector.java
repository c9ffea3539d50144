package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.viewBillSettings.BillManagePaymentMethodResponseModel;

/**
 * Manage-payment-method screen listing the saved methods: the page title and its buttons.
 * Built by BillManagePaymentMethodResponseModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class DeviceInjector extends SimplePageFragment {

    public static DeviceInjector create(BillManagePaymentMethodResponseModel model) {
        return withResponse(new DeviceInjector(), model);
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject104(this);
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
