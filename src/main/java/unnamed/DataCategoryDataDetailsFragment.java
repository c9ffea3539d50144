/*
 * newInstance stores the details model as a Parcelable argument, loadFragmentArguments restores
 * it, and initFragment sets the header as title and fills a RecyclerView from the model's detail
 * view models. DetailAdapter uses each row's layout id as its view type, so onCreateViewHolder
 * receives a layout resource it can inflate directly and choose the holder from. Every holder gets
 * the inherited presenter and this fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataDetailViewModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataDetailsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Data details of a category: the top header, one row per data bucket and the button row.
 */
public class DataCategoryDataDetailsFragment extends AccessoryInjectorX {

    private static final String KEY_DETAILS = "dataCategoryDetails";

    private DataCategoryDataDetailsModel model;

    public static DataCategoryDataDetailsFragment newInstance(DataCategoryDataDetailsModel model) {
        DataCategoryDataDetailsFragment fragment = new DataCategoryDataDetailsFragment();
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
        // Without arguments model stays null, and getPageType or initFragment would then throw on
        // it.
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
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        List<DataCategoryDataDetailViewModel> rows = model.getDetailViewModels() != null
                ? model.getDetailViewModels() : new ArrayList<DataCategoryDataDetailViewModel>();
        list.setAdapter(new DetailAdapter(rows));
    }

    /**
     * The layout of each view model picks the holder: the top header, the button row or a
     * category row.
     */
    class DetailAdapter extends RecyclerView.Adapter<PresenterViewHolder> {

        private final List<DataCategoryDataDetailViewModel> rows;

        DetailAdapter(List<DataCategoryDataDetailViewModel> rows) {
            this.rows = rows;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the layout id as the view type makes RecyclerView pass that id to
            // onCreateViewHolder, and rows with the same layout share recycled holders.
            return rows.get(position).getLayoutId();
        }

        @Override
        public PresenterViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
            // The view type is inflated as a layout resource, so every view model must return a
            // valid layout id.
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            if (layoutId == AppResources10.Layout2.layout_data_detail_top) {
                return new HeaderViewHolder3(view, presenter, DataCategoryDataDetailsFragment.this);
            } else if (layoutId == AppResources10.Layout2.layout_data_detail_button_container) {
                return new ActionButtonViewHolder(view, presenter, DataCategoryDataDetailsFragment.this);
            }
            // Every other layout id, including ones not listed here, gets a
            // DataCategoryItemViewHolder, which binds whatever that layout inflated.
            return new DataCategoryItemViewHolder(view, presenter, DataCategoryDataDetailsFragment.this);
        }

        @Override
        public void onBindViewHolder(PresenterViewHolder holder, int position) {
            // RecyclerView reuses a holder only for rows of the same view type, and the view type
            // is the layout id, so each holder is bound only to rows with its own layout.
            holder.bind(rows.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
