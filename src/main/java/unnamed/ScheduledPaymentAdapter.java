/*
 * Backs a RecyclerView of the scheduled payments taken from the view model at construction. Each
 * row shows the amount and either a confirmation number or the payment status. Tapping a row asks
 * the presenter to cancel the payment at that row's position, passing along the view model's page
 * action and the view model itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.paybill.SchedulePaymentViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.ScheduledPmtDetails;
import com.cybemex.mobilefirst.billnpayment.presenters.SchedulePaymentPresenter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.List;

public class ScheduledPaymentAdapter extends MFRecyclerAdapter {
    private List<ScheduledPmtDetails> scheduledPmts;
    private final LayoutInflater inflater;
    private SchedulePaymentViewModel viewModel;
    private Context context;
    private SchedulePaymentPresenter presenter;

    public ScheduledPaymentAdapter(Context context,
                                   SchedulePaymentViewModel viewModel,
                                   SchedulePaymentPresenter presenter) {
        inflater = LayoutInflater.from(context);
        // The list is read once, here. getItemCount calls size on it, so the view model must
        // supply a non-null list.
        this.scheduledPmts = viewModel.getScheduledPayments();
        this.viewModel = viewModel;
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return scheduledPmts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // The view is inflated without attaching it to parent, because RecyclerView attaches it
        // itself.
        View schedPmtView = LayoutInflater.from(context).inflate(AppResources10.Layout2.schedule_payment_row, parent, false);
        return new ScheduledPaymentViewHolder(schedPmtView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ScheduledPmtDetails details = scheduledPmts.get(position);
        ScheduledPaymentViewHolder svh = (ScheduledPaymentViewHolder) holder;

        // A null entry leaves the recycled row's earlier text in place.
        if (details != null) {
            svh.amountTextView.setText(details.getAmount());
            // The second text view shows the confirmation number when there is one, and the status
            // text otherwise.
            if(details.hasConfirmationNumber())
                svh.accountNumberTextView.setText(details.getConfirmationNumber());
            else
                svh.accountNumberTextView.setText(details.getStatus());
        }
    }

    class ScheduledPaymentViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {
        MFTextView amountTextView;
        MFTextView accountNumberTextView;

        public ScheduledPaymentViewHolder(View scheduledItemLayout) {
            super(scheduledItemLayout);
            // The holder registers itself as the click listener once, when it is created, so a row
            // reused for another position needs no new listener.
            scheduledItemLayout.setOnClickListener(this);
            accountNumberTextView = scheduledItemLayout.findViewById(AppResources10.Id.ScheduleAccontNumber);
            amountTextView = scheduledItemLayout.findViewById(AppResources10.Id.ScheduleAmount);

        }

        @Override
        public void onClick(View v) {
            OpenPageAction openPageAction = viewModel.getPageAction();
            // getAdapterPosition is read at click time, so it matches the row's current position.
            // It can be RecyclerView.NO_POSITION (-1) while the adapter is updating, and the
            // presenter receives that value unchanged.
            presenter.cancelScheduledPayment(openPageAction, getAdapterPosition(), viewModel);
        }
    }
}
