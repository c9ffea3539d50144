/*
 * Shows a scrolling list of balance-history items and loads more pages as the user scrolls.
 * loadFragmentArguments reads a PrepayHistoryBalanceDetailsModel from the arguments and takes out
 * the page model and the first page of items. initViews then wraps each item in a row view model
 * and builds the adapter and the scroll listener, so it needs those fields loaded first. When the
 * listener fires and the server has reported more records, a progress row is appended and the
 * presenter requests the next page. onEventMainThread removes that row, appends the new items, and
 * copies the new paging state into the held model.
 */
package com.cybemex.mobilefirst.prepay.bill.views.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayHistoryBalanceDetailsModel;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentHistoryPresenter;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.datahub.views.adapters.PrepayAsyncScrollListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ComponentLocator;
import unnamed.DataUsageArcRenderer;
import unnamed.PrepayBaseFragment;
import unnamed.PrepayHistoryAdapter;
import unnamed.R;
import unnamed.Refreshable;

public class PrepayHistoryBalanceDetailsFragment extends PrepayBaseFragment {

    LinearLayoutManager layoutManager;
    MFRecyclerView recyclerView;
    PrepayHistoryAdapter adapter;
    PrepayAsyncScrollListener scrollListener;
    PrepayPageModel pageModel;
    /**
     * Rows shown by the adapter. The same list object is handed to the adapter and then changed in
     * place, so adding rows and calling notifyDataSetChanged is enough to show them.
     */
    private List<PrepayHistoryBalanceDetailsViewModel> viewModels;

    /**
     * One shared progress row with a null payload. This same instance is appended while a page
     * loads and later found with contains and remove.
     */
    PrepayHistoryBalanceDetailsViewModel progressItem = new PrepayHistoryBalanceDetailsFragment.PrepayHistoryBalanceDetailsViewModel(R.layout.prepay_layout_progress_bar, null);
    PrepayHistoryBalanceDetailsModel balanceDetailsModel;
    List<ModuleListModel> moduleList;
    DataUsageArcRenderer historyHelper;
    public PrepayPaymentHistoryPresenter paymentHistoryPresenter;
    /**
     * Bundle key shared by newInstance and loadFragmentArguments; both must use it for the model
     * to round-trip.
     */
    private static String historyKey = "HISTORY_BALANCE_DETAILS";

