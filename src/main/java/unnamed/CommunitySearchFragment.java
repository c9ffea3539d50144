/*
 * Community search screen that also shows a "no results" state from the same page model.
 * bindSearchContent fills the title, texts, hint and query, then configureAction picks a mode by
 * page type: no-result mode shows the page's action button and hides the keyboard, while search
 * mode stores the search action and opens the keyboard. Pressing the keyboard's search key calls
 * submitSearch, which runs the action through searchPresenter with this fragment as listener;
 * onLatestResponse and onNoResult replace the model and rebind, which can switch the mode. onStop
 * resets the soft input mode that search mode changed.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.community.models.common.CommunitySearchResponseModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import unnamed.AppResources10.Color;
import unnamed.AppResources10.Id;
import unnamed.AppResources10.Layout;

public class CommunitySearchFragment extends FollowBaseFragment implements View.OnClickListener, CommunityNoResultPresenter.NoResultListener {

    private EditText searchEditText;
    private CommunitySearchResponseModel searchResponse;
    private MFTextView noResultsTitleView,noResultsMessageView;
    private RoundRectButton noResultsButton;
    private RelativeLayout searchParentLayout;
    /**
     * Set only in search mode; while it is null, submitSearch sends nothing.
     */
    private Action searchAction;
    @Inject
    CommunityNoResultPresenter searchPresenter;


    public static CommunitySearchFragment newInstance( CommunitySearchResponseModel model) {

        Bundle args = new Bundle();
        // The key "CommunitySearchFragment" must match the one read in loadFragmentArguments.
        args.putParcelable("CommunitySearchFragment", model);
        CommunitySearchFragment fragment = new CommunitySearchFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected Map<String, String> getAnalyticsData() {
        return searchResponse != null && searchResponse.getPage() != null ? searchResponse.getPage().getAnalyticsData() : null;
    }

    @Override
    public int getLayout() {
        return Layout.community_search_layout;
    }

    @Override
    public String getPageType() {
        // Returns an empty string when there is no model, so the page-type check in
        // configureAction falls through to search mode.
        return searchResponse != null ? searchResponse.getPageType() : "";
    }

    @Override
    public String getParentPage() {
        return searchResponse != null ? searchResponse.getParentPage() : "";
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            searchResponse = getArguments().getParcelable("CommunitySearchFragment");
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        searchEditText = (EditText) rootView.findViewById(Id.et_search);
        noResultsTitleView = (MFTextView) rootView.findViewById(Id.tv_no_results_error_title);
        noResultsMessageView = (MFTextView) rootView.findViewById(Id.tv_no_results_error_message);
        noResultsButton = (RoundRectButton) rootView.findViewById(Id.no_results_primary_button);
        searchParentLayout = (RelativeLayout) rootView.findViewById(Id.search_parent);
        // The no-results button stays hidden until configureAction decides on no-result mode.
        noResultsButton.setVisibility(View.GONE);

        bindSearchContent();
    }

    private void bindSearchContent() {
        // With no model or page, nothing is rebound and the views keep what they last showed.
        if (searchResponse == null || searchResponse.getPage() == null) {
            return;
        }

        setTitle(searchResponse.getPage().getScreenHeading());

        bindText(noResultsTitleView, searchResponse.getPage().getTitle());
        bindText(noResultsMessageView, searchResponse.getPage().getMessage());

        searchEditText.setHint(CommonUtils.notNull(searchResponse.getPage().getSearchHint()));

        // The query is overwritten only when the response carries one, so on a rebind the typed
        // text survives a response without search text.
        if (searchResponse.getPage().getSearchText() != null){
            searchEditText.setText(searchResponse.getPage().getSearchText());
        }

        if (searchResponse.getPage() != null) {

            // Without a primary action the button becomes INVISIBLE, keeping its layout space, and
            // configureAction is skipped, so searchAction keeps whatever value it had before.
            if (searchResponse.getPage() == null || searchResponse.getPage().getPrimaryAction() == null){
                noResultsButton.setVisibility(View.INVISIBLE);
            }else {
                configureAction();
            }
            // Each bind sets a new listener, which replaces the previous one.
            setEditorActionListener();

        }
    }

    private void setEditorActionListener() {
        searchEditText.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the IME search action with non-empty text submits; returning true consumes
                // the event, and false leaves other editor actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && searchEditText.getText().length() > 0) {
                    submitSearch();
                    return true;
                }
                return false;
            }
        });
    }


    private void configureAction() {
        // The literal's equalsIgnoreCase is used, so a null page type selects search mode without
        // an exception.
        if ("communityNoResult".equalsIgnoreCase(getPageType())){
            searchParentLayout.setBackgroundColor(getResources().getColor(Color.white));
            searchEditText.setBackgroundColor(getResources().getColor(Color.mf_white_three));
            noResultsButton.setTag(searchResponse.getPage().getPrimaryAction());
            noResultsButton.setText(searchResponse.getPage().getPrimaryAction().getTitle());
            noResultsButton.setVisibility(View.VISIBLE);
            noResultsButton.setOnClickListener(this);
            hideKeyboard();
        }
        else {
            // Resize plus visible keyboard applies only in search mode; onStop sets the window
            // back to ADJUST_PAN.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            searchParentLayout.setBackgroundColor(getResources().getColor(Color.mf_white_three));
            searchEditText.setBackgroundColor(getResources().getColor(Color.white));
            searchAction = searchResponse.getPage().getPrimaryAction();
            searchEditText.setTag(searchResponse.getPage().getPrimaryAction());
            noResultsButton.setVisibility(View.GONE);
            searchEditText.requestFocus();
            ScreenUtils.showKeyboard(getContext(), searchEditText);
        }
    }

    /**
     * The request carries the current text, and the action's log map gets linkName "search:" plus
     * that text, for example "search:shoes". Nothing is sent unless searchAction is set and the
     * base presenter exists.
     */
    private void submitSearch() {
        SearchRequest request = new SearchRequest(searchEditText.getText().toString());
        if (searchAction != null && getBasePresenter() != null) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("vzdl.page.linkName", "search:" + searchEditText.getText());
            searchAction.setLogMap(map);
            searchPresenter.executeWithListener(searchAction, request, this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == Id.et_search && searchEditText.getText().length()>0) {
            submitSearch();
        } else if (v.getTag() instanceof Action && getBasePresenter() != null) {
            // Any clicked view tagged with an Action, such as the no-results button, runs that
            // action through the base presenter.
            getBasePresenter().executeAction((Action) v.getTag());
        }

    }


    @Override
    public void onLatestResponse(BaseResponse response) {
        // Responses of other types are ignored, and the current model stays.
        if (response instanceof CommunitySearchResponseModel) {
            searchResponse = (CommunitySearchResponseModel) response;
            bindSearchContent();
        }
    }

    @Override
    public void onNoResult(CommunityBaseResponseModel response) {
        if (response instanceof CommunitySearchResponseModel) {
            searchResponse = (CommunitySearchResponseModel) response;
            bindSearchContent();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden on pause so it does not stay open over the next screen.
        hideKeyboard();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity()!= null && getActivity().getWindow() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    /**
     * A DrawerLayoutController event delivered to this method hides the keyboard.
     */
    public void onEventMainThread(DrawerLayoutController event) {
        hideKeyboard();
    }

    private void hideKeyboard() {
        // Hides the keyboard only when the fragment is attached and the keyboard is showing.
        if (getActivity() != null && ScreenUtils.isSoftKeyboardVisible(getContext())) {
            ScreenUtils.hideKeyboard(getActivity(), searchEditText);
        }
    }
}
