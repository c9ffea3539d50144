/*
 * Shows a searchable list of device models and lets the user pick one to submit. Text typed into
 * the search field is held back for a second and then sent to the presenter. Each search response,
 * arriving through onEventMainThread or onLatestResponse, is bound into the header, the field
 * labels and a RecyclerView adapter. Picking a model writes its name into the field, enables the
 * next button and hides the list; the next button submits the field text with the response's
 * NextAction. The suppressSearch flag is shared between these paths and the text watcher so that
 * code-driven text changes do not start a search.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.events.OnSearchSuggestionsResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchdevice.ActivateDeviceModelDetailsModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchdevice.ActivateDeviceModelSearchModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchdevice.ActivateDeviceModelSearchPageModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchdevice.ActivateDeviceModelSearchResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives taps on list rows from DeviceModelAdapter through DeviceSelectionListener; the
 * searchResponse field holds the last response passed to setSearchResponse, and the empty-result
 * and selection paths read it.
 */
public class DeviceModelSearchFragment
        extends BaseProgressFragment2 implements DeviceModelAdapter.DeviceSelectionListener {

    /**
     * The response is kept in a field rather than in the argument Bundle; initViews binds it once
     * the layout exists.
     */
    public static DeviceModelSearchFragment newInstance(ActivateDeviceModelSearchResponseModel searchResponse) {
        DeviceModelSearchFragment modelSearchFragment = new DeviceModelSearchFragment();
        modelSearchFragment.setSearchResponse(searchResponse);
        return modelSearchFragment;
    }

    DeviceModelPresenter presenter;
    AnalyticsReporter analyticsUtil;
    AppPreferences sharedPreferencesUtil;
    RecyclerView recyclerView;

    FloatingEditText searchField;

    DeviceModelAdapter deviceModelAdapter;
    ActivateDeviceModelSearchResponseModel searchResponse;

    String pageType;
    MFHeaderView headerView;

    /**
     * Set to true by the selection and next-button paths; the next onTextChanged call resets it to
     * false and returns without searching or clearing the list.
     */
    private boolean suppressSearch;

    RoundRectButton leftButton;
    RoundRectButton rightButton;
    ActionMapModel nextAction;
    ActionMapModel notSureAction;
    ActionMapModel searchAction;
    private MFTextView notSureText;
    /**
     * Created in initViews; it runs the delayed search, and each qualifying text change clears its
     * queue first.
     */
    private Handler handler;

    private void setSearchResponse(ActivateDeviceModelSearchResponseModel searchResponse) {
        this.searchResponse = searchResponse;
    }

    /**
     * NextAction comes from the search model's button map, and "TextButtonNotSure" and
     * "SearchDevice" come from the page model. searchAction is passed with every search, so it
     * stays null when the first response has no page model. This is only called from initViews, so
     * later responses do not replace these actions.
     */
    private void setupNotSureButton(ActivateDeviceModelSearchResponseModel searchResponse) {
        if (searchResponse != null) {

            ActivateDeviceModelSearchModel searchModel = searchResponse.getSearchModel();
            ActivateDeviceModelSearchPageModel searchPageModel = searchResponse.getSearchPageModel();
            if (searchModel != null && searchModel.getButtonMap() != null) {
                this.setupNextButton(searchModel.getButtonMap());
            }

            if (searchPageModel != null) {
                notSureAction = searchPageModel.getButtonByName("TextButtonNotSure");
                searchAction = searchPageModel.getButtonByName("SearchDevice");
            }

            if (notSureAction != null) {
                notSureText.setText(notSureAction.getTitle());
                ClickableTextUtils.underlineText(notSureText, Color.BLACK, notSureAction.getTitle());
                notSureText.setOnClickListener(this::onNotSureClicked);
            }
        }
    }

    private void onNotSureClicked(View view) {
        presenter.executeAction(notSureAction);
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        // initViews runs before super.initFragment, so the views exist and the first response is
        // bound before the base class finishes its setup.
        View layout = this.getLayout(AppResources10.Layout2.fragment_byod_search_device_model, (ViewGroup) view);
        initViews(layout);
        super.initFragment(view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews(View layout) {
        searchField = (FloatingEditText) layout.findViewById(AppResources10.Id.device_model_search);
        recyclerView = (RecyclerView) layout.findViewById(AppResources10.Id.device_model_recycler_view);
        headerView = (MFHeaderView) layout.findViewById(AppResources10.Id.headerContainer);
        leftButton = (RoundRectButton) layout.findViewById(AppResources10.Id.btn_left);
        rightButton = (RoundRectButton) layout.findViewById(AppResources10.Id.btn_right);

        leftButton.setVisibility(View.GONE);
        notSureText = (MFTextView) layout.findViewById(AppResources10.Id.not_sure);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The no-argument Handler posts to the looper of the thread that runs initViews, so the
        // delayed search runs on that same thread.
        handler = new Handler();

        addSearchTextListener();

        if (this.searchResponse != null) {
            bindSearchResponse(this.searchResponse);
            setupNotSureButton(this.searchResponse);
        } else {
            // With no response, the empty list goes through showDeviceModels to showError(null),
            // which disables the next button and shows the not-sure text.
            this.showEmptyList();
        }
    }

    private void addSearchTextListener() {
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Skip the one change caused by setting the text from code
                if (suppressSearch) {
                    suppressSearch = false;
                    return;
                }

                // Two or more characters schedule a search, an emptied field shows the empty list,
                // and exactly one character does neither. For example, "i" leaves the list as it
                // is, while "ip" searches 1000 ms after the last keystroke.
                if (s.length() > 1 && !"".equalsIgnoreCase(s.toString())) {
                    scheduleSearch((s));
                } else if (s.length() <= 0) {
                    showEmptyList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void scheduleSearch(final CharSequence s) {
        // Each qualifying change cancels any pending run and posts a new run 1000 ms later, so only
        // the latest text is searched.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            public void run() {
                String searchTerm = s.toString();
                presenter.searchDeviceModels(s.toString(), searchAction);
                // After the search is sent, any callbacks still queued on the handler are dropped.
                handler.removeCallbacksAndMessages(null);
            }
        }, 1000);
    }

    /**
     * Only events whose response is a search-response model are bound; any other response is
     * ignored. Unlike onLatestResponse, this method does not pass the response to the base class.
     */
    public void onEventMainThread(OnSearchSuggestionsResponseEvent baseResponseEvent) {
        if (baseResponseEvent.getResponse() != null
                && baseResponseEvent.getResponse() instanceof ActivateDeviceModelSearchResponseModel) {
            setSearchResponse((ActivateDeviceModelSearchResponseModel) baseResponseEvent.getResponse());
            if (this.searchResponse != null) {
                bindSearchResponse(this.searchResponse);
            }
        }
    }

    private void bindSearchResponse(ActivateDeviceModelSearchResponseModel searchResponse) {
        if (searchResponse != null) {

            // A response without a page type falls back to "byodSearchSuggestions", which
            // getPageType then reports.
            this.pageType = searchResponse.getPageType() != null ? searchResponse.getPageType()
                    : "byodSearchSuggestions";
            if (searchResponse.getSearchPageModel() != null) {
                setTitle(searchResponse.getSearchPageModel().getScreenHeading());

                headerView.setTitle(searchResponse.getSearchPageModel().getTitle() != null ?
                        searchResponse.getSearchPageModel().getTitle() : "");


                // The subtitle is shown only when it is not empty; otherwise the message view
                // keeps whatever visibility it already had.
                if (StringUtils2.isNotEmpty(searchResponse.getSearchPageModel().getSubTitle())) {
                    headerView.setMessage(searchResponse.getSearchPageModel().getSubTitle());
                    headerView.getMessage().setVisibility(View.VISIBLE);
                }

                searchField.setFloatingLabelText(searchResponse.getSearchPageModel().getSearchTitle());
                searchField.setPlaceHolderText(searchResponse.getSearchPageModel().getSearchSubtitle());
            }

            // When the details list is null the adapter is not touched, so the previous results
            // stay on screen.
            if (searchResponse.getSearchModel() != null && searchResponse.getSearchModel().getDetailsList() != null) {
                showDeviceModels(searchResponse.getSearchModel().getDetailsList());
            }
        }
    }


    private void showDeviceModels(List<ActivateDeviceModelDetailsModel> modelDetailsList) {
        // One adapter is created from the first list, and later lists replace its data; setAdapter
        // is still called on every pass.
        if (deviceModelAdapter == null) {
            deviceModelAdapter = new DeviceModelAdapter(getContext(), this, modelDetailsList);
        } else {
            deviceModelAdapter.setData(modelDetailsList);
            deviceModelAdapter.notifyDataSetChanged();
        }

        recyclerView.setAdapter(deviceModelAdapter);

        // A non-empty list shows the results and hides the not-sure text. An empty or null list
        // goes to showError with the stored response's business error, so zero results can show a
        // "deviceName" field error when the response carries one.
        if (modelDetailsList != null && modelDetailsList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            notSureText.setVisibility(View.GONE);
        } else {
            showError(searchResponse != null ? searchResponse.getBusinessError() : null);
        }
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        super.processServerResponse(baseResponse);
        // Every server response handled here ends in showError, so the next button is disabled
        // even when the response has no business error.
        showError(baseResponse.getBusinessError());
    }

    /**
     * Disables the next button and shows the not-sure text in every case. The field error is set
     * only when the error has at least one field error, looked up under the "deviceName" key.
     */
    private void showError(BusinessError businessError) {
        setNextButtonEnabled(false);
        if (businessError != null && businessError.getFieldErrorsList() != null &&
                businessError.getFieldErrorsList().size() > 0) {
            searchField.setError(PageUtils.getFieldErrorMessage(businessError, "deviceName"));
        }
        notSureText.setVisibility(View.VISIBLE);
    }

    /**
     * Button state 2 is used for enabled and 3 for disabled.
     */
    private void setNextButtonEnabled(boolean enabled) {
        if (enabled) {
            rightButton.setButtonState(2);
        } else {
            rightButton.setButtonState(3);
        }
    }

    /**
     * The button starts disabled; onDeviceSelected enables it. A click attaches the search
     * analytics log to nextAction and then submits the current field text with it.
     */
    private void setupNextButton(Map<String, ActionMapModel> actionMap) {
        nextAction = actionMap.get("NextAction");
        if (nextAction != null) {
            rightButton.setText(nextAction.getTitle());
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    suppressSearch = true;
                    logSearchAction(nextAction, searchField.getText().toString());
                    presenter.submitDeviceModel(searchField.getText().toString(), nextAction);
                }
            });
        }
        setNextButtonEnabled(false);
    }

    @Override
    public void onDeviceSelected(ActivateDeviceModelDetailsModel deviceModel,
                                 String modelSearchName) {
        // A null name only hides the keyboard. Otherwise suppressSearch is set before setText so
        // the resulting text change does not search. The stored details list is then replaced with
        // an empty list, so a later rebind of the same response shows no models.
        this.hideKeyboard();
        if (modelSearchName != null) {
            suppressSearch = true;
            searchField.setText(modelSearchName);
            searchField.setSelection(modelSearchName.length());
            setNextButtonEnabled(true);
            if (searchResponse.getSearchModel() != null && searchResponse.getSearchModel().getDetailsList() != null) {
                searchResponse.getSearchModel().setDetailsList(new ArrayList<ActivateDeviceModelDetailsModel>());
            }
            recyclerView.setVisibility(View.GONE);
            notSureText.setVisibility(View.VISIBLE);
        }
    }

    private void hideKeyboard() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isAcceptingText()) { // Hide only if already showing
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> moreData = new HashMap<>();

        // The "pageName" entry is added first, so a custom field with the same key from the page
        // model overwrites it in putAll below.
        if (searchResponse != null && searchResponse.isError()) {
            moreData.put("pageName", "/mf/account/devices/add a line/byod select model/no results");
        }

        if (searchResponse != null && searchResponse.getSearchPageModel() != null) {
            Map<String, String> info = searchResponse.getSearchPageModel().getCustomFields();

            if (info != null) {
                moreData.putAll(info);
            }
        }

        return moreData;
    }

    private void showEmptyList() {
        // Routed through showDeviceModels so the adapter is cleared and the empty-result path in
        // showError runs.
        showDeviceModels(new ArrayList<ActivateDeviceModelDetailsModel>());
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // A search response is stored and bound before the base class sees it; any other response
        // type goes only to the base class.
        if (baseResponse instanceof ActivateDeviceModelSearchResponseModel) {
            ActivateDeviceModelSearchResponseModel searchResponse = (ActivateDeviceModelSearchResponseModel) baseResponse;
            this.setSearchResponse(searchResponse);
            bindSearchResponse(searchResponse);
        }

        super.onLatestResponse(baseResponse);
    }

    /**
     * Replaces the action's log map with the search type and the term the user submitted.
     */
    private void logSearchAction(Action action, String searchText) {
        Map<String, String> log = new HashMap<String, String>();
        log.put("vzwi.mvmapp.SearchType", "device model search");
        log.put("vzdl.page.intSearchTerm", searchText);

        action.setLogMap(log);
    }

}
