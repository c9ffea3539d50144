package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayViewModel;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillAutoPayResponseModel;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Auto pay screen for an account with no saved payment method (BillAutoPayResponseModel picks it
 * then): the heading and footer text, the bill actions (BillOpenPageAdapter's rows: an inactive
 * one shows its reason and can't be tapped) and the selected action, and the primary and
 * secondary actions as buttons, which lead to adding a method.
 */
public class AutoPayNewMethodFragment extends SimplePageFragment
        implements BillOpenPageAdapter.BillOpenPageListener {

    public static AutoPayNewMethodFragment createWithResponse(BillAutoPayResponseModel response) {
        if (response == null) {
            throw new IllegalArgumentException("no response to display");
        }
        return withResponse(new AutoPayNewMethodFragment(), response);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        BillAutoPayResponseModel model = (BillAutoPayResponseModel) response;
        AutoPayViewModel autoPay = model.getAutoPay();
        showTitle(model.getHeader());
        if (autoPay == null) {
            return;
        }
        showMessage(autoPay.getFooterText());
        if (autoPay.getBills() != null) {
            addRows(new BillOpenPageAdapter(getContext(), autoPay.getBills(), this));
        }
        addLink(autoPay.getSelectedAction());
        setPrimaryButton(autoPay.getPrimaryAction());
        setSecondaryButton(autoPay.getSecondaryAction());
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }

    /** The name HandleResponseCommand pops when AutoPaySetupFragment replaces this screen. */
    @Override
    public String getPageType() {
        return "SetupAutoPayWithoutPaymentFragment";
    }
}
