package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PayBillViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentResponse;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Pay bill screen for an account with no saved payment method (PaymentResponse picks it then):
 * the title, the amount due and the footnote, the bill actions (BillOpenPageAdapter's rows: an
 * inactive one shows its reason and can't be tapped), links to manage, history and help, and
 * the pay action (which leads to adding a method) and cancel as buttons.
 */
public class PayBillWithoutPaymentMethodsFragment extends SimplePageFragment
        implements BillOpenPageAdapter.BillOpenPageListener {

    public static PayBillWithoutPaymentMethodsFragment newInstance(PaymentResponse paymentResponse) {
        return withResponse(new PayBillWithoutPaymentMethodsFragment(), paymentResponse);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        PaymentResponse paymentResponse = (PaymentResponse) response;
        PayBillViewModel model = paymentResponse.getPayBillViewModel();
        if (model == null) {
            showTitle(paymentResponse.getHeader());
            return;
        }
        String title = model.getTextualScreenValues() != null ? model.getTextualScreenValues().getTitle() : null;
        String footnote = model.getTextualScreenValues() != null ? model.getTextualScreenValues().getFootnote() : null;
        showTitle(title != null ? title : paymentResponse.getHeader());
        showMessage(String.valueOf(model.getAmountDue()), footnote);
        if (model.getBillActions() != null) {
            addRows(new BillOpenPageAdapter(getContext(), model.getBillActions(), this));
        }
        addLink(model.getManageAction());
        addLink(model.getPaymentHistoryAction());
        addLink(model.getHelpAction());
        setPrimaryButton(model.getPayBillAction());
        setSecondaryButton(model.getCancelAction());
    }

    /** The tag HandleResponseCommand pairs with PayBillWithPaymentMethodsFragment's page type. */
    @Override
    public String getPageType() {
        return "PayBillWithoutPaymentMethodsFragment";
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
