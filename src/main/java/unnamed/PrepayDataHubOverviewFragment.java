package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubModuleListModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubOverviewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The data hub's overview tab: the page's title and message, then DataHubAdapter's rows, the usage
 * overview of the module model (PrepayDataOverviewViewHolder) and one category row per module list
 * entry (DataCategoryViewHolder); the layout's footer buttons stay hidden.
 * Built by the data hub's pager adapters for a PrepayDataHubOverviewModel.
 */
public class PrepayDataHubOverviewFragment extends PrepayBaseFragment {

    private PrepayDataHubOverviewModel overviewModel;

    public static PrepayDataHubOverviewFragment newInstance(Parcelable overviewModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("PrepayDataHub_RES", overviewModel);
        PrepayDataHubOverviewFragment fragment = new PrepayDataHubOverviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            overviewModel = getArguments().getParcelable("PrepayDataHub_RES");
        }
    }

    @Override
    public int getLayout() {
        return AppResources.Layout.prepay_datahub_detail_fragment;
    }

    @Override
    public String getPageType() {
        return overviewModel != null ? overviewModel.getPageType() : "";
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return overviewModel == null || overviewModel.getPageModel() == null ? null
                : overviewModel.getPageModel().getAnalyticsData();
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        if (overviewModel == null) {
            return;
        }
        // The overview row (PrepayDataOverviewViewHolder) draws the title and message itself.
        headerView.setVisibility(View.GONE);
        // As on the details and history tabs of this layout, the rows are the only actions.
        primaryButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        List<PrepayDataHubBreakdownFragment.RowItem> rows = new ArrayList<>();
        rows.add(new PrepayDataHubBreakdownFragment.RowItem(AppResources10.Layout.prepay_fragment_data_overview,
                overviewModel.getModuleModel()));
        if (overviewModel.getModuleModel().getModuleList() != null) {
            for (PrepayDataHubModuleListModel category : overviewModel.getModuleModel().getModuleList()) {
                rows.add(new PrepayDataHubBreakdownFragment.RowItem(
                        AppResources10.Layout.prepay_layout_data_category_with_padding, category));
            }
        }
        MFRecyclerView recyclerView = view.findViewById(AppResources.Id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new DataHubAdapter(rows, getBasePresenter(), this, new DataUsageArcRenderer()));
    }
}
