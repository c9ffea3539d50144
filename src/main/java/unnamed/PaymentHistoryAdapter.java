/*
 * Adapts a list of payment history entries for an AdapterView, with rows showing date, amount and
 * an optional status. Each row view is inflated once and its three text views are cached in a
 * holder stored as the view's tag. The row is later rebound with whatever payment sits at the
 * requested position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.viewPaymentHistory.PaymentHistory;

import java.util.List;

public class PaymentHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<PaymentHistory> payments;

    static class PaymentHistoryHolder {
        private MFTextView descriptionView;
        private MFTextView statusView;
        private MFTextView amountView;

        /**
         * desc1 holds the date and desc2 holds the status, as bound in getView.
         */
        public PaymentHistoryHolder(View view) {
            this.descriptionView = (MFTextView) view.findViewById(AppResources10.Id.desc1);
            this.statusView = (MFTextView) view.findViewById(AppResources10.Id.desc2);
            this.amountView = (MFTextView) view.findViewById(AppResources10.Id.amount);
        }
    }

    public PaymentHistoryAdapter(Context context, List<PaymentHistory> payments) {
        this.context = context;
        this.payments = payments;
    }

    public int getCount() {
        return this.payments.size();
    }

    public Object getItem(int position) {
        return getPaymentHistory(position);
    }

    /**
     * Gives typed access to an entry; getItem returns the same object.
     */
    public PaymentHistory getPaymentHistory(int position) {
        return this.payments.get(position);
    }

    public long getItemId(int position) {
        // The position is the id, so ids shift when entries are added or removed.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View viewToUse = convertView;
        PaymentHistoryHolder holder = null;
        // A recycled view already carries its holder in its tag. A new view is inflated through
        // the system layout-inflater service without being attached to the parent.
        if (convertView != null) {
            holder = (PaymentHistoryHolder) convertView.getTag();
        } else {
            viewToUse = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(AppResources10.Layout2.bill_payment_history_row, parent, false);
            holder = new PaymentHistoryHolder(viewToUse);
            viewToUse.setTag(holder);
        }
        PaymentHistory paymentHistory = this.payments.get(position);
        if (paymentHistory != null) {
            holder.descriptionView.setText(paymentHistory.getDate());
            holder.amountView.setText(paymentHistory.getAmount());
            // The status view is made visible only when a status exists; otherwise it is
            // cleared and hidden.
            if (paymentHistory.getStatus() != null) {
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setText(paymentHistory.getStatus());
            } else {
                holder.statusView.setText("");
                holder.statusView.setVisibility(View.GONE);
            }
        }
        return viewToUse;
    }
}
