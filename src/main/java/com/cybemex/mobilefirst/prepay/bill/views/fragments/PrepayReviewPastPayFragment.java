/*
 * Shows a list of past prepaid payments in a recycler view, one page at a time. newInstance stores
 * a PrepayReviewPastPayModel in the arguments. loadFragmentArguments unpacks its page model and
 * first batch of payment modules, and initFragment builds the list from them, so the arguments
 * have to be loaded before initFragment runs. When the scroll listener asks for more, the refresh
 * callback adds a progress-bar row and asks the presenter for the next page. onEventMainThread
 * then removes that row, appends the returned modules and copies the new button map and load-more
 * flag into the held model, which decides whether another request is made.
 */
package com.cybemex.mobilefirst.prepay.bill.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayPaymentDetailsModuleListModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewPastPayModel;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentHistoryPresenter;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.datahub.views.adapters.PrepayAsyncScrollListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.ComponentLocator;
import unnamed.DataUsageArcRenderer;
import unnamed.PastPayHistoryAdapter;
import unnamed.PrepayBaseFragment;
import unnamed.R;
import unnamed.Refreshable;

public class PrepayReviewPastPayFragment extends PrepayBaseFragment {

    @Inject
    public PrepayPaymentHistoryPresenter presenter;
    private Context mContext;

    private MFRecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    /**
     * Rows given to the adapter: one per payment module, plus progressBarItem at the end while a
     * page loads. The adapter is built on this same list, so every change is followed by
     * notifyDataSetChanged.
     */
    private List<PrepayHistoryPastPayViewModel> mList;
    PastPayHistoryAdapter adapter;
    PrepayReviewPastPayModel reviewPastPayModel;
    PrepayPageModel pageModel;
    List<PrepayPaymentDetailsModuleListModel> moduleList;
    PrepayAsyncScrollListener scrollListener;
    DataUsageArcRenderer historyHelper;
    /**
     * Argument key shared by newInstance and loadFragmentArguments.
     */
    private static String bundleKey = "REVIEW_PAST_PAY";
    /**
     * One shared instance, so the response handler can find and remove the spinner row with
     * contains and remove. Its item is null because the row only shows a progress bar.
     */
    PrepayHistoryPastPayViewModel progressBarItem = new PrepayHistoryPastPayViewModel(R.layout.prepay_layout_progress_bar,
            null);

    @Override
    public String getPageType() {
        // Relies on pageModel having been set by loadFragmentArguments.
        return pageModel.getPageType();
    }

    public static PrepayReviewPastPayFragment newInstance(PrepayReviewPastPayModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(bundleKey, model);
        PrepayReviewPastPayFragment fragment = new PrepayReviewPastPayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_prepay_history_balance_details;
    }

    @Override
    public void loadFragmentArguments() {
        // With no arguments, reviewPastPayModel, pageModel and moduleList all stay null.
        if (getArguments() != null){
            reviewPastPayModel = getArguments().getParcelable(bundleKey);
            pageModel = reviewPastPayModel.getPage();
            // Only the first page of modules comes from the arguments; later pages arrive through
            // onEventMainThread.
            moduleList = reviewPastPayModel.getModuleMap().getPastPaymentDetails().getPaymentDetailsModules();
        }
    }

    @Override
    public void initFragment(View v) {
        super.initFragment(v);
        setupRecyclerView(v);
    }

    @Override
    public Map<String, String> getAnalyticsExtras() {
        if (pageModel != null) {
            return pageModel.getAnalyticsData();
        }
        // No analytics extras when the page model was never loaded.
        return null;
    }

