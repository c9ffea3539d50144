/*
 * Lists usage summary rows for the data hub and opens a breakdown page when a row is tapped.
 * loadFragmentArguments unpacks the argument model into detailsModel, then its module, then the
 * module's row list, each step only when the one before it is non-null. initFragment sets the
 * header text, hides both buttons and builds one PrepayRecyclerAdapter row per list entry. A
 * tapped row's PrimaryButton action is logged. It is then either answered with a breakdown page
 * already held in detailsModel, published as a response event, or executed through basePresenter
 * when no bundled page matches its page type.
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
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubDetailsListModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubDetailsModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubDetailstModuleModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDetailBreakDownPageModel;

import java.util.List;
import java.util.Map;

public class PrepayDataOverviewFragment extends PrepayBaseFragment {
    BasePresenter basePresenter;
    PrepayRecyclerAdapter adapter;
    private List<PrepayDataHubDetailsListModel> detailModels;
    private PrepayDataHubDetailsModel detailsModel;
    private PrepayDataHubDetailstModuleModel moduleModel;
    private MFRecyclerView recyclerView;

    @Override
    public void injectFragment() {
        ComponentLocator.componentOf(getContext().getApplicationContext()).inject(this);
    }

    public static PrepayDataOverviewFragment newInstance(Parcelable parcelable) {
        logHandler.i(TAG, "Creating PrepayDataOverviewFragment");
        Bundle bundle = new Bundle();
        bundle.putParcelable("PrepayDataHub_RES", parcelable);
        PrepayDataOverviewFragment prepayDataOverviewFragment = new PrepayDataOverviewFragment();
        prepayDataOverviewFragment.setArguments(bundle);
        return prepayDataOverviewFragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            this.detailsModel = (PrepayDataHubDetailsModel) getArguments().getParcelable("PrepayDataHub_RES");
            PrepayDataHubDetailsModel prepayDataHubDetailsModel = this.detailsModel;
            if (prepayDataHubDetailsModel != null) {
                // Each step of the chain is guarded, so a missing model or module leaves
                // detailModels null and the list empty.
                this.moduleModel = prepayDataHubDetailsModel.getDetailsModule();
            }
            PrepayDataHubDetailstModuleModel prepayDataHubDetailstModuleModel = this.moduleModel;
            if (prepayDataHubDetailstModuleModel != null) {
                this.detailModels = prepayDataHubDetailstModuleModel.getLists();
            }
        }
    }

    @Override
    public int getLayout() {
        return AppResources.Layout.prepay_datahub_detail_fragment;
    }

    @Override
    public String getPageType() {
        PrepayDataHubDetailsModel prepayDataHubDetailsModel = this.detailsModel;
        // Falls back to an empty string rather than null when no model was passed.
        return prepayDataHubDetailsModel != null ? prepayDataHubDetailsModel.getPageType() : "";
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        PrepayDataHubDetailsModel prepayDataHubDetailsModel = this.detailsModel;
        if (prepayDataHubDetailsModel == null || prepayDataHubDetailsModel.getPageModel() == null) {
            return null;
        }
        return this.detailsModel.getPageModel().getAnalyticsData();
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        logHandler.i(TAG, "initFragment PrepayDataHubDetailFragment");
        // Without a details model nothing is bound and the list is never created.
        if (this.detailsModel != null) {
            bindHeader();
            setupList(view);
        }
    }

    private void bindHeader() {
        setTitleText(this.detailsModel.getPageModel().getTitle());
        setMessageText(this.detailsModel.getPageModel().getMessage(), null);
        // Both buttons are hidden, so the rows are the screen's only actions.
        this.primaryButton.setVisibility(View.GONE);
        this.secondaryButton.setVisibility(View.GONE);
    }

    private void setupList(View view) {
        this.recyclerView = (MFRecyclerView) view.findViewById(AppResources.Id.recycler_view);
        this.recyclerView.setItemDecorator(new MFDividerItemDecoration(getActivity(), getContext().getResources().getDrawable(AppResources.DrawableIds.mf_recycler_view_divider), 0));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = new PrepayRecyclerAdapter(PrepayRecyclerAdapter.ViewStyle.LIST_ITEM_COMMON);
        List<PrepayDataHubDetailsListModel> list = this.detailModels;
        // When the module has no lists, the recycler view gets no adapter at all.
        if (list != null) {
            for (PrepayDataHubDetailsListModel prepayDataHubDetailsListModel : list) {
                String rightMessage = prepayDataHubDetailsListModel.getRightMessage();
                final Action action = prepayDataHubDetailsListModel.getButtonMap().get("PrimaryButton");
                // Each row shows title, description and right message; rows whose button map lacks
                // a PrimaryButton get a null click listener.
                this.adapter.createRow().putText(PrepayRecyclerAdapter.RowField.TITLE, prepayDataHubDetailsListModel.getTitle()).putText(PrepayRecyclerAdapter.RowField.MESSAGE, prepayDataHubDetailsListModel.getDescription()).putText(PrepayRecyclerAdapter.RowField.RIGHT_MESSAGE, rightMessage).setClickListener(action == null ? null : new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PrepayDataOverviewFragment.this.basePresenter.logAction(action);
                        // Example: an action of page type dataUsageBrkDwnPR publishes the first
                        // bundled breakdown page without a server call, while an unknown page type
                        // falls through to executeAction.
                        PrepayDetailBreakDownPageModel resolveBreakdownPage = PrepayDataOverviewFragment.this.resolveBreakdownPage(action);
                        if (resolveBreakdownPage != null) {
                            PrepayDataOverviewFragment.this.basePresenter.publishResponseEvent(resolveBreakdownPage);
                        } else {
                            PrepayDataOverviewFragment.this.basePresenter.executeAction(action);
                        }
                    }
                }).finish();
            }
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    // Returns the breakdown page already bundled with the details model for the action's page type
    private PrepayDetailBreakDownPageModel resolveBreakdownPage(Action action) {
        if (action == null) {
            return null;
        }
        // The hash test only narrows the candidates; each branch confirms the match with equals
        // against a page type literal before choosing an index.
        String pageType = action.getPageType();
        int index = -1;
        int hashCode = pageType.hashCode();
        if (hashCode != -524871471) {
            if (hashCode != 834162009) {
                if (hashCode == 864766690 && pageType.equals("msgUsageBrkDwnPR")) {
                    index = 1;
                }
            } else if (pageType.equals("dataUsageBrkDwnPR")) {
                index = 0;
            }
        } else if (pageType.equals("voiceUsageBrkDwnPR")) {
            index = 2;
        }
        // Data usage maps to the first page, message usage to the third and voice usage to the
        // second; any other type returns null, as does a bundled page the model lacks, and the
        // caller then executes the action.
        switch (index) {
            case 0:
                return this.detailsModel.getFirstBreakDownPage();
            case 1:
                return this.detailsModel.getThirdBreakDownPage();
            case 2:
                return this.detailsModel.getSecondBreakDownPage();
            default:
                return null;
        }
    }
}
