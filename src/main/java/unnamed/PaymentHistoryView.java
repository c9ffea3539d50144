package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.payment.PaymentHistoryBean;
import com.cybemex.hss.mvm.beans.payment.PaymentHistoryRecordBean;

/**
 * Content of the payment history screen. A page that carries a server error shows that message on
 * the screen.
 */
public class PaymentHistoryView implements ContentView {

    private final BaseFragment2 fragment;
    private PageNode response;

    public PaymentHistoryView(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setResponse(PageNode response) {
        this.response = response;
    }

    /** Shows a line for each payment (date, method, amount) under the screen's view. */
    @Override
    public void render(View view) {
        if (response != null && response.getErrorInfo() != null) {
            fragment.showErrorMessage(response.getErrorInfo().getErrorUserMessage());
        }
        if (!(response instanceof PaymentHistoryBean) || ((PaymentHistoryBean) response).getPaymentHistoryRecords() == null) {
            return;
        }
        ViewGroup list = (ViewGroup) view;
        list.removeAllViews();
        for (PaymentHistoryRecordBean record : ((PaymentHistoryBean) response).getPaymentHistoryRecords()) {
            TextView line = new TextView(view.getContext());
            line.setText(record.getDate() + "  " + record.getMethod() + "  " + record.getAmount());
            line.setPadding(24, 8, 24, 8);
            list.addView(line);
        }
    }
}
