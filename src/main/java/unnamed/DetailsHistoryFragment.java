/*
 * The model is passed in as a parcelable argument and read back in loadFragmentArguments.
 * initFragment then sets the toolbar title, fills a vertical list from the model's detail rows and
 * binds the primary and secondary buttons. The adapter uses each row's layout resource id as its
 * view type, so onCreateViewHolder inflates that layout directly and picks a holder class for it.
 * Each holder receives the fragment's presenter and binds its own row.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DetailsHistoryModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DetailsHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Usage history details of the bonus data: a header, the usage rows of each line and the
 * total used, with the page's two buttons below.
 */
public class DetailsHistoryFragment extends AccessoryInjectorX {

    /**
     * Argument key shared by newInstance and loadFragmentArguments.
     */
    private static final String KEY_DETAILS = "detailsHistory";

    private DetailsHistoryModel model;

    public static DetailsHistoryFragment newInstance(DetailsHistoryModel model) {
        DetailsHistoryFragment fragment = new DetailsHistoryFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_DETAILS, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_usage_page_list;
    }

    @Override
    public String getPageType() {
        // Reads the loaded model, so it needs loadFragmentArguments to have found arguments.
        return model.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // Without arguments the model stays null.
            model = getArguments().getParcelable(KEY_DETAILS);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        setTitle(model.getHeader());
        RecyclerView list = (RecyclerView) view.findViewById(R.id.usage_page_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null detail list becomes an empty one, so the adapter shows no rows and needs no null
        // checks.
        List<DetailsHistoryViewModel> rows = model.getDetails() != null ? model.getDetails() : new ArrayList<DetailsHistoryViewModel>();
        list.setAdapter(new DetailsAdapter(rows));
        bindButton((RoundRectButton) view.findViewById(R.id.usage_page_btn_primary), model.getPrimaryAction());
        bindButton((RoundRectButton) view.findViewById(R.id.usage_page_btn_secondary), model.getSecondaryAction());
    }

    /**
     * Rows are told apart by the layout their view model names.
     */
    class DetailsAdapter extends RecyclerView.Adapter<DetailsHolder> {

        private final List<DetailsHistoryViewModel> rows;

        DetailsAdapter(List<DetailsHistoryViewModel> rows) {
            this.rows = rows;
        }

        @Override
        public int getItemViewType(int position) {
            // Because the layout id is the view type, rows with the same layout share holders, and
            // the id reaches onCreateViewHolder as layoutId.
            return rows.get(position).getLayoutId();
        }

        @Override
        public DetailsHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            // Three layout ids have their own holder classes; any other layout id falls through to
            // TotalUsedLabelHolder at the end.
            if (layoutId == R.layout.item_data_history_details_title) {
                return new DetailsHeaderHolder(view, presenter);
            } else if (layoutId == R.layout.item_data_history_details_total_used_label) {
                return new DataHistoryTotalUsedHolder(view, presenter);
            } else if (layoutId == R.layout.item_data_history_details_total_used) {
                return new DataHistoryDetailsHolder2(view, presenter);
            }
            return new TotalUsedLabelHolder(view, presenter);
        }

        @Override
        public void onBindViewHolder(DetailsHolder holder, int position) {
            // The holder fills its views from the row model at this position.
            holder.bind(rows.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
