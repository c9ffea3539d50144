/*
 * Shows a data hub history list, with the page title and message on top and one title-only row per
 * history entry. Both footer buttons are hidden. newInstance and loadFragmentArguments pass the
 * history model through the arguments under one key, and loadFragmentArguments also unpacks its
 * module and list so later steps can check each for null. initFragment sets up the list and, when
 * a history model exists, binds the header and rows. Tapping a row logs and then executes its
 * primary action.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubHistoryListModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubHistoryModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubHistoryModuleModel;

import java.util.List;
import java.util.Map;

public class PrepayDataHubHistoryFragment extends PrepayBaseFragment {


    /**
     * Argument key shared by newInstance and loadFragmentArguments; both must use it for the model
     * to make the round trip.
     */
    private static String PAYMENT_METHOD = "PrepayDataHub_RES";

    /**
     * Set by PrepayDataHubHistoryFragment_MembersInjector, while the row clicks below go through
     * getBasePresenter() instead.
     */
    BasePresenter basePresenter;

    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    private MFRecyclerView recyclerView;

    private List<PrepayDataHubHistoryListModel> historyListModels;
    private PrepayDataHubHistoryModuleModel moduleModel;
    private PrepayDataHubHistoryModel historyModel;
    private static String extraParamKey = "extraParam";

    public static PrepayDataHubHistoryFragment newInstance(Parcelable parcelable) {
        logHandler.i(TAG, "Creating PrepayDataOverviewFragment");
        Bundle bundle = new Bundle();
        bundle.putParcelable(PAYMENT_METHOD, parcelable);
        PrepayDataHubHistoryFragment fragment = new PrepayDataHubHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // Each step tolerates null. A missing model or module leaves historyListModels null, which
        // populateList treats as no rows.
        if (getArguments() != null) {
            historyModel = getArguments().getParcelable(PAYMENT_METHOD);
            if (historyModel != null) {
                moduleModel = historyModel.getHistoryModuleModel();
            }
            if (moduleModel != null) {
                historyListModels = moduleModel.getLists();
            }
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_datahub_detail_fragment;
    }

    @Override
    public String getPageType() {
        if (historyModel != null) {
            return historyModel.getPageType();
        }
        // Returns an empty string when no history model was passed.
        return "";
    }

    @Override
    public void initFragment(View baseView) {
        super.initFragment(baseView);
        logHandler.i(TAG, "initFragment PrepayDataHubDetailFragment");
        recyclerView = baseView.findViewById(AppResources10.Id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider is installed before any data check, so it applies even when no rows are
        // bound.
        recyclerView.setItemDecorator(
                new MFDividerItemDecoration(getContext(),
                        getContext().getResources().getDrawable(AppResources10.DrawableIds.mf_recycler_view_divider),
                        0));
        if (historyModel != null) {
            bindHeader();
            populateList(baseView);
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return historyModel != null && historyModel.getPageModel() != null ? historyModel
                .getPageModel().getAnalyticsData() : null;
    }

    private void bindHeader() {
        setTitleText(historyModel.getPageModel().getTitle());
        setMessageText(historyModel.getPageModel().getMessage(), null);
        // Both footer buttons are hidden whatever the page model contains.
        primaryButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
    }

    private void populateList(View baseView) {
        PrepayRecyclerAdapter adapter = new PrepayRecyclerAdapter(
                PrepayRecyclerAdapter.ViewStyle.LIST_ITEM_COMMON);

        if (historyListModels != null) {
            for (final PrepayDataHubHistoryListModel model : historyListModels) {
                // Rows whose button map has no PrimaryButton get a null listener and are not
                // clickable. The others log that action and then execute it.
                final Action action = model.getButtonMap().get("PrimaryButton");

                adapter.createRow().putText(PrepayRecyclerAdapter.RowField.TITLE, model.getTitle()).
                        setClickListener(
                                action == null ? null : new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        getBasePresenter().logAction(action);
                                        getBasePresenter().executeAction(action);
                                    }
                                }).finish();
            }
        }
        // The adapter is set even when historyListModels is null, leaving an empty list.
        recyclerView.setAdapter(adapter);
    }


}
