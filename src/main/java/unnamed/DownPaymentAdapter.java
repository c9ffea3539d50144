/*
 * Shows the subtitle of each payment info item from a DownPaymentModel as one row of a
 * RecyclerView. The adapter callbacks delegate to two public helpers, one that inflates a row and
 * one that fills it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.productdetails.downpayment.DownPaymentModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.downpayment.PaymentInfoItemModel;

import java.util.List;

public class DownPaymentAdapter extends RecyclerView.Adapter {

    private List<PaymentInfoItemModel> paymentItems;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because createItemViewHolder is where every holder for this adapter is
        // made.
        bindItemViewHolder((DownPaymentViewHolder) holder, position);
    }

    public class DownPaymentViewHolder extends RecyclerView.ViewHolder {

        MFTextView subtitleView;

        public DownPaymentViewHolder(final View itemView) {
            super(itemView);

            subtitleView = (MFTextView) itemView.findViewById(AppResources10.Id.textView_down_payment_item);
        }
    }

    public DownPaymentAdapter(DownPaymentModel model) {
        // The model's list is taken once, here. A null list yields zero rows through getItemCount.
        paymentItems = model.getPaymentInfoItems();
    }

    public DownPaymentViewHolder createItemViewHolder(ViewGroup parent, final int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving attachment to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.item_purchasing_down_payment, parent, false);

        DownPaymentViewHolder downPaymentViewHolder = new DownPaymentViewHolder(itemView);

        return downPaymentViewHolder;
    }

    public void bindItemViewHolder(final DownPaymentViewHolder holder, int position) {
        // A null entry clears the text, so a recycled row does not keep the text from its
        // previous bind.
        if (paymentItems.get(position) != null) {
            holder.subtitleView.setText(CommonUtils.notNull(paymentItems.get(position).getSubTitle()));
        } else {
            holder.subtitleView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        if (paymentItems != null) {
            return paymentItems.size();
        } else {
            return 0;
        }
    }
}
