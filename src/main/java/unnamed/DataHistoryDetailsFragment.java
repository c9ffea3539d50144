/*
 * Shows one history-details model as a vertical list. The parcelled model comes from the
 * arguments, initFragment sets the title and hands the model's rows to SectionAdapter, and each
 * row's type string picks one of six holder classes through viewTypeOf. loadFragmentArguments must
 * run before getPageType and initFragment, because both read the model it sets.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DataHistoryDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DataHistoryDetailsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * History details of one cycle: a header row, then one section per usage type with its lines.
 */
public class DataHistoryDetailsFragment extends AccessoryInjectorX {

    /**
     * Bundle key shared by newInstance and loadFragmentArguments, so both must use the same
     * string.
     */
    private static final String KEY_DETAILS = "dataHistoryDetails";
    private static final String TYPE_HEADER = "HEADER";

    private DataHistoryDetailsModel model;

    /**
     * Parcels the model into the arguments so it survives the fragment being recreated;
     * loadFragmentArguments reads it back.
     */
    public static DataHistoryDetailsFragment newInstance(DataHistoryDetailsModel model) {
        DataHistoryDetailsFragment fragment = new DataHistoryDetailsFragment();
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
        return model.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY_DETAILS);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        setTitle(model.getHeader());
        RecyclerView list = (RecyclerView) view.findViewById(R.id.usage_page_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null details list becomes an empty one, so the adapter reports zero rows instead of
        // calling size() on null.
        List<DataHistoryDetailsViewModel> rows = model.getDetails() != null ? model.getDetails() : new ArrayList<DataHistoryDetailsViewModel>();
        list.setAdapter(new SectionAdapter(rows));
    }

    /**
     * View types: 0 header, 1 data utilisation, 2 line, 3 message, 4 summary, 5 total used. The
     * section type names the holder, e.g. "HEADER" or a type holding "line".
     */
    static int viewTypeOf(String type) {
        // A null type maps to 5, the same total-used holder that any unmatched type gets.
        if (type == null) {
            return 5;
        }
        // The header match is exact and case-sensitive, unlike the substring checks below.
        if (TYPE_HEADER.equals(type)) {
            return 0;
        }
        // Locale.US keeps the lower-casing independent of the device locale. The checks run in
        // this order, so a type holding two words takes the first match: "utilLine" gives 1 and
        // "lineSummary" gives 2.
        String lower = type.toLowerCase(Locale.US);
        if (lower.contains("util")) {
            return 1;
        } else if (lower.contains("line")) {
            return 2;
        } else if (lower.contains("message")) {
            return 3;
        } else if (lower.contains("summary")) {
            return 4;
        }
        // Example: "TotalUsed" contains none of the four words and falls through to 5.
        return 5;
    }

    class SectionAdapter extends RecyclerView.Adapter<DataHistoryDetailsHolder> {

        private final List<DataHistoryDetailsViewModel> rows;

        SectionAdapter(List<DataHistoryDetailsViewModel> rows) {
            this.rows = rows;
        }

        @Override
        public int getItemViewType(int position) {
            // The view type comes straight from the row's type, so onCreateViewHolder only ever
            // receives a value from 0 to 5.
            return viewTypeOf(rows.get(position).getType());
        }

        @Override
        public DataHistoryDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Every type except the header inflates the same row layout, and only the holder class
            // differs. The default branch covers 5 and any other value, and each holder gets the
            // fragment's presenter.
            switch (viewType) {
                case 0:
                    return new DataUsageDetailsHolder(inflater.inflate(R.layout.item_data_usage_title, parent, false), presenter);
                case 1:
                    return new DataUtilDetailsHolder(inflater.inflate(R.layout.item_data_history_details, parent, false), presenter);
                case 2:
                    return new TotalUsedLineDetailsHolder(inflater.inflate(R.layout.item_data_history_details, parent, false), presenter);
                case 3:
                    return new TotalUsedMessageDetailsHolder(inflater.inflate(R.layout.item_data_history_details, parent, false), presenter);
                case 4:
                    return new TotalUsedSummaryDetailsHolder(inflater.inflate(R.layout.item_data_history_details, parent, false), presenter);
                default:
                    return new TotalUsedDetailsHolder(inflater.inflate(R.layout.item_data_history_details, parent, false), presenter);
            }
        }

        @Override
        public void onBindViewHolder(DataHistoryDetailsHolder holder, int position) {
            // Each holder's bind takes the row model and fills its own views.
            holder.bind(rows.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
