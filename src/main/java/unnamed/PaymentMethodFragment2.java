/*
 * Shows one payment method of a viewed order. bindPageData casts the page data to
 * PaymentMethodPageModel and, when it carries a payment method, hands it to addPaymentMethod.
 * addPaymentMethod chooses a row view by the method's type; that view inflates itself into
 * paymentMethodContainer, and the method's description then goes into the indicator text.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.vieworders.PaymentMethodObjectModel;
import com.cybemex.mobilefirst.setup.models.vieworders.PaymentMethodPageModel;

public class PaymentMethodFragment2 extends SetupBaseFragment {
    LinearLayout paymentMethodContainer;

    MFTextView paymentIndicatorText;

    public static PaymentMethodFragment2 newInstance(BaseResponse response) {
        PaymentMethodFragment2 paymentMethodFragment = new PaymentMethodFragment2();

        Bundle bundle = new Bundle();
        // The response is stored under "BUNDLE_SCREEN_INFO", the same key the other setup
        // fragments here use.
        bundle.putParcelable("BUNDLE_SCREEN_INFO", response);
        paymentMethodFragment.setArguments(bundle);

        return paymentMethodFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.setup_view_order_payment_method;
    }

    @Override
    protected void initViews(View v) {
        super.initViews(v);

        paymentMethodContainer = (LinearLayout) v.findViewById(R.id.paymentMethodContainer);

        paymentIndicatorText = (MFTextView) v.findViewById(R.id.paymentIndicatorTextView);

    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        // Any other page model type throws ClassCastException here.
        PaymentMethodPageModel paymentMethodPageModel = (PaymentMethodPageModel) pageData;

        if (paymentMethodPageModel.getPaymentMethod() != null) {
            addPaymentMethod(paymentMethodPageModel.getPaymentMethod());
        }
    }

    /**
     * Type is matched ignoring case, so "cc" also yields the card view. A null or unknown type
     * adds no row but the description is still shown, and each call appends one more row to the
     * container.
     */
    private void addPaymentMethod(PaymentMethodObjectModel model) {
        if ("CC".equalsIgnoreCase(model.getType())) {
            CreditCardPaymentMethodView creditCardPaymentMethodView = new CreditCardPaymentMethodView(paymentMethodContainer);
            creditCardPaymentMethodView.bind(model);
        } else if ("ACH".equalsIgnoreCase(model.getType())) {
            AchPaymentMethodView achPaymentMethodView = new AchPaymentMethodView(paymentMethodContainer);
            achPaymentMethodView.bind(model);
        } else if ("GC".equalsIgnoreCase(model.getType())) {
            PaymentMethodView paymentMethodView = new PaymentMethodView(paymentMethodContainer);
            paymentMethodView.bind(model);
        }

        paymentIndicatorText.setText(model.getDescription());
    }

    /**
     * No request parameters are sent from this screen.
     */
    @Override
    protected <T> T getRequestParams(String screenType) {
        return null;
    }

}