    public static PrepayHistoryBalanceDetailsFragment newInstance(PrepayHistoryBalanceDetailsModel historyModel) {
        Bundle args = new Bundle();
        args.putParcelable(historyKey, historyModel);
        PrepayHistoryBalanceDetailsFragment fragment = new PrepayHistoryBalanceDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            balanceDetailsModel = getArguments().getParcelable(historyKey);
            pageModel = balanceDetailsModel.getDetailsPageModel();
            // First page of history items, turned into rows by initViews.
            moduleList = balanceDetailsModel.getModuleMap().getBalanceHistoryDetails().getHistoryItems();
        }
    }

    @Override
    public void initFragment(View view) {
        initViews(view);
    }

    @Override
    public Map<String, String> getAnalyticsExtras() {
        if(pageModel != null) {
            return pageModel.getAnalyticsData();
        }
        // Returns null until arguments have supplied a page model.
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_prepay_history_balance_details;
    }

    @Override
    public String getPageType() {
        return pageModel.getPageType();
    }

    private void initViews(View view) {
        setHeaderTitle(pageModel.getScreenHeading());
        // The list is created only here, so onEventMainThread's null check covers events that
        // arrive before the views are built.
        viewModels = new ArrayList<>();
        recyclerView = (MFRecyclerView) view.findViewById(R.id.recyclerview);
        Drawable divider = getContext().getResources().getDrawable(R.drawable.mf_recycler_view_divider);
        MFDividerItemDecoration dividerItemDecoration = new MFDividerItemDecoration(getContext(), divider, LinearLayoutManager.VERTICAL);
        recyclerView.setItemDecorator(dividerItemDecoration);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // Rows are filled before the adapter is created so the first page shows without a further
        // notify.
        addViewModels(moduleList);
        if (balanceDetailsModel != null) {

            adapter = new PrepayHistoryAdapter(viewModels, this, getContext(), balanceDetailsModel, historyHelper);
            recyclerView.setAdapter(adapter);

            scrollListener = new PrepayAsyncScrollListener();
            // Requests the next page of history while more records are available
            scrollListener.setCallback(new Refreshable() {
                @Override
                public void refresh() {
                    // Paging continues only when moreRecords equals "true" ignoring case: "TRUE"
                    // loads another page, while "false" or null stops.
                    if (balanceDetailsModel.getModuleMap().getBalanceHistoryDetails().getMoreRecords() != null && balanceDetailsModel.getModuleMap().getBalanceHistoryDetails().getMoreRecords().equalsIgnoreCase("true")) {
                        if (balanceDetailsModel.getModuleMap().getBalanceHistoryDetails().getButtonMap() != null) {
                            // The loading flag set here is cleared only in onEventMainThread,
                            // after a server response arrives.
                            scrollListener.setLoading(true);
                            // Appended last so the spinner sits below the last loaded item.
                            viewModels.add(progressItem);
                            adapter.notifyDataSetChanged();
                            // The request is the PrimaryButton action from the button map,
                            // together with this page's type.
                            paymentHistoryPresenter.refreshPaymentHistory(balanceDetailsModel.getModuleMap().getBalanceHistoryDetails().getButtonMap().get("PrimaryButton"), pageModel.getPageType());
                            moduleList = balanceDetailsModel.getModuleMap().getBalanceHistoryDetails().getHistoryItems();
                        }
                    }
                }
            });
            recyclerView.setOnScrollListener(scrollListener);
        }
    }

    /**
     * Appends and never clears, so each call adds one page of rows after the rows already there.
     */
    private void addViewModels(List<ModuleListModel> response) {
        for (ModuleListModel balanceDetail : response) {
            viewModels.add(new PrepayHistoryBalanceDetailsFragment.PrepayHistoryBalanceDetailsViewModel(R.layout.prepay_history_item, balanceDetail));
        }

    }

    @Override
    public void injectFragment() {
        ComponentLocator.componentOf(getContext().getApplicationContext()).inject(this);
        // The renderer is created here and handed to the adapter in initViews; the adapter
        // receives whatever this field holds at that moment.
        historyHelper = new DataUsageArcRenderer();
    }

    /**
     * Any server response first clears a pending progress row, even one that is not a history
     * page, so the spinner does not stay visible. Only a PrepayHistoryBalanceDetailsModel adds
     * rows.
     */
    public void onEventMainThread(ProcessServerResponseEvent event) {
        BaseResponse response = (BaseResponse) event.getData();
        if(viewModels != null && viewModels.contains(progressItem)) {
            viewModels.remove(progressItem);
            scrollListener.setLoading(false);
            adapter.notifyDataSetChanged();
        }
        if (response instanceof PrepayHistoryBalanceDetailsModel) {

            PrepayHistoryBalanceDetailsModel layoutModel = (PrepayHistoryBalanceDetailsModel)response;
            addViewModels(layoutModel.getModuleMap().getBalanceHistoryDetails().getHistoryItems());
            adapter.setList(viewModels);
            // Copying moreRecords and the button map into the held model lets the next refresh use
            // the new page's action, and stops paging once the server reports no more records.
            balanceDetailsModel.getModuleMap().getBalanceHistoryDetails().setMoreRecords(layoutModel.getModuleMap().getBalanceHistoryDetails().getMoreRecords());
            balanceDetailsModel.getModuleMap().getBalanceHistoryDetails().setButtonMap(layoutModel.getModuleMap().getBalanceHistoryDetails().getButtonMap());
            scrollListener.setLoading(false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Row item: layoutId picks the row layout and payload carries the history item, or null for
     * the progress row. It is an inner class, so each instance keeps a reference to the fragment.
     */
    public class PrepayHistoryBalanceDetailsViewModel extends ModuleListModel{
        private int layoutId;
        private Parcelable payload;

        public PrepayHistoryBalanceDetailsViewModel(int layoutId, Parcelable payload) {
            this.layoutId = layoutId;
            this.payload = payload;
        }

        public int getLayoutId() { return layoutId; }

        public Parcelable getPayload() { return payload; }
    }
}
