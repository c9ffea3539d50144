/*
 * Shows a page of community links in a vertical list with a header, a message and up to two
 * buttons, all read from a CommunityListResponseModel passed in the fragment arguments.
 * initFragment binds the views and then populateViews fills them, and onLatestResponse replaces
 * the model and runs populateViews again. Because of that re-run, the list setup avoids stacking
 * dividers or scroll listeners. When the model is expanded and carries an action, reaching the end
 * of the list runs that action through the presenter, and onSuccess appends the returned links and
 * keeps the next action for the following page. onError and the error-model branch of onSuccess
 * stop loading and drop the trailing extra row.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.communityList.CommunityLinkModel;
import com.cybemex.mobilefirst.community.models.communityList.CommunityListResponseModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.error.SetupErrorModel;

import java.util.List;
import java.util.Map;

public class CommunityListFragment
        extends FollowBaseFragment
        implements View.OnClickListener,
        AvatarUploadPresenter.UploadListener,
        EndlessScrollListener.OnEndReachedListener {

    private RecyclerView recyclerView;

    /**
     * Set by the members injector; it runs button actions and paging requests and is handed to the
     * adapter.
     */
    AvatarUploadPresenter presenter;

    /**
     * Recreated on each setup that enables paging, so the previous one is detached first to keep a
     * single listener on the list.
     */
    EndlessScrollListener scrollListener;

    private CommunityListResponseModel responseModel;

    private RoundRectButton primaryButton;
    private MFTextView headerView;
    private MFTextView messageView;
    private RoundRectButton secondaryButton;

    /**
     * Keys looked up in the page's button map; the primary action goes to btn_right and the
     * secondary to btn_left.
     */
    private static String PRIMARY_BUTTON = "PrimaryButton";
    private static String SECONDARY_BUTTON = "SecondaryButton";

    private CommunityLinkAdapter adapter;
    /**
     * Action that fetches the next page; each successful page replaces it, and no further request
     * is made once it is null.
     */
    private Action nextAction;

    /**
     * Links shown so far; later pages are appended to it and handed back to the adapter.
     */
    private List<CommunityLinkModel> list;

    public CommunityListFragment() {}

    /**
     * Stores the model as a parcelable under the same key that loadFragmentArguments reads back.
     */
    public static CommunityListFragment newInstance(CommunityListResponseModel model) {
        CommunityListFragment fragment = new CommunityListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CommunityListFragment", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {

        // Without arguments the model stays null, and populateViews then leaves every view
        // untouched.
        if (getArguments() != null) {
            responseModel =
                    getArguments().getParcelable("CommunityListFragment");
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.fragment_community_list;
    }

    @Override
    public String getPageType() {
        // Expects the model to have been loaded from the arguments.
        return responseModel.getPageType();
    }

    @Override
    public String getParentPage() {
        return responseModel.getParentPage();
    }

    @Override
    public void initFragment(View view) {

        bindViews(view);
        populateViews();
    }

    private void bindViews(View view) {

        recyclerView = (RecyclerView) view.findViewById(AppResources10.Id.community_list_recycler_view);
        secondaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_left);
        primaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_right);
        headerView = (MFTextView) view.findViewById(AppResources10.Id.tv_header);
        messageView = (MFTextView) view.findViewById(AppResources10.Id.tv_message);
    }

    private void populateViews() {

        if (responseModel != null) {
            setTitle(responseModel.getHeader());

            if (responseModel.getLinks() != null) {
                setupRecyclerView();
            } else {
                // With no links the list is hidden rather than shown empty.
                recyclerView.setVisibility(View.GONE);
            }

            if (responseModel.getPage() != null) {
                bindText(headerView, responseModel.getPage().getTitle());
                bindText(messageView, responseModel.getPage().getMessage());

                // Buttons are bound only when a button map exists; a missing key leaves that
                // button as the layout defined it.
                if (responseModel.getPage().getButtonMap() != null) {
                    bindButton(primaryButton, responseModel.getPage().getButtonMap().get(PRIMARY_BUTTON));
                    bindButton(secondaryButton, responseModel.getPage().getButtonMap().get(SECONDARY_BUTTON));
                }
            }
        }
    }

    private void setupRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                getActivity(),
                LinearLayoutManager.VERTICAL,
                false);

        recyclerView.setLayoutManager(linearLayoutManager);

        list = responseModel.getLinks();

        adapter = new CommunityLinkAdapter(
                responseModel.getLinks(),
                presenter,
                responseModel.getPageMap(),
                responseModel.isExpanded());

        recyclerView.setAdapter(adapter);

        // populateViews can run again from onLatestResponse, so a divider is added only on the
        // first setup to avoid doubled lines.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(
                    getActivity(),
                    LinearLayoutManager.VERTICAL));
        }

        // Paging needs both the expanded flag and an action that fetches more; otherwise all
        // scroll listeners are cleared and the progress row is turned off.
        if (responseModel.isExpanded() && responseModel.getAction() != null) {
            if (scrollListener != null) {
                recyclerView.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessScrollListener(this);
            recyclerView.addOnScrollListener(scrollListener);
            nextAction = responseModel.getAction();
        } else {
            recyclerView.clearOnScrollListeners();
            adapter.setShowProgress(false);
        }
    }

    /**
     * The action is stored in the view tag so onClick can read it back; with no action the button
     * keeps its current state.
     */
    private void bindButton(RoundRectButton button, Action action) {

        if (button == null || action == null) {
            return;
        }

        button.setTag(action);
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        Action action = (Action) v.getTag();

        if (action != null) {
            // A "back" type, in any letter case, is logged and handled as a back press; any other
            // type is executed together with the page map.
            if ("back".equalsIgnoreCase(action.getActionType())) {
                presenter.logAction(action);
                onBackPressed();
            } else {
                presenter.executeWithResponseMap(action, responseModel.getPageMap());
            }
        }
    }

    @Override
    public void onEndReached() {

        // Requests a page only when a next action exists and the progress row is showing;
        // setLoading(true) marks the request in flight until onSuccess or onError clears it.
        if (nextAction != null && adapter.isShowProgress()) {
            scrollListener.setLoading(true);
            presenter.executeWithListener(nextAction, this);
        }
    }

    @Override
    public void onSuccess(BaseResponse response) {

        if (response instanceof CommunityListResponseModel) {
            scrollListener.setLoading(false);

            CommunityListResponseModel model = (CommunityListResponseModel) response;

            // Appends the new links, keeps the new action for the next page and sets the progress
            // row from isDismissible; for example, 10 links plus 10 more gives 20 link rows, plus
            // one if progress stays on.
            if (model.getLinks() != null && list != null) {
                list.addAll(model.getLinks());
                nextAction = model.getAction();
                adapter.setData(list);
                adapter.setShowProgress(model.isDismissible());
                adapter.notifyDataSetChanged();
            }
        } else if (response instanceof SetupErrorModel) {
            scrollListener.setLoading(false);

            if (adapter.getItemCount() > list.size()) {
                adapter.setShowProgress(false);
                adapter.notifyItemRemoved(list.size());
            }
        }
    }

    @Override
    public void onError(Exception exception) {
        scrollListener.setLoading(false);

        // More rows than links means one extra row trails the list; with 10 links and 11 rows,
        // progress is turned off and row 10 is removed.
        if (adapter.getItemCount() > list.size()) {
            adapter.setShowProgress(false);
            adapter.notifyItemRemoved(list.size());
        }
    }

    @Override
    protected Map<String, String> getAnalyticsData() {

        // Returns null when there is no model or page.
        if (responseModel != null && responseModel.getPage() != null) {
            return responseModel.getPage().getAnalyticsData();
        }

        return null;
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        // A response of another type keeps the current model, but the views are still repopulated.
        if (response instanceof CommunityListResponseModel) {
            responseModel = (CommunityListResponseModel)response;
        }
        populateViews();
    }
}
