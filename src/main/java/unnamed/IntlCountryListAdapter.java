/*
 * A RecyclerView adapter that lists international plan summaries by title. Tapping a row passes
 * that summary's action and the action's extra params to the presenter. updateList swaps in a new
 * list, for example a filtered one, and redraws every row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanSummaryListModel;
import com.cybemex.mobilefirst.setup.presenters.IntlCountryListPresenter;

import java.util.List;

public class IntlCountryListAdapter extends RecyclerView.Adapter<IntlCountryListAdapter.CountryViewHolder> {

    /**
     * Read by position in onBindViewHolder and by size in getItemCount; updateList replaces it.
     */
    private List<IntlPlanSummaryListModel> list;
    private IntlCountryListPresenter presenter;
    private Context context;

    public class CountryViewHolder extends   RecyclerView.ViewHolder {

        public MFTextView titleView;
        public View view;

        public CountryViewHolder(View view) {
            super(view);
            this.view = view;
            // Looks up the title view once per holder, so binding does not search the view tree
            // again.
            titleView = (MFTextView) view.findViewById(AppResources.id.tv_title);
        }
    }


    public IntlCountryListAdapter(List<IntlPlanSummaryListModel> list, IntlCountryListPresenter presenter, Context context) {
        this.list = list;
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.intl_country_list_item, parent, false);

        return new CountryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CountryViewHolder holder, int position) {
        final IntlPlanSummaryListModel summary = list.get(position);
        holder.titleView.setText(summary.getTitle());
        // The listener is set again on every bind, so a recycled holder acts on the summary now
        // shown in it, which the final local captures.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.executeAction(summary.getSummaryAction(),summary.getSummaryAction().getExtraParams());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void updateList(List<IntlPlanSummaryListModel> filteredModelList) {
        list = filteredModelList;
        // Redraws the whole list with no per-item change tracking.
        notifyDataSetChanged();
    }
}
