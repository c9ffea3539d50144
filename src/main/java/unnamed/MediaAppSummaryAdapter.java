/*
 * Lists per-device media app purchase summaries in a RecyclerView. Each row shows the entry's name
 * and amount, plus either its note or a progress bar set from its score. Row clicks go to the
 * OnSummaryClickListener supplied by the caller, along with the position and the clicked view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.receipts.models.DeviceMediaAppSummaryModel;

import java.util.List;

public class MediaAppSummaryAdapter extends MFRecyclerAdapter {

    private OnSummaryClickListener listener;
    /**
     * May be null, in which case getItemCount reports zero.
     */
    private List<DeviceMediaAppSummaryModel> summaries;

    public MediaAppSummaryAdapter(List<DeviceMediaAppSummaryModel> summaries,
            OnSummaryClickListener listener) {
        this.summaries = summaries;
        this.listener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.media_app_purchase_row, parent, false);
        return new SummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final DeviceMediaAppSummaryModel summaryModel = summaries.get(position);

        // A null entry leaves the row as it was inflated or last bound.
        if (summaryModel != null) {
            if (holder instanceof SummaryViewHolder) {
                SummaryViewHolder summaryViewHolder = (SummaryViewHolder) holder;
                summaryViewHolder.lineNameView.setText(summaryModel.getName());
                summaryViewHolder.amountView
                        .setText(summaryModel.getAmount());
                bindStatus(summaryModel, summaryViewHolder);

                // Replaces the click listener on each bind; it captures the position from bind
                // time.
                summaryViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(position, v);
                    }
                });
            }

        }
    }

    /**
     * A note takes the place of the progress bar; otherwise the score sets the progress after an
     * int cast, so a fractional score such as 42.9 becomes 42. Both branches set both
     * visibilities, so a recycled row switches cleanly between the two.
     */
    private void bindStatus(DeviceMediaAppSummaryModel model, SummaryViewHolder vh) {
        if (model.hasNote()) {
            vh.blockMessageView.setVisibility(View.VISIBLE);
            vh.progressBar.setVisibility(View.GONE);
            vh.blockMessageView.setText(model.getNote());
        } else {
            vh.progressBar.setVisibility(View.VISIBLE);
            vh.blockMessageView.setVisibility(View.GONE);
            vh.progressBar.setProgress((int) model.getScore());
        }
    }

    @Override
    public int getItemCount() {
        if (summaries == null) {
            return 0;
        }
        return summaries.size();
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the same id, 0.
        return 0;
    }


    /**
     * Implemented by the caller to receive row clicks with the adapter position and the clicked
     * view.
     */
    public interface OnSummaryClickListener {

        void onItemClick(int position, View view);

    }

    /**
     * Holds the row's name, amount, note and progress views, looked up once at inflation.
     */
    public class SummaryViewHolder extends RecyclerView.ViewHolder {

        private MFTextView lineNameView;
        private MFTextView amountView;
        private MFTextView blockMessageView;
        private ProgressBar progressBar;

        public SummaryViewHolder(View itemView) {
            super(itemView);
            lineNameView = (MFTextView) itemView.findViewById(R.id.lineName);
            amountView = (MFTextView) itemView.findViewById(R.id.purchaseAmount);
            blockMessageView = (MFTextView) itemView.findViewById(R.id.blockMsg);
            progressBar = (ProgressBar) itemView.findViewById(R.id.purchaseProgress);
        }
    }
}
