package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.PaymentMapBean;
import com.cybemex.hss.myverizon.R;

/**
 * The payment done view of a legacy payment screen: the balance heading and amount of the page's
 * payment map, added to the bottom of the page it is attached to. Its history button stays hidden
 * until the screen shows it.
 */
public class PaymentDoneLayout {

    private final BaseFragment2 fragment;
    private PaymentMapBean paymentMap;
    private View view;

    public PaymentDoneLayout(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    public void setPaymentMap(PaymentMapBean paymentMap) {
        this.paymentMap = paymentMap;
    }

    /** Inflates the view into currentPage, which must be a ViewGroup, and fills it from the map. */
    public void attachTo(View currentPage) {
        ViewGroup parent = (ViewGroup) currentPage;
        view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.payment_done_layout, parent, false);
        if (paymentMap != null) {
            ((TextView) view.findViewById(R.id.payment_done_heading)).setText(paymentMap.getCurrentBalanceHeading());
            TextView amount = (TextView) view.findViewById(R.id.payment_done_amount);
            amount.setText(paymentMap.getCurrentBalance());
            if (!TextUtils.isEmpty(paymentMap.getCurrentBalanceAmountColor())) {
                amount.setTextColor(Color.parseColor(paymentMap.getCurrentBalanceAmountColor()));
            }
        }
        parent.addView(view);
    }

    public View getView() {
        return view;
    }
}
