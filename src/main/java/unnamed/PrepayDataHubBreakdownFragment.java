/*
 * Shows a usage breakdown screen: a header with a title, a message or summary, optional link text
 * and a footer, then a fixed first detail row and a scrolling list of detail rows that grows page
 * by page. loadFragmentArguments supplies breakdownPageModel. initFragment takes the secondary
 * button from the header view and sets up the recycler view. It then calls bindHeader, which also
 * copies the detail list into detailModels, and after that setupList, which builds mList from it.
 * mList is the row list handed to BreakdownAdapter. The scroll callback appends a progress row and
 * asks dataHubPresenter for the next page, and onEventMainThread removes that row and splices in
 * the returned rows. The button map and action label from each response decide whether another
 * page is fetched.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDetailBreakDownPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDetailsBreakDownDetailModel;
import com.cybemex.mobilefirst.prepay.datahub.presenters.PrepayDataHubPresenter;
import com.cybemex.mobilefirst.prepay.datahub.views.adapters.PrepayAsyncScrollListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrepayDataHubBreakdownFragment extends PrepayBaseFragment {
    BasePresenter basePresenter;
    private MFHeaderView headerView;
    /**
     * Rows shown by breakdownAdapter, in order: the detail rows, then at most one detail-second
     * header row at the end, plus progressRow while a page is loading.
     */
    private List<RowItem> mList;
    private PrepayAsyncScrollListener scrollListener;
    private List<PrepayDetailsBreakDownDetailModel> detailModels;
    private PrepayDetailBreakDownPageModel breakdownPageModel;
    private BreakdownAdapter breakdownAdapter;
    PrepayDataHubPresenter dataHubPresenter;
    private MFRecyclerView bodyRecyclerView;
    /**
     * Created in injectFragment and handed to BreakdownAdapter in setupList, so injection must run
     * before the list is built or the adapter receives null.
     */
    private DataUsageArcRenderer rowListener;
    /**
     * A single shared instance so that onEventMainThread can find and remove it; RowItem does not
     * override equals, so contains and remove match this exact object. Its content is null.
     */
    private RowItem progressRow = new RowItem(AppResources.Layout.prepay_layout_progress_bar, null);

    public static PrepayDataHubBreakdownFragment newInstance(PrepayDetailBreakDownPageModel prepayDetailBreakDownPageModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("PREPAY_DATAHUB_HISTORY_DETAIL_BRKDWN_ARGS", prepayDetailBreakDownPageModel);
        PrepayDataHubBreakdownFragment prepayDataHubBreakdownFragment = new PrepayDataHubBreakdownFragment();
        prepayDataHubBreakdownFragment.setArguments(bundle);
        return prepayDataHubBreakdownFragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            this.breakdownPageModel = (PrepayDetailBreakDownPageModel) getArguments().getParcelable("PREPAY_DATAHUB_HISTORY_DETAIL_BRKDWN_ARGS");
        }
    }

    @Override
    public int getLayout() {
        return AppResources.Layout.prepay_datahub_detail_breakdown_fragment;
    }

    @Override
    public String getPageType() {
        // No null check here; assumes loadFragmentArguments found the model.
        return this.breakdownPageModel.getPageType();
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        MFHeaderView mFHeaderView = (MFHeaderView) view.findViewById(AppResources.Id.headerViewContainer);
        this.headerView = mFHeaderView;
        // secondaryButton is replaced with the header's CTA button here, before bindHeader
        // configures it.
        this.secondaryButton = mFHeaderView.getCTAButton();
        this.bodyRecyclerView = (MFRecyclerView) view.findViewById(AppResources.Id.bodyContainer);
        this.bodyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        this.bodyRecyclerView.setItemDecorator(new MFDividerItemDecoration(getContext(), getContext().getResources().getDrawable(AppResources.DrawableIds.mf_recycler_view_divider), 0));
        this.bodyRecyclerView.setNestedScrollingEnabled(false);
        // bindHeader must run before setupList, because it sets detailModels, which setupList
        // turns into rows.
        bindHeader();
        setupList(view);
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        PrepayDetailBreakDownPageModel prepayDetailBreakDownPageModel = this.breakdownPageModel;
        // Extras are null when either the breakdown model or its inner page model is missing.
        if (prepayDetailBreakDownPageModel == null || prepayDetailBreakDownPageModel.getPageModel() == null) {
            return null;
        }
        return this.breakdownPageModel.getPageModel().getAnalyticsData();
    }

    private void bindHeader() {
        if (this.breakdownPageModel != null) {
            this.headerView.getTitle().setTextWithVisibility(this.breakdownPageModel.getPageModel().getTitle());
            this.headerView.getMessage().setTextWithVisibility(this.breakdownPageModel.getPageModel().getMessage());
            // A non-empty summary replaces the page message in the same text view and uses a bold
            // typeface.
            if (!TextUtils.isEmpty(this.breakdownPageModel.getSummary())) {
                this.headerView.getMessage().setMFTypeface(AppResources.Font.fonts_NHaasGroteskDSStd_75Bd);
                this.headerView.getMessage().setTextWithVisibility(this.breakdownPageModel.getSummary());
            }
        }
        if (this.breakdownPageModel.getOpenAction() != null) {
            // The open action's title is appended to the message as black clickable text that runs
            // the open action through basePresenter; when a summary is set, the link follows the
            // summary text.
            LinkTextHelper.appendClickable(this.headerView.getMessage(), this.breakdownPageModel.getOpenAction().getTitle(), getContext().getResources().getColor(AppResources.Color.mf_styleguide_black), new LinkTextHelper.ClickListener() {
                @Override
                public void onClick() {
                    PrepayDataHubBreakdownFragment.this.basePresenter.executeAction(PrepayDataHubBreakdownFragment.this.breakdownPageModel.getOpenAction());
                }
            });
        }
        if (this.breakdownPageModel.getFooterText() != null) {
            this.headerView.getSub_sub_Message().setTextWithVisibility(this.breakdownPageModel.getFooterText());
            this.headerView.getSub_sub_Message().setTextColor(getResources().getColor(AppResources.Color.black));
        }
        MFWebView mFWebView = this.webView;
        if (mFWebView != null) {
            // When the inherited webView exists, any link tapped in it runs the open action,
            // whatever the link was, and does nothing if the model has no open action.
            mFWebView.setOnLinkClickListener(new MFWebView.MfWebViewCallback() {
                @Override
                public void onClicked(Action action) {
                    if (PrepayDataHubBreakdownFragment.this.breakdownPageModel.getOpenAction() != null) {
                        PrepayDataHubBreakdownFragment.this.basePresenter.executeAction(PrepayDataHubBreakdownFragment.this.breakdownPageModel.getOpenAction());
                    }
                }
            });
        }
        // Captured here for setupList; this is the page model's own list object, which
        // onEventMainThread later extends in place.
        this.detailModels = this.breakdownPageModel.getDetailList();
        // Hidden by default and shown only when the page model's button map holds a
        // SecondaryButton action, which then runs through basePresenter on click.
        this.secondaryButton.setVisibility(View.GONE);
        if (this.breakdownPageModel.getPageModel().getButtonMap() != null) {
            final Action action = this.breakdownPageModel.getPageModel().getButtonMap().get("SecondaryButton");
            if (action != null) {
                this.secondaryButton.setVisibility(View.VISIBLE);
                this.secondaryButton.setText(action.getTitle());
                this.secondaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PrepayDataHubBreakdownFragment.this.basePresenter.executeAction(action);
                    }
                });
            }
        }
    }

    @Override
    public void injectFragment() {
        ComponentLocator.componentOf(getContext().getApplicationContext()).inject(this);
        this.rowListener = new DataUsageArcRenderer();
    }

    private void setupList(View view) {
        // The first detail is bound directly into the fixed list_header view rather than added to
        // mList, so it does not scroll with the list.
        if (this.breakdownPageModel.getDetailFirst() != null) {
            bindDetailRow(view.findViewById(AppResources.Id.list_header), this.breakdownPageModel.getDetailFirst());
        }
        this.mList = new ArrayList<>();
        List<PrepayDetailsBreakDownDetailModel> list = this.detailModels;
        if (list != null) {
            addDetailRows(list);
        }
        // The detail-second row uses the header layout and sits after all detail rows;
        // onEventMainThread finds it by that layout id to move it below newly loaded rows.
        if (this.breakdownPageModel.getDetailSecond() != null) {
            this.mList.add(new RowItem(AppResources.Layout.prepay_datahub_intr_detail_breakdown_row_header, this.breakdownPageModel.getDetailSecond()));
        }
        this.breakdownAdapter = new BreakdownAdapter(this.mList, getBasePresenter(), this, this.rowListener);
        this.bodyRecyclerView.setAdapter(this.breakdownAdapter);
        PrepayAsyncScrollListener prepayAsyncScrollListener = new PrepayAsyncScrollListener();
        this.scrollListener = prepayAsyncScrollListener;
        // Loads the next page of records when the list is scrolled to its end
        prepayAsyncScrollListener.setCallback(new Refreshable() {
            @Override
            public void refresh() {
                Map<String, Action> buttonMap = PrepayDataHubBreakdownFragment.this.breakdownPageModel.getButtonMap();
                // Another page is requested only when actionLabel is non-empty and parses as true,
                // the button map exists and it holds a PrimaryButton action. Boolean.parseBoolean
                // ignores case, so "TRUE" counts and "yes" does not. For example, once a response
                // sets actionLabel to "false", further scrolling to the end fetches nothing.
                if (!TextUtils.isEmpty(PrepayDataHubBreakdownFragment.this.breakdownPageModel.getActionLabel()) && buttonMap != null && Boolean.parseBoolean(PrepayDataHubBreakdownFragment.this.breakdownPageModel.getActionLabel()) && buttonMap.get("PrimaryButton") != null) {
                    FileLogger.debug(PrepayBaseFragment.TAG, "Fetching more Records: ");
                    // setLoading(true) marks the listener busy until onEventMainThread clears it,
                    // and progressRow is appended after the detail-second header so a progress row
                    // shows at the very bottom.
                    PrepayDataHubBreakdownFragment.this.scrollListener.setLoading(true);
                    PrepayDataHubBreakdownFragment.this.mList.add(PrepayDataHubBreakdownFragment.this.progressRow);
                    PrepayDataHubBreakdownFragment.this.breakdownAdapter.notifyDataSetChanged();
                    // The reply is handled in onEventMainThread, which adds the new rows.
                    PrepayDataHubBreakdownFragment.this.dataHubPresenter.sendRequest(buttonMap.get("PrimaryButton"));
                    PrepayDataHubBreakdownFragment prepayDataHubBreakdownFragment = PrepayDataHubBreakdownFragment.this;
                    // Re-reads the same page-model list into detailModels; the new rows themselves
                    // are added in onEventMainThread.
                    prepayDataHubBreakdownFragment.detailModels = prepayDataHubBreakdownFragment.breakdownPageModel.getDetailList();
                }
            }
        });
        this.bodyRecyclerView.setOnScrollListener(this.scrollListener);
    }

    /**
     * Each model becomes one row with the detail row-item layout, appended to the end of mList in
     * list order.
     */
    private void addDetailRows(List<PrepayDetailsBreakDownDetailModel> list) {
        for (PrepayDetailsBreakDownDetailModel prepayDetailsBreakDownDetailModel : list) {
            this.mList.add(new RowItem(AppResources.Layout.prepay_datahub_intr_detail_breakdown_row_item, prepayDetailsBreakDownDetailModel));
        }
    }

    /**
     * Runs for each server response event. The progress row is removed whatever the response type,
     * but rows are added and loading is cleared only when the response is a breakdown page model.
     */
    public void onEventMainThread(ProcessServerResponseEvent processServerResponseEvent) {
        BaseResponse baseResponse = (BaseResponse) processServerResponseEvent.getData();
        if (this.mList.contains(this.progressRow)) {
            this.mList.remove(this.progressRow);
        }
        if (baseResponse instanceof PrepayDetailBreakDownPageModel) {
            PrepayDetailBreakDownPageModel responsePageModel = (PrepayDetailBreakDownPageModel) baseResponse;
            // The detail-second header row is taken out and added again after the new rows.
            for (int i = this.mList.size() - 1; i >= 0; i--) {
                if (this.mList.get(i).getLayoutId() == AppResources.Layout.prepay_datahub_intr_detail_breakdown_row_header) {
                    this.mList.remove(i);
                }
            }
            if (responsePageModel.getDetailList() != null) {
                addDetailRows(responsePageModel.getDetailList());
            }
            this.breakdownAdapter.setList(this.mList);
            // The new button map and action label decide whether the next scroll fetches again; a
            // response without a PrimaryButton action, or with a label that is not true, ends
            // paging.
            this.breakdownPageModel.setButtonMap(responsePageModel.getButtonMap());
            this.breakdownPageModel.setActionLabel(responsePageModel.getActionLabel());
            if (responsePageModel.getDetailList() != null) {
                // The new details are also appended to the page model's own list, so it holds
                // every page fetched so far.
                this.breakdownPageModel.getDetailList().addAll(responsePageModel.getDetailList());
            }
            // A response without a detail second keeps the previous one, which is still re-added
            // as the last row.
            if (responsePageModel.getDetailSecond() != null) {
                this.breakdownPageModel.setDetailSecond(responsePageModel.getDetailSecond());
            }
            // Example: mList [d1, d2, header, progress] loses progress and header, gains d3 and d4
            // from the response, then gets the header back, giving [d1, d2, d3, d4, header].
            if (this.breakdownPageModel.getDetailSecond() != null) {
                this.mList.add(new RowItem(AppResources.Layout.prepay_datahub_intr_detail_breakdown_row_header, this.breakdownPageModel.getDetailSecond()));
            }
            this.breakdownAdapter.notifyDataSetChanged();
            this.scrollListener.setLoading(false);
        }
    }

    /**
     * Fills a detail row view that the adapter does not manage. Fields whose text is empty keep
     * their layout values, and the same view is returned.
     */
    private View bindDetailRow(View view, PrepayDetailsBreakDownDetailModel prepayDetailsBreakDownDetailModel) {
        ImageView imageView = (ImageView) view.findViewById(AppResources.Id.image_call_status);
        if (imageView != null) {
            // amountUnit is read as a flag: "true" in any case shows the outgoing icon, any other
            // non-empty text shows the incoming icon, and empty hides the icon.
            if (!TextUtils.isEmpty(prepayDetailsBreakDownDetailModel.getAmountUnit())) {
                if (Boolean.parseBoolean(prepayDetailsBreakDownDetailModel.getAmountUnit())) {
                    imageView.setImageDrawable(ResourceUtils.getDrawable(getContext(), AppResources.DrawableIds.icon_outgoing));
                } else {
                    imageView.setImageDrawable(ResourceUtils.getDrawable(getContext(), AppResources.DrawableIds.icon_incoming));
                }
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        MFTextView mFTextView = (MFTextView) view.findViewById(AppResources.Id.tv_row_item_one);
        MFTextView mFTextView2 = (MFTextView) view.findViewById(AppResources.Id.tv_row_item_two);
        MFTextView mFTextView3 = (MFTextView) view.findViewById(AppResources.Id.tv_row_item_three);
        MFTextView mFTextView4 = (MFTextView) view.findViewById(AppResources.Id.tv_row_item_four);
        if (!TextUtils.isEmpty(prepayDetailsBreakDownDetailModel.getLabel())) {
            mFTextView.setText(prepayDetailsBreakDownDetailModel.getLabel());
        }
        if (!TextUtils.isEmpty(prepayDetailsBreakDownDetailModel.getValue())) {
            mFTextView2.setText(prepayDetailsBreakDownDetailModel.getValue());
        }
        if (!TextUtils.isEmpty(prepayDetailsBreakDownDetailModel.getHint())) {
            mFTextView3.setText(prepayDetailsBreakDownDetailModel.getHint());
        }
        // The fourth text view is made visible only when an amount is given; otherwise it keeps
        // its layout visibility.
        if (!TextUtils.isEmpty(prepayDetailsBreakDownDetailModel.getAmount())) {
            mFTextView4.setText(prepayDetailsBreakDownDetailModel.getAmount());
            mFTextView4.setVisibility(View.VISIBLE);
        }
        // The divider is shown whatever the row content.
        view.findViewById(AppResources.Id.divider).setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onBackPressed() {
        // Remember which landing tab to show again for the breakdown pages
        int tabIndex = 0;
        // tabIndex becomes the details or international tab index when that tab is the selected
        // one, and 0 otherwise.
        if (DataHubLandingFragment.Companion.getSelectedTabIndex() == DataHubLandingFragment.Companion.getDetailsTabIndex()) {
            tabIndex = DataHubLandingFragment.Companion.getDetailsTabIndex();
        } else if (DataHubLandingFragment.Companion.getSelectedTabIndex() == DataHubLandingFragment.Companion.getInternationalTabIndex()) {
            tabIndex = DataHubLandingFragment.Companion.getInternationalTabIndex();
        }
        String pageType = this.breakdownPageModel.getPageType();
        // For the listed breakdown page types the landing fragment is told to show tabIndex again;
        // any other page type leaves the pending tab untouched before going back.
        if (pageType.equals("dataUsageBrkDwnPR") || pageType.equals("msgUsageBrkDwnPR") || pageType.equals("voiceUsageBrkDwnPR")) {
            DataHubLandingFragment.Companion.setPendingTab(tabIndex);
        } else if (pageType.equals("intlCallingDetailPR") || pageType.equals("intlMessageDetailPR")) {
            DataHubLandingFragment.Companion.setPendingTab(tabIndex);
        } else if (pageType.equals("travelPassSessionBrkDwnPR") || pageType.equals("travelPassHighSpeedBrkDwnPR")) {
            DataHubLandingFragment.Companion.setPendingTab(tabIndex);
        }
        super.onBackPressed();
    }

    /**
     * Pairs a row layout id with the parcelable the row shows; onEventMainThread uses the layout
     * id to tell header rows from detail rows.
     */
    public static class RowItem {
        private int layoutId;
        private Parcelable content;

        public RowItem(int layoutId, Parcelable content) {
            this.layoutId = layoutId;
            this.content = content;
        }

        public int getLayoutId() {
            return this.layoutId;
        }

        public Parcelable getContent() {
            return this.content;
        }
    }
}
