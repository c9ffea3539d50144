/*
 * Shows a history model as a list whose rows carry their own layout resource. HistoryAdapter uses
 * each row's layout id as the view type and inflates it, and one HistoryHolder class fills
 * whichever views that layout has. Rows with an action map become clickable and pass the action to
 * executeAction. loadFragmentArguments must run before getPageType and initFragment, because both
 * read the model.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DataHistoryModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DataHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Data history tab: a title row, then one row per line with its usage of the past cycles. A
 * line row with an action opens the line's history details.
 */
public class DataHistoryFragment extends AccessoryInjectorX {

    private static final String KEY_HISTORY = "dataHistory";

    private DataHistoryModel model;

    public static DataHistoryFragment newInstance(DataHistoryModel model) {
        DataHistoryFragment fragment = new DataHistoryFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_HISTORY, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_usage_page_list;
    }

    @Override
    public String getPageType() {
        return model.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY_HISTORY);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.usage_page_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null details list becomes an empty one, so the adapter reports zero rows.
        List<DataHistoryViewModel> rows = model.getDetails() != null ? model.getDetails() : new ArrayList<DataHistoryViewModel>();
        list.setAdapter(new HistoryAdapter(rows));
    }

    class HistoryAdapter extends RecyclerView.Adapter<HistoryHolder> {

        private final List<DataHistoryViewModel> rows;

        HistoryAdapter(List<DataHistoryViewModel> rows) {
            this.rows = rows;
        }

        @Override
        public int getItemViewType(int position) {
            // The layout resource id doubles as the view type, so rows sharing a layout share
            // recycled holders and onCreateViewHolder can inflate that id directly.
            return rows.get(position).getLayoutId();
        }

        @Override
        public HistoryHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
            // The second argument is the view type returned above, which is a layout resource id.
            return new HistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        @Override
        public void onBindViewHolder(HistoryHolder holder, int position) {
            holder.bind(rows.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    /**
     * Title rows fill the header view; line rows fill the title, the usage label and the
     * used-of-allowed text.
     */
    class HistoryHolder extends PresenterViewHolder {

        /**
         * findViewById returns null for any id the inflated layout lacks, so each of these fields
         * may be null depending on the row's layout.
         */
        private final MFHeaderView headerView;
        private final MFTextView titleText;
        private final MFTextView messageText;
        private final MFTextView usageText;

        HistoryHolder(View itemView) {
            super(itemView);
            headerView = (MFHeaderView) itemView.findViewById(R.id.dataUsageHeaderContainer);
            titleText = (MFTextView) itemView.findViewById(R.id.usage_row_title);
            messageText = (MFTextView) itemView.findViewById(R.id.usage_row_message);
            usageText = (MFTextView) itemView.findViewById(R.id.usage_row_usage);
        }

        @Override
        public void bind(Object obj) {
            DataHistoryViewModel row = (DataHistoryViewModel) obj;
            // Only layouts that contain the header container fill it; other rows skip this block.
            if (headerView != null) {
                headerView.setTitle(row.getTitle());
                headerView.setMessage(row.getMessage());
            }
            setText(titleText, row.getTitle());
            setText(messageText, row.getUsageLabel());
            setText(usageText, FeedViewUtils.pickDisplayText(row.getRemaining(), row.getTotalUsed(),
                    row.getTotalAllowed(), row.getUnit()));
            // The action map is stored as the view's tag so onClick can read it back from the
            // clicked view. The listener is cleared for rows without an action, so a recycled
            // holder does not keep a click from its previous row.
            itemView.setTag(row.getActionMap());
            itemView.setOnClickListener(row.getActionMap() != null ? this : null);
        }

        @Override
        public void onClick(View view) {
            // The tag is cast to Action, matching what bind stored, and a null tag does nothing.
            Action action = (Action) view.getTag();
            if (action != null) {
                executeAction(action);
            }
        }
    }
}
