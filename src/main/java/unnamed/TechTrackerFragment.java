/*
 * Shows a tracking screen built from a parcelable response model that is stored in the fragment
 * arguments. initFragment reads the model, turns the page's module order into a list of module
 * objects, derives two map coordinates, and only then binds the list adapter, title, link text and
 * primary button, because the adapter takes the list and both coordinates. Clicks and swipes
 * become action keys that are looked up in the model's button map: back actions call
 * onBackPressed, and other actions go to the presenter with the page's extra parameters. The
 * presenter, cache, preferences and analytics fields are set by injection, and onStop hides the
 * header and starts a routing task that has a timeout.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.homesetup.model.TechTrackerResponseModel;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TimeoutTask.TimeoutCallback so that onStop can pass this fragment to both
 * ApnRoutingTask and TimeoutTask.
 */
public class TechTrackerFragment extends BaseFragment3 implements View.OnClickListener, TimeoutTask.TimeoutCallback {

    /**
     * Key of the nested object inside the cached JSON that holds the loggedInMdn value.
     */
    private static String pageJsonKey = "Page";
    /**
     * These four fields are package-visible so that TechTrackerFragmentMembersInjector, in the
     * same package, can assign them.
     */
    CacheRepository cacheRepository;
    FivegPreferences sharedPrefsUtil;

    WelcomeHomesetupPresenter presenter;
    AnalyticsReporter analyticsUtil;
    private TechTrackerResponseModel responseModel;
    /**
     * Filled in page module order by buildModuleList and passed to the adapter in bindViews.
     */
    private List<Object> moduleList = new ArrayList<>();
    private RecyclerView recyclerView;
    private TechTrackAdapter adapter;
    private ScrollView scrollView;
    /**
     * Built from the home location list. It stays null when the list is missing or has fewer than
     * two values.
     */
    private LatLng mapCenter;
    /**
     * Built from the tech location list, with the same null rule as mapCenter.
     */
    private LatLng mapBoundary;
    private MFTextView titleView, descriptionView;
    private RoundRectButton primaryButton;
    private int DELAY_MILLIS = 1;

