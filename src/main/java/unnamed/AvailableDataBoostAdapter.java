package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFProgressBar;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayAvailableDataBoostListModel;

import java.util.List;

/**
 * Lists the available data boosts: one row per boost with its usage text and a progress bar
 * filled to the boost's percentage. The list model's subtitle carries the bar's colour code.
 */
public class AvailableDataBoostAdapter extends RecyclerView.Adapter<AvailableDataBoostAdapter.BoostViewHolder> {

    private final List<PrepayAvailableDataBoostListModel> listModels;

    public AvailableDataBoostAdapter(List<PrepayAvailableDataBoostListModel> listModels) {
        this.listModels = listModels;
    }

    @Override
    public BoostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prepay_available_databoost_row, parent, false);
        return new BoostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BoostViewHolder holder, int position) {
        holder.bind(listModels.get(position));
    }

    @Override
    public int getItemCount() {
        return listModels == null ? 0 : listModels.size();
    }

    static class BoostViewHolder extends RecyclerView.ViewHolder {
        private final MFTextView titleView;
        private final MFProgressBar progressBar;

        BoostViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.prepay_databoost_row_title);
            progressBar = itemView.findViewById(R.id.prepay_databoost_row_progress);
        }

        void bind(PrepayAvailableDataBoostListModel model) {
            titleView.setText(model.getTitle());
            progressBar.setProgress(model.getProgressPercentage());
            // A colour code that Color cannot parse leaves the bar's own colour.
            if (!TextUtils.isEmpty(model.getSubtitle())) {
                try {
                    progressBar.setPrimaryProgressColor(Color.parseColor(model.getSubtitle()));
                } catch (IllegalArgumentException e) {
                    // keep the default colour
                }
            }
        }
    }
}