    private void setupRecyclerView(View v) {
        setHeaderTitle(pageModel.getScreenHeading());
        mList = new ArrayList<>();
        recyclerView = (MFRecyclerView) v.findViewById(R.id.recyclerview);
        MFDividerItemDecoration dividerItemDecoration = new MFDividerItemDecoration(getContext(), getContext().getResources().getDrawable(R.drawable.mf_recycler_view_divider), 1);
        recyclerView.setItemDecorator(dividerItemDecoration);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The listener is always created, but it only gets its callback and is attached when a
        // review model exists.
        scrollListener = new PrepayAsyncScrollListener();
        // Rows are built before the adapter is created, so its first layout already shows the
        // first page.
        addModules(moduleList);
        if (reviewPastPayModel != null) {
            adapter = new PastPayHistoryAdapter(mList, presenter, getContext(), reviewPastPayModel, pageModel);
            recyclerView.setAdapter(adapter);
            scrollListener.setCallback(new Refreshable() {
                @Override
                public void refresh() {
                    // Requests the next page only while the server reports more records
                    if (reviewPastPayModel.getModuleMap().getPastPaymentDetails().getButtonMap() != null &&
                            reviewPastPayModel.getModuleMap().getPastPaymentDetails().getLoadMore() != null &&
                            reviewPastPayModel.getModuleMap().getPastPaymentDetails().getLoadMore().equalsIgnoreCase("true")) {
                        // Loading is set first so that the listener is marked busy while this
                        // request is outstanding.
                        scrollListener.setLoading(true);
                        // The spinner row goes at the end of the list, below the payments already
                        // loaded.
                        mList.add(progressBarItem);
                        adapter.notifyDataSetChanged();
                        // The server's PrimaryButton action describes the next-page request, and
                        // the string tags it.
                        presenter.refreshPaymentHistory(reviewPastPayModel.getModuleMap().getPastPaymentDetails().getButtonMap().get("PrimaryButton"), "asyncReviewPastPayPR");
                        moduleList = reviewPastPayModel.getModuleMap().getPastPaymentDetails().getPaymentDetailsModules();
                    }
                }
            });
            recyclerView.setOnScrollListener(scrollListener);
        }
    }

    /**
     * Wraps each module in a row that uses the history item layout and appends the rows in order.
     * An empty list adds nothing.
     */
    private void addModules(List<PrepayPaymentDetailsModuleListModel> modules) {
        for (ModuleListModel moduleListModel : modules) {
            mList.add(new PrepayHistoryPastPayViewModel(R.layout.prepay_history_item, moduleListModel));
            historyHelper = new DataUsageArcRenderer();
        }
    }


    @Override
    public void injectFragment() {
        ComponentLocator.componentOf(getContext().getApplicationContext()).inject(this);
    }

    public void onEventMainThread(ProcessServerResponseEvent response) {
        BaseResponse baseResponse = (BaseResponse) response.getData();
        // Loading is cleared and the spinner removed for every response, including one of another
        // type, so the spinner does not stay on screen.
        scrollListener.setLoading(false);
        if (mList != null && mList.contains(progressBarItem)) {
            mList.remove(progressBarItem);
            adapter.notifyDataSetChanged();
        }
        if (baseResponse instanceof PrepayReviewPastPayModel) {
            final PrepayReviewPastPayModel response2 = (PrepayReviewPastPayModel) baseResponse;
            // Replacing the button map means the next refresh sends the PrimaryButton action from
            // this response.
            reviewPastPayModel.getModuleMap().getPastPaymentDetails().setButtonMap(response2.getModuleMap().getPastPaymentDetails().getButtonMap());
            addModules(response2.getModuleMap().getPastPaymentDetails().getPaymentDetailsModules());
            adapter.setList(mList);
            // Once the server returns anything other than "true" (case ignored), the refresh
            // callback stops requesting pages.
            reviewPastPayModel.getModuleMap().getPastPaymentDetails().setLoadMore(response2.getModuleMap().getPastPaymentDetails().getLoadMore());
            scrollListener.setLoading(false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Row model that pairs a layout resource with the parcelable it shows. History rows carry a
     * payment module; the spinner row carries null.
     */
    public class PrepayHistoryPastPayViewModel extends ModuleListModel {

        private int layoutId;
        private Parcelable item;

        public PrepayHistoryPastPayViewModel(int layoutId, Parcelable item) {
            this.layoutId = layoutId;
            this.item = item;
        }

        public int getLayoutId() {
            return layoutId;
        }

        public Parcelable getItem() {
            return item;
        }
    }
}