    /**
     * The key string used here must match loadFragmentArguments and initFragment character for
     * character, or they read a null model.
     */
    public static TechTrackerFragment newInstance(TechTrackerResponseModel responseModel) {
        TechTrackerFragment fragment = new TechTrackerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("TechTrackerFragment ", responseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the visible branch right away, which tags the page view and updates the header once
        // the view exists.
        setUserVisibleHint(true);
        applyVisibilityFromModel();
    }

    /**
     * To load mdn no for user
     */
    private void loadLoggedInMdn() {

        // Stays null when there is no cached entry or no "Page" object, and in that case null is
        // what gets saved.
        String mdnHash = null;
        try {
            Key teamsKey = new Key("firstTimeTnCPage");
            String jsonResponse = cacheRepository.findStringResourceByKey(teamsKey);

            if (jsonResponse != null) {
                JSONObject json = new JSONObject(jsonResponse);
                if (json.has(pageJsonKey)) {
                    json = json.getJSONObject(pageJsonKey);
                    // getString throws JSONException when the field is absent, so the catch below
                    // runs and saveMdnHash is skipped.
                    mdnHash = json.getString("loggedInMdn");
                }
            }
            sharedPrefsUtil.saveMdnHash(mdnHash);
        } catch (JSONException e) {
            FileLogger2.error("TechTrackerFragment ", "Exception ");
        }

    }

    /**
     * Creates the module list
     **/
    private void buildModuleList() {
        // Clearing first means a second build replaces the entries instead of appending
        // duplicates.
        if (moduleList != null) {
            moduleList.clear();
        }

        String moduleName;
        // Assumes page info is non-null, which initFragment checks before it calls this method.
        List<String> moduleOrderList = responseModel.getPageInfo().getModuleOrder();
        if (moduleOrderList != null && moduleOrderList.size() > 0) {
            for (int i = 0; i < moduleOrderList.size(); i++) {
                FileLogger2.debug("5GHome", "getRecycleOrder > " + moduleOrderList.get(i));
                moduleName = moduleOrderList.get(i);
                // Empty names are skipped, and unmatched names resolve to null and are dropped.
                // For example, the order ["fivegTechDetails", "", "other"] yields one entry.
                if (!TextUtils.isEmpty(moduleName)) {
                    Object model = resolveModule(moduleName);
                    if (model != null)
                        moduleList.add(model);
                }
            }
        }

    }

    /**
     * Maps modules with module names from PageModuleMapInfo
     **/
    private Object resolveModule(String moduleName) {

        // Compares the name case-insensitively against three module names and returns the matching
        // non-null module, or null. The names differ, so at most one branch assigns.
        Object cls = null;
        if (responseModel != null && responseModel.getPageModuleMapInfo() != null) {
            if (moduleName.equalsIgnoreCase("fivegTechLocationMap") && responseModel.getPageModuleMapInfo().getFivegTechLocationMap() != null) {
                cls = responseModel.getPageModuleMapInfo().getFivegTechLocationMap();
            }
            if (moduleName.equalsIgnoreCase("fivegTechDetails") && responseModel.getPageModuleMapInfo().getFivegTechDetails() != null) {
                cls = responseModel.getPageModuleMapInfo().getFivegTechDetails();
            }
            if (moduleName.equalsIgnoreCase("fivegOrderDetails") && responseModel.getPageModuleMapInfo().getFivegOrderDetails() != null) {
                cls = responseModel.getPageModuleMapInfo().getFivegOrderDetails();
            }

        }
        return cls;
    }

    private void applyVisibilityFromModel() {
        // Visibility is applied only when the Boolean is present. A null leaves the view as it is.
        if (responseModel != null && responseModel.getPageInfo() != null
                && responseModel.getPageInfo().getVisibility() != null) {
            Boolean visibility = responseModel.getPageInfo().getVisibility();
            String pageType = responseModel.getPageInfo().getPageType();
            updateVisibility(visibility,pageType);
        }

    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // Pulls the model back out under the same key that newInstance used.
        responseModel = getArguments().getParcelable("TechTrackerFragment ");
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        // Reads the model again here, so the steps below work from the arguments directly. The
        // null checks that follow cover a missing model.
        responseModel = getArguments().getParcelable("TechTrackerFragment ");
        FileLogger2.debug("5GHome", "TechTrackerFragment  initFragment called");
        if (responseModel != null && responseModel.getPageInfo() != null
                && responseModel.getPageInfo().getModuleOrder() != null) {
            buildModuleList();
        }

        // The reset result is not used, because the listener body is empty.
        ApnResetTask apnResetTask = new ApnResetTask(getContext(), new ApnResetTask.ApnResetListener() {
            @Override
            public void APNFinish(Boolean isSuccess) {

            }
        });
        apnResetTask.execute();
        // Both coordinates must be computed before bindViews, because the adapter receives them
        // when it is constructed.
        computeMapCenter();
        computeMapBoundary();
        bindViews(rootView);
        // Needs the injected cacheRepository and sharedPrefsUtil.
        loadLoggedInMdn();

    }

    /**
     * Initializes views
     **/
    private void bindViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        titleView = rootView.findViewById(R.id.textViewVideoTitle);
        primaryButton = rootView.findViewById(R.id.btn_left);
        scrollView = rootView.findViewById(R.id.scrollViewTracker);
        descriptionView = rootView.findViewById(R.id.textViewTitleDescription);
        // With no modules, no adapter is created, so the touch handling and onDestroyView's map
        // cleanup are both skipped.
        if (moduleList != null && moduleList.size() > 0) {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.addItemDecoration(new MFDividerItemDecoration(getContext(),
                    getContext().getResources().getDrawable(R.drawable.mf_recycler_view_divider), 1));
            // The adapter gets the scroll view and both coordinates. getMapContainer, used in the
            // touch listener, comes from it.
            adapter = new TechTrackAdapter(moduleList, this, getContext(), mapCenter, mapBoundary, scrollView);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Consumes the touch when it falls inside the map container's visible area, so
                    // the list does not handle it. Otherwise the event is passed on.
                    if (adapter.getMapContainer() != null) {
                        // getGlobalVisibleRect fills this rectangle and returns false when the map
                        // container is not visible, so the touch is then not consumed.
                        Rect mapBounds = new Rect();
                        if (adapter.getMapContainer().getGlobalVisibleRect(mapBounds)
                                && mapBounds.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                            return true;
                        }
                    }
                    return false;
                }

            });
        }
        //bind The Title Text
        bindTextAndButtons();

    }


    /**
     * Initializes view contents such as text and buttons
     **/
    private void bindTextAndButtons() {

        // Nothing is bound unless the model, its module map and its page info are all present.
        if (responseModel != null && responseModel.getPageModuleMapInfo() != null && responseModel.getPageInfo() != null) {
            //Set Title Text
            String title = responseModel.getPageInfo().getTitle();
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            //Setup Hyper Domain Link
            ButtonCopy linkBtn = responseModel.getPageInfo().getButtonMap() != null
                    ? responseModel.getPageInfo().getButtonMap().get(ActionKey.LINK.getAction()) : null;
            // The button title becomes the underlined part, and the title prefix is the plain text
            // placed before it.
            if (linkBtn != null) {
                setLinkText(linkBtn.getTitle(), linkBtn.getTitlePrefix());
            }
            //bindPrimary Button
            ButtonCopy primaryBtn = responseModel.getPageInfo().getButtonMap() != null
                    ? responseModel.getPageInfo().getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction()) : null;
            // The click listener is attached only when a primary button is configured, so onClick
            // can fire for it only in that case.
            if (primaryBtn != null) {
                primaryButton.setText(primaryBtn.getTitle());
                primaryButton.setOnClickListener(this);
            }

        }


    }

    private void setLinkText(String title, String linkTitle) {
        // There are four cases: both empty hides the view; only the prefix shows plain text; both
        // shows the prefix plus the underlined title; only the title matches no branch and keeps
        // the layout's text.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(linkTitle)) {
            descriptionView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(linkTitle) && TextUtils.isEmpty(title)) {
            descriptionView.setText(linkTitle);
        }
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(linkTitle)) {

            String fullString = linkTitle + " " + title;
            SpannableString spannableString1 = new SpannableString(fullString);
            // Underlines the title portion at the end. For example, with prefix "Need help?" (10
            // chars) and title "Call us" (7 chars), the full length is 18 and the span covers
            // indices 11 to 18.
            spannableString1.setSpan(new UnderlineSpan(), fullString.length() - title.length(), fullString.length(), 0);
            descriptionView.setText(spannableString1);
            // Only the combined text is clickable, and it routes through onClick to the LINK
            // action.
            descriptionView.setOnClickListener(this);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FileLogger2.debug("5GHome", "TechTrackerFragment  onDestroyView called ");
        if (adapter != null) {
            // The adapter exists only when modules were bound, hence the null check.
            adapter.removeMapFragment();
        }
    }


    /**
     * Computed map center from response model
     **/

    private void computeMapCenter() {
        if (responseModel != null && responseModel.getPageModuleMapInfo() != null) {
            OrderLocations locations = responseModel.getPageModuleMapInfo().getFivegTechLocationMap();
            // Size must exceed one because indices 0 and 1 are both read.
            if (locations != null && locations.getHomeLocation() != null
                    && locations.getHomeLocation().size() > 1) {
                List<Double> latlng = locations.getHomeLocation();
                // Index 1 is passed as latitude and index 0 as longitude. For example, [-73.9,
                // 40.7] becomes latitude 40.7 and longitude -73.9.
                mapCenter = new LatLng(latlng.get(1), latlng.get(0));
            }

        }
    }

    /**
     * Computed map boundary from response model
     **/
    private void computeMapBoundary() {
        if (responseModel != null && responseModel.getPageModuleMapInfo() != null) {
            OrderLocations locations = responseModel.getPageModuleMapInfo().getFivegTechLocationMap();
            // Same size rule and index order as computeMapCenter, applied to the tech location.
            if (locations != null && locations.getTechLocation() != null
                    && locations.getTechLocation().size() > 1) {
                List<Double> latlng = locations.getTechLocation();
                mapBoundary = new LatLng(latlng.get(1), latlng.get(0));
            }
        }
    }


    /**
     * Sends the page's screen heading to the activity, but only when the activity implements
     * HeaderSetter.
     */
    private void updateHeader() {
        if (responseModel != null) {

            FileLogger2.debug("5GHome", "TechTrackerFragment setHeaderPart HomeReceiverFragment -> " + responseModel.getPageInfo().getScreenHeading());
            if (getActivity() instanceof HeaderSetter) {
                FileLogger2.debug("5GHome", "TechTrackerFragment set the title " + responseModel.getPageInfo().getScreenHeading());
                ((HeaderSetter) getActivity()).setHeaderName(responseModel.getPageInfo().getScreenHeading());
            }

        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger2.debug("5GHome", "HomeReceiverFragment setUserVisibleHint " + isVisibleToUser);
        // When visible and the activity is a HeaderSetter, this tags the page view, shows the
        // navigation features and updates the header. When hidden, it disables the toolbar.
        if (isVisibleToUser) {
            if (getActivity() != null) {
                tagPageView();
                if (getActivity() instanceof HeaderSetter) {
                    ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
                    updateHeader();
                } else if (getActivity() instanceof HeaderSetter) {
                    if (responseModel != null)
                        ((HeaderSetter) getActivity()).enableToolbarAndSetTitleWrapper(responseModel.getPageInfo().getScreenHeading());
                }
            }
        } else {
            if (getActivity() != null) {
                if (getActivity() instanceof HeaderSetter) {
                    ((HeaderSetter) getActivity()).disableToolBar();
                }
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.homesetup_tech_tracker;
    }

    @Override
    public void onBaseResume() {

    }

    @Override
    public void onBasePause() {


    }

    @Override
    public String getPageType() {
        // Assumes the model and its page info are already set. There is no null check here, unlike
        // getParentPageType.
        return responseModel.getPageInfo().getPageType();
    }

    @Override
    public void onResult(Boolean visible) {

    }

    @Override
    public void onSwipeLeft() {
        // Swipes go through the same lookup as button clicks, using their own action keys.
        handleAction(ActionKey.SWIPE_LEFT.getAction());
    }

    @Override
    public void onSwipeRight() {
        handleAction(ActionKey.SWIPE_RIGHT.getAction());
    }

    @Override
    public String getParentPageType() {
        if (responseModel != null && responseModel.getPageInfo() != null)
            return responseModel.getPageInfo().getParentPageType();
        // Returns an empty string, not null, when page info is absent.
        return "";
    }

    @Override
    public void sendSupportPayload() {
        // Hands the page's support payload to the shared SupportPayloadUtils instance. Nothing is
        // sent when the payload is absent.
        if (responseModel != null && responseModel.getPageInfo() != null && responseModel.getPageInfo().getSupportPayLoad()  != null) {
            HashMap<String, String> pap = responseModel.getPageInfo().getSupportPayLoad();
            SupportPayloadUtils.getInstance().setSupportPayload(pap);
        }
    }

    @Override
    public HashMap<String, String> getSupportPayload() {

        if (responseModel != null && responseModel.getPageInfo() != null && responseModel.getPageInfo().getSupportPayLoad() != null) {
            HashMap<String, String> pap = responseModel.getPageInfo().getSupportPayLoad();
            FileLogger2.debug("5GHome", "TechTrackerFragment  added support payload");

            return pap;
        }
        // Callers must handle null when there is no payload.
        return null;
    }

    @Override
    public void onClick(View view) {

        // Compares view ids, so both primaryButton and descriptionView must have been bound before
        // any click arrives.
        if (view.getId() == primaryButton.getId()) {
            handleAction(ActionKey.PRIMARY_BUTTON.getAction());
        } else if (view.getId() == descriptionView.getId()) {
            handleAction(ActionKey.LINK.getAction());
        }

    }

    /**
     * Handle Actions Capabilities for button actions
     * Including back Actions
     **/
    private void handleAction(String action) {
        // The Action comes from the model-level button map, while the extra parameters come from
        // the page info's button map under the same key. An unknown key does nothing.
        Action actionItem = responseModel.getButtonMap().get(action);
        if (actionItem != null) {
            // Assumes the action's page type is non-null. A match on the back key pops the screen
            // instead of requesting a page.
            if (actionItem.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                onBackPressed();

            } else {
                //Pick Action Actions
                Map<String, String> params = getExtraParams(action);
                // When there are no extra parameters, the action's existing extras are left
                // untouched.
                if (params != null) {
                    actionItem.setExtraParams(params);
                }
                presenter.displayAndRequestNextPage(actionItem);

            }
        }

    }

    private Map<String, String> getExtraParams(String action) {
        // Returns the configured extra parameters for this action key, or null when the page info,
        // its button map or the button has none.
        if (responseModel != null && responseModel.getPageInfo() != null && responseModel.getPageInfo().getButtonMap() != null) {
            ButtonCopy btn = responseModel.getPageInfo().getButtonMap().get(action);
            if (btn != null && btn.getExtraParameters() != null) {
                return btn.getExtraParameters();
            }
        }
        return null;
    }

    /**
     * Inject fragment
     **/
    @Override
    public void injectFragment() {
        // Resolves the component from the application context, which fills the injected fields
        // that loadLoggedInMdn and handleAction depend on.
        ComponentLocator2
                .fromContext(getContext().getApplicationContext())
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FileLogger2.debug("5GHome", "TechTrackerFragment onResume " + getUserVisibleHint());
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        //Setup Context Data
        Map<String, Object> data = new HashMap<>();
        // Page analytics data is used only while the fragment is marked visible and the data
        // exists. Otherwise the base class result is returned.
        if (getUserVisibleHint()) {
            if (responseModel != null && responseModel.getPageInfo() != null
                    && responseModel.getPageInfo().getAnalyticsData() != null) {
                // The entries are copied into a new map, so a caller that changes the result does
                // not alter the model's map.
                data.putAll(responseModel.getPageInfo().getAnalyticsData());
                return data;

            }
        }
        return super.getAdditionalInfoForAnalytics();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // Marking the fragment hidden first disables the toolbar through setUserVisibleHint.
        setUserVisibleHint(false);
        FileLogger2.debug("5GHome", "onStop called ");
        try {
            ApnUtils.setApnDisabled(false);
            ApnUtils.setRetryCount(1);
            ApnUtils.setRouteHost("service.carrier.example");
            // The routing task runs on a new cached thread pool, and a separate thread runs
            // TimeoutTask with this task, this callback and DELAY_MILLIS.
            ApnRoutingTask apnRoutingTask = (ApnRoutingTask) new ApnRoutingTask(getActivity(), this).executeOnExecutor(Executors.newCachedThreadPool(), new Void[0]);
            TimeoutTask timoutTask = new TimeoutTask(apnRoutingTask, this, DELAY_MILLIS);
            Thread thread = new Thread(timoutTask);
            thread.start();
        } catch (IllegalStateException e) {
           
        }
        // Runs whether or not the routing setup threw an IllegalStateException.
        super.onStop();
    }

}
