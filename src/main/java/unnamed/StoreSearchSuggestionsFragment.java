/*
 * Store-search screen: a text box whose input drives searches through the presenter, and a list
 * that shows either suggestions or an error built from the response model. Five-digit input is
 * treated as a ZIP code and searched after a one-second delay. Longer text asks for place
 * suggestions at once, and two characters or fewer clear the list. Responses arrive through
 * newInstance, onEventMainThread or onLatestResponse; each path stores the model, picks up its
 * button actions, and draws suggestions or the error. Tapping a suggestion either asks for
 * location permission or tells the presenter which place was chosen.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.OnSearchSuggestionsResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.searchsuggestions.StoreSearchSuggestionsResponseModel;
import com.cybemex.mobilefirst.visitus.models.searchsuggestions.SuggestionsModel;
import com.cybemex.mobilefirst.visitus.presenters.locatestore.StoreSearchSuggestionsPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreSearchSuggestionsFragment extends BaseFragment
        implements SearchSuggestionsAdapter.SuggestionSelectListener {

    /**
     * Set only by handleResponse, so getPageType returns null until a response has been handled.
     */
    String pageType;
    AppPreferences sharedPreferencesUtil;
    StoreSearchSuggestionsPresenter presenter;
    AnalyticsReporter analyticsUtil;
    /**
     * Suggestion text that means the current location; onSuggestionSelected compares against it
     * ignoring case.
     */
    private String currentLocationLabel =  "Use my location";
    /**
     * Bound to the looper of the thread that constructs the fragment; the delayed ZIP searches run
     * on it.
     */
    private final Handler handler = new Handler();
    RecyclerView recyclerView;
    EditText searchEditText;
    MFTextView errorTitleView, errorMessageView;
    RoundRectButton primaryButton;

    StoreSearchSuggestionsResponseModel responseModel;
    /**
     * searchButtonAction drives ZIP searches and suggestion picks, and searchForPlacesAction
     * drives text suggestions; primaryAction backs the error button.
     */
    Action searchButtonAction, searchForPlacesAction, primaryAction;
    SearchSuggestionsAdapter suggestionsAdapter;
    private boolean responsePending;
    private Runnable myRunnable;
    private String searchHint = "";
    /**
     * Starts with a response already loaded; bindViews draws it once the views exist.
     */
    public static StoreSearchSuggestionsFragment newInstance(StoreSearchSuggestionsResponseModel responseModel) {
        StoreSearchSuggestionsFragment fragment = new StoreSearchSuggestionsFragment();
        fragment.setResponseModel(responseModel);
        return fragment;
    }

    /**
     * Starts with button actions and a hint only, so the list stays empty until the user types.
     */
    public static StoreSearchSuggestionsFragment newInstanceWithButtons(
            Map<String, ? extends Action> buttonMap,
            String searchHint) {
        StoreSearchSuggestionsFragment fragment = new StoreSearchSuggestionsFragment();
        fragment.setButtonActions(buttonMap);
        fragment.setSearchHint(searchHint);
        return fragment;
    }

    private void setResponseModel(StoreSearchSuggestionsResponseModel responseModel) {
        this.responseModel = responseModel;
        // Actions come from the suggestions block when present, otherwise from the page model; a
        // model with neither leaves the actions unchanged.
        if (responseModel != null && responseModel.getSearchSuggestions() != null) {
            setButtonActions(responseModel.getSearchSuggestions().getButtonMap());
        } else if (responseModel != null && responseModel.getPageModel() != null) {
            setButtonActions(((PageModel) responseModel.getPageModel()).getButtonMap());
        }
    }

    private void setButtonActions(Map<String, ? extends Action> buttonMap) {
        if (buttonMap != null) {
            // Each action is filled only while still null, so the first map that supplies a key
            // wins. For example, if newInstanceWithButtons set SearchButton, a later response's
            // SearchButton is ignored.
            if (searchButtonAction == null) {
                searchButtonAction = buttonMap.get("SearchButton") != null ? buttonMap.get("SearchButton") : null;
            }

            if (searchForPlacesAction == null) {
                searchForPlacesAction = buttonMap.get("SearchForPlaces") != null ?  buttonMap.get("SearchForPlaces"): null;
            }

        }
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    @Override
    public String getPageType() {
        return this.pageType;
    }

    @Override
    public void injectFragment() {
        // Needs getContext() to be non-null, so it can only run while the fragment is attached.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        bindViews(view);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_purchasing_search_suggestions;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (searchEditText != null) {

            // Focus comes first so that the keyboard request below targets this field;
            // SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
            searchEditText.requestFocus();
            InputMethodManager imgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imgr.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void bindViews(View view) {
        searchEditText = view.findViewById(R.id.select_store_search);
        recyclerView = view.findViewById(R.id.suggestions_recycler_view);
        errorTitleView = view.findViewById(R.id.tv_no_results_error_title);
        errorMessageView = view.findViewById(R.id.tv_no_results_error_message);
        primaryButton = view.findViewById(R.id.no_results_primary_button);
        // The error button starts hidden and is shown only by setupPrimaryButton, when a response
        // carries a PrimaryButton action.
        primaryButton.setVisibility(View.GONE);
        // The hint is read here, so setSearchHint must be called before the views are bound to
        // affect the field.
        searchEditText.setHint(searchHint);

        LinearLayoutManager llManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llManager);

        setupSearchWatcher();

        // A model passed to newInstance is drawn here because the views did not exist when it was
        // set.
        if (responseModel != null) {
            handleResponse(responseModel);
        }
    }

    private void setupSearchWatcher() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including deletions.
                onSearchTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onSearchTextChanged(CharSequence s) {
        // Five digits are treated as a ZIP code; search only if the text is still five characters after the delay
        if (TextUtils.isDigitsOnly(s.toString()) && s.length() == 5) {
            if (myRunnable != null) {
                handler.removeCallbacks(myRunnable);
            }
            myRunnable = new Runnable() {
                @Override
                public void run() {
                    // s is the field's live text, so its length is read when the runnable fires.
                    // For example, typing 12345 then 123456 within the second skips the ZIP search
                    // and only logs it.
                    if (s.length() == 5) {
                        presenter.searchByZipCode(searchButtonAction, s.toString());
                    } else {
                        FileLogger.debug("StoreSearchSuggestionsFrag", "User Typed 6th char");
                    }

                }
            };

            // Each five-digit change cancels the previous delayed runnable and posts its own; the
            // latest is kept in myRunnable for onSuggestionSelected to cancel.
            handler.postDelayed(myRunnable, 1000);


        } else if (s.length() > 2 && searchForPlacesAction != null && !"".equalsIgnoreCase(s.toString()) ) {
            // Reached for text longer than two characters that is not a five-digit number, such as
            // "main" or "123456"; the text is trimmed first, and nothing is sent if no
            // SearchForPlaces action was supplied.
            presenter.searchSuggestions(s.toString().trim(), searchForPlacesAction);
        } else if (s.length() <= 2){
            // Two characters or fewer empty the list without sending anything to the presenter.
            clearSuggestions();
        }
    }

    /**
     * Responses of any other type are ignored.
     */
    public void onEventMainThread(OnSearchSuggestionsResponseEvent event) {
        if (event.getResponse() != null && event.getResponse() instanceof StoreSearchSuggestionsResponseModel) {
            setResponseModel((StoreSearchSuggestionsResponseModel) event.getResponse());
            if (responseModel != null) {
                responsePending = false;
                handleResponse(responseModel);
            }
        }
    }

    private void handleResponse(StoreSearchSuggestionsResponseModel responseModel) {
        // Falls back to a fixed page type when the response has none; trackNoResults reports this
        // value.
        this.pageType = responseModel.getPageType() != null ? responseModel.getPageType() : "locationSuggestionsRtl";
        // An error takes precedence over suggestions; with no error and no suggestion list, the
        // screen is left as it was.
        if (responseModel.isError()) {
            showError(responseModel);
        } else if (responseModel.getSearchSuggestions() != null && responseModel.getSearchSuggestions().getSuggestions() != null) {
            showSuggestions(responseModel.getSearchSuggestions().getSuggestions());
        }
    }

    private void showError(StoreSearchSuggestionsResponseModel responseModel) {
        hideKeyboard();
        // Tracking runs before the views change; its extra data reads the held responseModel,
        // which is the one being shown here.
        trackNoResults();
        recyclerView.setVisibility(View.GONE);
        errorTitleView.setText(CommonUtils.notNull(responseModel.getErrorTitle()));
        errorMessageView.setText(CommonUtils.notNull(responseModel.getErrorMessage()));
        errorTitleView.setVisibility(View.VISIBLE);
        errorMessageView.setVisibility(View.VISIBLE);
        // Hidden first so that a button from an earlier response does not remain when this one has
        // no PrimaryButton.
        primaryButton.setVisibility(View.GONE);
        setupPrimaryButton(responseModel);
    }


    private void showSuggestions (List<SuggestionsModel> suggestions) {
        // The adapter is built once; later lists replace its data and refresh all rows.
        if (suggestionsAdapter == null) {
            suggestionsAdapter = new SearchSuggestionsAdapter(getContext(), this, suggestions);
        } else {
            suggestionsAdapter.setData(suggestions);
            suggestionsAdapter.notifyDataSetChanged();
        }
        // Setting the adapter on every call also covers the first call, when the RecyclerView had
        // none.
        recyclerView.setAdapter(suggestionsAdapter);
        recyclerView.setVisibility(View.VISIBLE);
        primaryButton.setVisibility(View.GONE);
        errorTitleView.setVisibility(View.GONE);
        errorMessageView.setVisibility(View.GONE);
    }

    private void clearSuggestions() {
        if (suggestionsAdapter != null) {
            suggestionsAdapter.clearSuggestions();
        }
    }

    private void setupPrimaryButton(StoreSearchSuggestionsResponseModel responseModel) {

        if (responseModel.getPageModel() != null && ((PageModel) responseModel.getPageModel()).getButtonMap() != null) {
            // The map entry is cast to Action; the click handler sends the primaryAction field as
            // it stands at click time.
            primaryAction = (Action) ((PageModel) responseModel.getPageModel()).getButtonMap().get("PrimaryButton");
            if (primaryAction != null) {
                primaryButton.setText(primaryAction.getTitle());
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.executeAction(primaryAction);
                    }
                });
            }
        }
    }

    @Override
    public void onSuggestionSelected(SuggestionsModel suggestion, String storeName) {
            hideKeyboard();

            // A match on the current-location label requests permission instead of choosing a
            // place.
            if (storeName.equalsIgnoreCase(currentLocationLabel) ) {
                requestLocationPermission();
            } else if (searchButtonAction != null) {
                presenter.selectStoreSuggestion(searchButtonAction, suggestion);

                // Cancels any pending ZIP search so that a delayed search does not follow the
                // chosen suggestion.
                if(handler != null){
                    handler.removeCallbacks(myRunnable);
                }
            }
    }

    private void hideKeyboard() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only when an input method is active and some view holds
            // focus, because that view's window token is needed.
            if (imm.isAcceptingText() && getActivity().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    protected void trackNoResults(){
        Map<String, Object> additionalInfo = getAdditionalInfoForAnalytics();

        // The page view is skipped when no analytics reporter was injected.
        if (analyticsUtil != null) {
            analyticsUtil.trackPageView(getPageType(), additionalInfo);
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> contextData = new HashMap<String, Object>();

        // A pageName is added only when the held response is an error; otherwise the map is
        // returned empty.
        if (responseModel != null && responseModel.isError()) {
            contextData.put("pageName","/mf/shop/checkout/review your order/delivery options/in-store pickup/select a store/no results");
        }

        return contextData;
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // Only suggestion responses are drawn here, but every response is still passed to the base
        // class afterwards.
        if(baseResponse instanceof StoreSearchSuggestionsResponseModel){
            setResponseModel((StoreSearchSuggestionsResponseModel) baseResponse);
            responsePending = false;
            handleResponse(responseModel);
        }
        super.onLatestResponse(baseResponse);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // 225 is the request code used by requestLocationPermission, which pairs this result with
        // that request.
        if (requestCode == 225) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (permissions.length == 1) {
                    String permission = permissions[0];

                    if (permission.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {

                    }}
            }
        }
    }

    private void requestLocationPermission() {
            // The result comes back through onRequestPermissionsResult with the same code, 225.
            requestPermissions( new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 225);
    }
}
