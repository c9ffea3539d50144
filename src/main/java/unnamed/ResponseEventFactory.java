/*
 * Builds the international usage tab as a fragment. newInstance parcels the usage model into the
 * arguments, loadFragmentArguments reads it back, and initFragment fills a vertical RecyclerView
 * with the model's usage view models. The inner adapter uses each row's layout id as its view
 * type, so onCreateViewHolder inflates exactly that layout and hands the id on to the holder,
 * which binds the row. getPageType reads the same model, so it needs the arguments to have been
 * loaded first.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlUsageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlUsageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * International usage tab: the title, one row per usage kind (travel pass, pay as you go, calls)
 * and the footer, each drawn with the layout its view model names.
 */
public class ResponseEventFactory extends AccessoryInjectorX {

    /**
     * Bundle key shared by newInstance and loadFragmentArguments; both must use the same key for
     * the model to come back.
     */
    private static final String KEY_MODEL = "internationalUsage";

    private IntlUsageModel model;

    public static ResponseEventFactory newInstance(IntlUsageModel model) {
        ResponseEventFactory fragment = new ResponseEventFactory();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    public static ResponseEventFactory createFragment(IntlUsageModel model) {
        return newInstance(model);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_usage_page_list;
    }

    @Override
    public String getPageType() {
        // No null check, so this needs loadFragmentArguments to have found arguments.
        return model.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY_MODEL);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.usage_page_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null list of views becomes an empty list, so the adapter shows no rows instead of
        // failing in getItemCount.
        list.setAdapter(new UsageAdapter(model.getUsageViews() != null ? model.getUsageViews() : new ArrayList<IntlUsageViewModel>()));
    }

    class UsageAdapter extends RecyclerView.Adapter<IntlUsageViewHolder> {

        private final List<IntlUsageViewModel> rows;

        UsageAdapter(List<IntlUsageViewModel> rows) {
            this.rows = rows;
        }

        @Override
        public int getItemViewType(int position) {
            // The layout id doubles as the view type: two rows with the same id can reuse each
            // other's recycled holders, while rows with different ids never swap them.
            return rows.get(position).getLayoutId();
        }

        @Override
        public IntlUsageViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
            // attachToRoot is false because the RecyclerView attaches the row itself; the parent
            // only supplies layout params.
            return new IntlUsageViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false), layoutId);
        }

        @Override
        public void onBindViewHolder(IntlUsageViewHolder holder, int position) {
            holder.bind(rows.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
