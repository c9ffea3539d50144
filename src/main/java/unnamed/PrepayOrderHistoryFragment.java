/*
 * Shows a prepay order history list: a header row with the page title, followed by one row per
 * history link, and each row runs its primary button action when tapped. loadFragmentArguments
 * takes the order history model out of the arguments and caches its page model and link list, and
 * initFragment later reads them while binding the recycler view. injectFragment asks the
 * application's component to inject the fragment's fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.R;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderHistoryModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderHistoryModuleLinkModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderHistoryModuleMapModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.PrepayRecyclerAdapter.RowField;
import unnamed.PrepayRecyclerAdapter.ViewStyle;

public class PrepayOrderHistoryFragment extends PrepayBaseFragment {

    /**
     * Shared bundle key, written by newInstance and read by loadFragmentArguments.
     */
    private static String orderHistoryKey = "ORDER_HISTORY";
    /**
     * Package-visible so the members injector in the same package can assign it.
     */
    BasePresenter basePresenter;
    private PrepayPageModel pageModel;
    private PrepayOrderHistoryModuleMapModel historyModuleMap;
    private List<PrepayOrderHistoryModuleLinkModel> historyLinks;
    private PrepayOrderHistoryModel orderHistoryModel;
    private MFRecyclerView recyclerView;


    public static PrepayOrderHistoryFragment newInstance(Parcelable response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(orderHistoryKey, response);
        PrepayOrderHistoryFragment fragment = new PrepayOrderHistoryFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void loadFragmentArguments() {

        // Without arguments every cached field stays null.
        if (getArguments() == null) {
            return;
        }
        orderHistoryModel = getArguments().getParcelable(orderHistoryKey);
        pageModel = orderHistoryModel.getPage();
        historyModuleMap = orderHistoryModel.getModuleMap();
        // historyLinks stays null when the module map or its list is missing, and becomes an empty
        // list when the links are null; populateAdapter treats both cases as having no rows.
        if (historyModuleMap != null && historyModuleMap.getModuleMapList() != null) {
            historyLinks =
                    historyModuleMap.getModuleMapList().getModuleLinks() != null ?
                            historyModuleMap.getModuleMapList().getModuleLinks() : Collections.<PrepayOrderHistoryModuleLinkModel>emptyList();
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (pageModel != null) {
            return pageModel.getAnalyticsData();
        }
        return null;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.fragment_setup_auto_pay;
    }

    @Override
    public String getPageType() {
        // Reads pageModel without a check, so loadFragmentArguments must have set it first.
        return pageModel.getPageType();
    }

    @Override
    public void initFragment(View rootView) {
        // The base class is initialised first, then the list is bound.
        super.initFragment(rootView);
        bindRecyclerView(rootView);
    }

    private void bindRecyclerView(View rootView) {
        recyclerView = (MFRecyclerView) rootView.findViewById(AppResources10.Id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        MFDividerItemDecoration decoration = new MFDividerItemDecoration(getContext(),getContext().getResources().getDrawable(AppResources10.DrawableIds.mf_recycler_view_divider),LinearLayoutManager.VERTICAL);
        recyclerView.setItemDecorator(decoration);
        populateAdapter();
    }

    private void populateAdapter() {
        final PrepayRecyclerAdapter adapter =
                new PrepayRecyclerAdapter(ViewStyle.LIST_ITEM_COMMON);

        // The header row is always added first, even when there are no history links.
        adapter
                .createRow()
                .setRowStyle(ViewStyle.HEADER_PREPAY)
                .putText(RowField.TITLE, pageModel.getTitle())
                .finish();

        if (historyLinks != null && historyLinks.size() > 0) {
            final int[] dividers = {
                    AppResources10.DrawableIds.mf_prepay_dark_divider,
                    R.drawable.mf_recycler_view_divider,
            };

            // Adds one row per link, in list order, after the header.
            for (int i = 0; i < historyLinks.size(); i++) {
                final PrepayOrderHistoryModuleLinkModel historyModuleLink = historyLinks.get(i);
                // Each link must have a non-null button map; when its "PrimaryButton" entry is
                // missing, the row gets no click listener.
                final Action action = historyModuleLink.getButtonMap().get("PrimaryButton");

                adapter
                        .createRow()
                        .setRowStyle(ViewStyle.LIST_ITEM_COMMON)
                        .putText(RowField.TITLE, historyModuleLink.getTitle())
                        .putText(RowField.MESSAGE, historyModuleLink.getDescription())
                        .setClickListener(action == null ? null : new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The action is logged before the presenter executes it.
                                getBasePresenter().logAction(action);
                                getBasePresenter().executeAction(action);
                            }
                        })
                        .finish();
            }
        }

        MFDividerItemDecoration decoration = new MFDividerItemDecoration(getContext(),getContext().getResources().getDrawable(AppResources10.DrawableIds.mf_recycler_view_divider),LinearLayoutManager.VERTICAL);
        recyclerView.setItemDecorator(decoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void injectFragment() {
        // The component is looked up from the application context, not from the activity.
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }


}
