/*
 * Runs a store locator screen: a Google map with store markers above a bottom-sheet list of the
 * same stores, fed by a LocateStoreResponseModel that comes from the arguments, a sticky
 * data-change event or later search responses. setupMap attaches a SupportMapFragment; its
 * onMapReady checks location settings and permission, then configureMap draws markers and frames
 * the camera on every store of the response. The bottom sheet state sets the mode: collapsed shows
 * the list, expanded the full list, and hidden a map-only view where marker taps open a store
 * sheet and camera moves schedule a nearby search after a 2.5 second pause. onLatestResponse takes
 * new results, swaps the model, reapplies filters held in static RetailUtils state and redraws the
 * map and list. Each store tap is routed by the page type of that store's StoreDetailsLink button.
 */
package com.cybemex.mobilefirst.visitus.views.fragments.locatestore;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.cybemex.android.component.ui.FlexibleRecyclerView;
import com.cybemex.android.component.ui.MFEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.react.model.ReactBaseModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocateStoreResponseModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocationServicesAlertPageModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.StoreModel;
import com.cybemex.mobilefirst.visitus.presenters.locatestore.StoreSearchSuggestionsPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AlertDialogs;
import unnamed.AppConstants;
import unnamed.DrawableUtils2;
import unnamed.EventBus2;
import unnamed.LocationHelper2;
import unnamed.LocationPresenter;
import unnamed.LogHelper;
import unnamed.R;
import unnamed.ResourceUtils2;
import unnamed.RetailBaseFragment;
import unnamed.RetailUtils;
import unnamed.ScreenEvent2;
import unnamed.StoreDetailFragment;
import unnamed.StoreDetailsBottomSheet;
import unnamed.StoreListAdapter;
import unnamed.StoreSearchSuggestionsFragment;

public class LocateStoreFragment extends RetailBaseFragment implements OnMapReadyCallback, StoreListAdapter.StoreListAdapterListener, StoreDetailsBottomSheet.StoreDetailsListener {
    private static final String TAG = "LocateStoreFragment";

    public BasePresenter basePresenter;

    public CacheRepository cacheRepository;

    public AnalyticsReporter analyticsUtil;

    public RetailLandingPresenter mRetailLandingPresenter;

    int pageNumber = 1;

    /**
     * Current response. refreshData and onLatestResponse replace it, and initViews, onResume and
     * several click handlers read its page without a null check, so it must be set before
     * initFragment runs.
     */
    private LocateStoreResponseModel responseModel;

    /**
     * Created once in setupMap and reused when setupMap runs again, so getMapAsync is requested
     * only for the first instance and onMapReady receives that map.
     */
    SupportMapFragment mapFragment;

    // Pending delayed store search after a camera move
    Runnable pendingSearchRunnable = null;
    private long lastCameraUpdateTime = 0L;

    /**
     * True only when Play services reported SUCCESS in setupMap; the bottom sheet callbacks and
     * layout helpers skip map work when it is false.
     */
    private boolean mapAvailable;
    /**
     * Unfiltered stores of the latest response. refreshStoreAdapter and getStoreAt sort this list
     * in place, so its order changes whenever either runs.
     */
    private List<StoreModel> storeList;
    private FlexibleRecyclerView storeRecyclerView;
    private View transparentOverlay;
    private View searchDivider;
    private GoogleMap googleMap;
    private Marker selectedMarker;
    private StoreListAdapter storeAdapter;
    private BottomSheetBehavior bottomSheetBehavior;
    private FrameLayout selectStoreSearchLayout;
    private RoundRectButton filterButton;
    private LinearLayout searchThisAreaLayout;
    private MFTextView seeListResultsText;
    private MFEditText storeSearchEdit;


    /**
     * Rebuilt by filterStores; markers, the adapter and getStoreAt use it instead of storeList
     * only while filtersApplied is true.
     */
    private List<StoreModel> filteredStores;
    /**
     * Holds the same list object as RetailUtils.pendingItems, not a copy, after refreshFilters
     * runs.
     */
    private List<String> activeFilters;
    private Action filterAction;
    private boolean filtersApplied = false;
    private boolean searchPending = false;
    /**
     * Cleared only when the location alert is actually shown, so the alert appears at most once
     * for this fragment; if location was on at the first onMapReady, a later onMapReady can still
     * show it.
     */
    private boolean firstMapLoad = true;
    private boolean mapInteractive;
    private boolean responseRefreshed;

    /**
     * Starts true so onResume does not search before onMapReady has read the real setting; when it
     * is false onResume searches by the last known position and triggerSearch sets it back to
     * true.
     */
    private boolean locationEnabled = true;

    /**
     * Created lazily in setupCameraListener, so it stays null until the map-only view is first
     * shown; every use checks it for null.
     */
    Handler handler;

    private boolean locationPermissionGranted;
    /**
     * Set by the allow button of the location alert; the next onResume clears it and runs one
     * triggerSearch.
     */
    private boolean returnFromSettings = false;

    private boolean chatWithUsEnabled = false;

    /**
     * True from a user camera move until its delayed search is sent, and after a map tap that
     * dismissed the spinner; onLatestResponse ignores every response while it is true.
     */
    private boolean userMovedMap = false;
    /**
     * Set after each programmatic camera move so the camera listener drops the one callback that
     * move causes instead of treating it as a user pan.
     */
    private boolean ignoreNextCameraChange = false;
    /**
     * True while the sheet is expanded or in map-only view and false in list view; configureMap
     * passes it back to the map UI settings whenever the map is rebuilt.
     */
    private boolean sheetExpanded = false;

    public StoreSearchSuggestionsPresenter searchSuggestionsPresenter;

    public LocationPresenter locationPresenter;
    private boolean progressSpinnerShown = false;

    public EventBus2 stickyEventBus;

    /**
     * Flow type read from the page in onResume; onStoreItemClick writes it back onto whatever
     * model is current, which a later search response may have replaced.
     */
    private String flowType = null;

    /**
     * Keeps the response both as a field and as a Parcelable argument, so loadFragmentArguments
     * can restore it when the fragment is recreated without the field. With a null module map the
     * store list stays null and hasStores returns false.
     */
    public static LocateStoreFragment newInstance(LocateStoreResponseModel response) {
        LocateStoreFragment fragment = new LocateStoreFragment();
        fragment.setResponseModel(response);
        Bundle args = new Bundle();
        if (response.getModuleMap() != null) {
            fragment.setStoreList(response.getModuleMap().getLocateStore().getStores());
        }
        args.putParcelable("LOCATE_STORE_RESPONSE_DATA", response);
        fragment.setArguments(args);
        return fragment;
    }

    public void setStoreList(List<StoreModel> storeList) {
        this.storeList = storeList;
    }

    @Override
    public String getPageType() {
        // Falls back to "storeLocator", the same key refreshData looks up in the cache.
        if (responseModel != null && responseModel.getPageType() != null) {
            return responseModel.getPageType();
        }
        return "storeLocator";
    }

    @Override
    public void initFragment(View rootView) {
        // The layout is inflated before setupMap, which looks up the map container and every view
        // of this screen in it.
        View view = getLayout(R.layout.fragment_visitus_store_locator, (ViewGroup) rootView);
        super.initFragment(rootView);
        setupMap(view);
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();

        // The argument copy is read only when the field is still null, so a model set by
        // newInstance or a later response is not overwritten.
        if (getArguments() != null && this.responseModel == null) {
            this.responseModel =
                    ((LocateStoreResponseModel) getArguments().getParcelable("LOCATE_STORE_RESPONSE_DATA"));
        }
    }

    @Override
    public int getProgressPercentage() {

        try {
            // The arguments are evaluated before allNonNull runs, so a null response or page
            // throws here; the catch turns that into the base class percentage.
            if (RetailUtils.allNonNull(responseModel,
                    responseModel.getPage(),
                    responseModel.getPage().getProgressPercent()
                    )
                    ) {
                return responseModel.getPage().getProgressPercent();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return super.getProgressPercentage();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pending search is unscheduled but the field is kept, so onResume can post it again
        // with a fresh 2.5 second delay.
        if (pendingSearchRunnable != null && handler != null) {
            handler.removeCallbacks(pendingSearchRunnable);
        }
        // The sheet is reset so the screen comes back in list view; bottomSheetBehavior is set in
        // initViews, which must have run before the first pause.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void refreshData(OnDataChangeEvent event) {
        // A sticky data-change event for this key carries a newer cached response; the key and the
        // event are removed afterwards so the update is applied only once.
        Key key = new Key("storeLocator");
        if (event.isResponseUpdated(key)) {
            BaseResponse responseModel = cacheRepository.findByKey(key);
            if (responseModel != null) {
                setResponseModel((LocateStoreResponseModel) responseModel);
                // Without a locate-store module the model is replaced but the previous store list
                // is kept.
                if (((LocateStoreResponseModel) responseModel).getModuleMap().getLocateStore() != null)
                    setStoreList(((LocateStoreResponseModel) responseModel).getModuleMap().getLocateStore().getStores());
            }
            event.removeKey(key);
            stickyEventBus.removeStickyEvent(event);
        }
    }

    @Override
    public void onResume() {

        // The cached response is applied first so the filter, search and adapter steps below all
        // work on the newest data.
        if (stickyEventBus != null) {
            OnDataChangeEvent responseUpdate =
                    stickyEventBus.getStickyEvent(OnDataChangeEvent.class);

            if (responseUpdate != null) {
                refreshData(responseUpdate);
            }
        }

        refreshFilters();

        // The user left for the location settings from the alert; searching now uses whatever
        // position is available after their change.
        if (returnFromSettings) {
            returnFromSettings = false;
            triggerSearch();

        }

        // Location was off at map load; once a last known position exists a search by position
        // runs and triggerSearch sets locationEnabled back to true.
        if (!locationEnabled) {
            if (RetailUtils.allNonNull(getCurrentLatLng())) {
                triggerSearch();
            }
        }


        // Play services are checked again on every resume because the map needs them; a
        // recoverable error shows the platform's update dialog and any other result is only
        // logged.
        int isGoogleAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());


        if (isGoogleAvailable != ConnectionResult.SUCCESS) {

            if (GooglePlayServicesUtil.isUserRecoverableError(
                    isGoogleAvailable)) {
                // prompt to update google play services
                GooglePlayServicesUtil.getErrorDialog(
                        isGoogleAvailable,
                        getActivity(),
                        222
                ).show();
            } else {
                LogHelper.logLongMessage("User has refused to update google play services ");
            }
        }

        // clear removes every marker, so the selected marker reference is dropped before
        // configureMap redraws markers and camera from the current model and filters.
        if (googleMap != null) {
            selectedMarker = null;
            googleMap.clear();
            configureMap(googleMap);
        }

        RetailUtils.hideKeyboard(getActivity());

        if (responseModel != null) {
            refreshStoreAdapter();
        }

        // Re-posts a search that onPause unscheduled before it ran.
        if (pendingSearchRunnable != null && handler != null) {
            handler.postDelayed(pendingSearchRunnable, 2500L);
        }

        // Stored before super.onResume; a null response or page throws here, since this read has
        // no null check.
        flowType = responseModel.getPage().getFlowType();
        super.onResume();
    }

    private void refreshFilters() {
        // fencesPending is static state that the search, filter and map-search paths set to true,
        // so filters are re-read only after one of them ran. Filtering needs a store list and at
        // least one active filter; otherwise filtersApplied becomes false and the full list is
        // used.
        if (RetailUtils.fencesPending) {
            activeFilters = RetailUtils.pendingItems;
            if ((storeList != null) &&
                    (activeFilters != null) &&
                    (activeFilters.size() > 0)) {
                filtersApplied = true;
                filterStores();
            } else {
                filtersApplied = false;
            }
        }
    }

    private void triggerSearch() {

        try {

            // Arguments are evaluated eagerly, so a null in the chain throws before allNonNull can
            // reject it and the catch below ends the search silently.
            if (RetailUtils.allNonNull(responseModel, responseModel.getPageModel(),
                    responseModel.getPage().getButtonMap(), getCurrentLatLng())
                    ) {

                // The search uses the SearchButton action of the page with the device's last known
                // position.
                searchSuggestionsPresenter.searchByLatLng(
                        (Action) responseModel.getPage().getButtonMap()
                                .get("SearchButton"), getCurrentLatLng()
                );

                locationEnabled = true;
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext())
                .inject(this);
    }


    private void finishSetup() {
    }

    private void setupMap(View rootView) {
        // mapAvailable is decided here once per setup; without Play services no map fragment is
        // attached, but initViews still runs so the list screen works.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());

        if (status != ConnectionResult.SUCCESS) {
            mapAvailable = false;
        } else {
            // The page success flag of the response decides chatWithUsEnabled.
            if (responseModel != null && "true".equalsIgnoreCase(responseModel.getPage().getSuccess())) {
                chatWithUsEnabled = true;
            }

            mapAvailable = true;

            // First setup creates the map fragment and waits for onMapReady; on later setups the
            // existing map is cleared and redrawn directly, and only when the response has stores.
            if (this.mapFragment == null) {
                this.mapFragment = SupportMapFragment.newInstance();
                this.mapFragment.getMapAsync(this);
            } else if (hasStores()) {
                selectedMarker = null;

                if (googleMap != null) {
                    googleMap.clear();
                    configureMap(googleMap);
                    refreshStoreAdapter();
                }
            }

            // Replacing, not adding, keeps a single map fragment in the container when setup runs
            // again.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.mapContainer, mapFragment).commit();

        }
        initViews(rootView);
    }

    private void filterStores() {

        // A store passes only when its filter list contains every active filter. Example: active
        // filters [a, b] and a store with [a] fails at b and the loop breaks; a store with [a, b,
        // c] passes.
        filteredStores = new ArrayList<>();

        for (StoreModel store : storeList) {
            boolean passesFilter = false;
            for (String activeFilter : activeFilters) {
                passesFilter = store.getFilters().contains(activeFilter);
                if (!passesFilter) {
                    break;
                }
            }

            if (passesFilter) {
                filteredStores.add(store);
            }
        }

        // When no store matches, the error action is shown and the full list is used again instead
        // of an empty one.
        if (filteredStores.size() < 1) {
            showFilterError();
            filtersApplied = false;
        }
    }

    private void showFilterError() {

        try {
            if (RetailUtils.allNonNull(responseModel, responseModel.getPage(),
                    responseModel.getPage().getButtonByName("FilterError"))
                    ) {
                ActionMapModel model =
                        responseModel.getPage().getButtonByName("FilterError");
                locationPresenter.showError(model);
                // Clearing the shared flag keeps refreshFilters from reapplying the same failing
                // filters on the next resume.
                RetailUtils.fencesPending = false;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks the response's full store list, not storeList or filteredStores; an empty but
     * non-null list still counts.
     */
    private boolean hasStores() {
        return responseModel != null && responseModel.getModuleMap() != null
                && responseModel.getModuleMap().getLocateStore() != null
                && responseModel.getModuleMap().getLocateStore().getStores() != null;
    }

    private void initViews(View rootView) {

        selectStoreSearchLayout = (FrameLayout) rootView.findViewById(R.id.select_store_search_layout);
        storeSearchEdit = (MFEditText) rootView.findViewById(R.id.select_store_search);

        filterButton = (RoundRectButton) rootView.findViewById(R.id.store_detail_filter_button);
        // Read without a null check on the page, so initViews needs a response with a page.
        filterAction = responseModel.getPage().getButtonByName("FilterButton");

        if (filterAction != null) {
            filterButton.setVisibility(View.VISIBLE);
            filterButton.setText(CommonUtils.notNull(filterAction.getTitle()));
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            filterButton.setVisibility(View.INVISIBLE);
        }


        searchDivider = rootView.findViewById(R.id.mf_select_store_search_divider);
        seeListResultsText = (MFTextView) rootView.findViewById(R.id.tv_seeListResults);
        // The flag is OR-ed into the existing paint flags so the other text flags are kept.
        seeListResultsText.setPaintFlags(seeListResultsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        searchThisAreaLayout = (LinearLayout) rootView.findViewById(R.id.search_this_area);

        if (this.responseModel != null) {
            if (this.responseModel.getPage().getLinkText() != null) {
                storeSearchEdit.setHint(this.responseModel.getPage().getLinkText());
            }
            if (this.responseModel.getPage().getButtonText() != null) {
                seeListResultsText.setText(this.responseModel.getPage().getButtonText());
            }
        }

        transparentOverlay = rootView.findViewById(R.id.transparentView);
        storeRecyclerView = (FlexibleRecyclerView) rootView.findViewById(R.id.mf_store_recycler_view);

        CoordinatorLayout placePickerLayout = (CoordinatorLayout) rootView.findViewById(R.id.mf_sliding_layout);
        View storeListBottomSheetLayout = placePickerLayout.findViewById(R.id.slidingContainer);

        // The sheet may be hidden, which is how the map-only view is reached from the marker, map
        // tap and permission paths.
        bottomSheetBehavior = BottomSheetBehavior.from(storeListBottomSheetLayout);
        bottomSheetBehavior.setHideable(true);

        // The adapter and click listeners need the views found above, so these calls must follow
        // the lookups.
        refreshStoreAdapter();
        setupBottomSheetCallback();
        setupClickListeners();

        setChatWithUsResponse(responseModel);
        CommonUtils.setupProactiveChat(responseModel,
                rootView, getBasePresenter());
    }

    private void setupBottomSheetCallback() {
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Each state maps to a screen mode: dragging changes map tap handling, expanded
                // shows the full list, collapsed the normal list and hidden the map-only view; the
                // map steps are skipped without Play services.
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:

                        if (mapAvailable) {
                            enableMapTapDetection();
                        }
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        showFullList();
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        showStoreList();
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:

                        if (mapAvailable) {
                            showMapView();
                        }
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    private void setupClickListeners() {

        seeListResultsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsing triggers showStoreList through the sheet callback;
                // hideProgressSpinner also cancels any pending camera search.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                hideProgressSpinner();

                logAction(responseModel.getPage().getButtonText());
            }
        });

        storeSearchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideProgressSpinner();

                // The search text is emptied before the suggestions screen opens; setting the
                // shared flag makes the next onResume reread the filters.
                if (storeSearchEdit != null) {

                    storeSearchEdit.setText("");
                }

                openSearchSuggestions();
                RetailUtils.fencesPending = true;
            }
        });

        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideProgressSpinner();
                // Runs the page's FilterButton action; the shared flag makes filters chosen on
                // that screen apply on return.
                executeFilterAction();
                RetailUtils.fencesPending = true;
            }
        });

        // showFullList replaces this listener while the sheet is expanded; that replacement
        // neither hides the spinner nor sets the shared flag.
        transparentOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideProgressSpinner();
                openSearchSuggestions();
                RetailUtils.fencesPending = true;
            }
        });
    }

    @Override
    public void onSetScreenHeading() {
        if (responseModel != null) {
            setTitle(responseModel.getHeader());
        }
    }

    private void executeFilterAction() {
        // Looked up by name again here, not taken from the filterAction field.
        ActionMapModel buttonMap = responseModel.getPage().getButtonByName("FilterButton");
        basePresenter.executeAction(buttonMap);
    }

    private void openSearchSuggestions() {
        // Map interaction is turned off before the checks, so it stays off even when the early
        // return skips navigation.
        mapInteractive = false;

        if (responseModel == null || responseModel.getPage() == null || responseModel.getPage().getButtonMap() == null)
            return;

        // This is the same object as responseModel, so setting the page type also changes what
        // getPageType returns for this fragment afterwards.
        BaseResponse responseModelNew = responseModel;
        responseModelNew.setPageType("searchSuggestions");
        // The suggestions fragment gets the page's buttons and link text, and the event adds it to
        // the back stack so back returns here.
        ResponseHandlingEvent responseHandlingEvent =
                ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(
                        StoreSearchSuggestionsFragment.newInstanceWithButtons(
                                responseModel.getPage().getButtonMap(), responseModel.getPage().getLinkText()
                        ), responseModelNew);

        getEventBus()
                .post(responseHandlingEvent);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;

        // Read once per onMapReady; onResume uses it later to decide whether to search by
        // position.
        locationEnabled = RetailUtils.isLocationEnabled(getActivity());

        if (firstMapLoad) {
            if (!locationEnabled) {
                showLocationAlert();
                firstMapLoad = false;
            }
        }

        // With permission granted the map is interactive. Otherwise the permission is requested
        // only when the rationale should be shown and tabs are visible, and then the sheet is
        // hidden to show the map.
        if (ResourceUtils2.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationPermissionGranted = true;
            mapInteractive = true;
        } else {

            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                    && responseModel.getPage().getTabsVisible()) {
                requestLocationPermission();
                locationPermissionGranted = false;
                mapInteractive = true;
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                mapInteractive = false;
            }
        }

        // Markers, camera and listeners are set up only after the permission and location state
        // above is known.
        if (map != null) {
            configureMap(map);
        }
    }

    private void showLocationAlert() {
        try {
            // The location alert page and its links must exist; the links list needs at least two
            // entries, with index 1 as the allow action and index 0 as the deny action.
            if (RetailUtils.allNonNull(responseModel,
                    responseModel.getPageMap(),
                    responseModel.getPageMap().getLocationAlertPage(),
                    responseModel.getPageMap().getLocationAlertPage().getLinks()
                    )
                    ) {
                LocationServicesAlertPageModel model = responseModel.getPageMap().getLocationAlertPage();
                final ActionMapModel allowAction = model.getLinks().get(1);
                final ActionMapModel denyAction = model.getLinks().get(0);

                try {
                    AlertDialogs.AlertDialogBuilder builder = new AlertDialogs.AlertDialogBuilder(getContext());
                    builder.setTitle(CommonUtils.notNull(model.getTitle()));
                    builder.setMessage(CommonUtils.notNull(model.getSubTitle()))
                            .setCancelable(false)
                            .setPositiveButton(CommonUtils.notNull(allowAction.getTitle()), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    basePresenter.executeAction(allowAction);
                                    // The allow action's own behaviour comes from the page; the
                                    // flag makes the next onResume search again.
                                    returnFromSettings = true;
                                }
                            })
                            .setNegativeButton(CommonUtils.notNull(denyAction.getTitle()), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Deny is logged and the dialog dismissed, so locationEnabled
                                    // stays false and onResume searches once a position becomes
                                    // available.
                                    logAction("don’t allow");
                                    dialog.cancel();
                                }
                            });

                    builder.create().show();
                    trackPageView3("/mf/shop/visit/location disabled");
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogHelper.logLongMessage(e.getMessage());
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void trackPageView3(String pageName){
        // Reports the page view under the current page type with the given page name.
        Map<String,Object> map = new HashMap<>();
        map.put("pageName", pageName);
        analyticsUtil.trackPageView(getPageType(),map);
    }

    private void requestLocationPermission() {
        final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        // Request code 223 must match the check in onRequestPermissionsResult for the result to be
        // handled.
        requestPermissions(
                permissions,
                223);
    }

    private void configureMap(GoogleMap map) {
        map.getUiSettings().eo(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().ev(false);
        map.getUiSettings().er(sheetExpanded);

        // Padding is given in dp and converted to pixels: 50 left and right, 204 at the top and
        // 375 at the bottom.
        map.setPadding(DrawableUtils2.convertDpToPixels(50), DrawableUtils2.convertDpToPixels(204), DrawableUtils2.convertDpToPixels(50), DrawableUtils2.convertDpToPixels(375));

        // Store markers first, then a separate marker for the device's last known position when
        // there is one.
        if (hasStores()) {
            addStoreMarkers(map);
        }

        if (getCurrentLatLng() != null) {
            map.addMarker(new MarkerOptions()
                    .position(getCurrentLatLng())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.mf_my_location_marker)));

        }

        // The frame covers the full response store list even when filters hide some markers.
        LatLngBounds bounds = computeBounds();

        if (bounds != null) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            int topSheetHeight = DrawableUtils2.convertDpToPixels(309);
            // Example: on a 1080 px wide screen the padding is (int) 129.6 = 129 px, with a frame
            // height of 309 dp.
            int padding = (int) (screenWidth * .12); // offset from edges of the map
            // An IllegalStateException from the camera move is swallowed so the rest of the setup
            // still runs.
            try {
                map.b(CameraUpdateFactory.newLatLngBounds(bounds, screenWidth, topSheetHeight, padding));
            } catch (IllegalStateException e) {
            }
            // Set even when the move threw, so the next camera callback is skipped either way.
            ignoreNextCameraChange = true;
        }

        // In list view a marker or map tap only hides the sheet, which switches to map-only view;
        // returning true keeps the map from showing its default marker behaviour.
        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                return true; // disable default marker click behavior
            }
        });

        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                logAction(AppConstants.INTERACTION);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

            }
        });

        try {
            // The search box shows the description of the searched input when the response has
            // one, otherwise the page's primary text.
            if (responseModel != null && responseModel.getModuleMap() != null
                    && responseModel.getModuleMap().getSearchedInput() != null
                    && RetailUtils.allNonNull(storeSearchEdit,responseModel, responseModel.getModuleMap().getSearchedInput(),
                    responseModel.getModuleMap().getSearchedInput().getInput().getDescription())) {
                storeSearchEdit.setText(CommonUtils.notNull
                        (responseModel.getModuleMap().getSearchedInput().getInput().getDescription()));

            } else if (RetailUtils.allNonNull(storeSearchEdit,responseModel, responseModel.getPage())){

                storeSearchEdit.setText(CommonUtils.notNull
                        (responseModel.getPage().getPrimaryText()));

            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        finishSetup();
    }

    private void addStoreMarkers(GoogleMap map) {
        // Draws the filtered stores while a filter is applied. The marker title is set to the
        // store id, which is how marker taps find their store through findStoreById.
        for (StoreModel storeModel : filtersApplied ? filteredStores : storeList) {
            // Favorite stores get the heart icon, the others the plain red marker.
            if (storeModel.getIsFavorite()) {
                map.addMarker(new MarkerOptions()
                        .position(new LatLng(storeModel.getLatitude(), storeModel.getLongitude()))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.heart_red)))
                        .setTitle(storeModel.getStoreId());
            } else {
                map.addMarker(new MarkerOptions()
                        .position(new LatLng(storeModel.getLatitude(), storeModel.getLongitude()))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.mf_marker_red)))
                        .setTitle(storeModel.getStoreId());
            }
        }
    }

    public void onEventMainThread(ScreenEvent2 screenEvent) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        // Only the request made by requestLocationPermission is handled here.
        if (requestCode == 223) {

            // Permission counts as granted only for a single fine-location permission whose first
            // result is granted.
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    permissions.length == 1 &&
                    permissions[0].equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)
                    ) {
                locationPermissionGranted = true;
                // On grant the location presenter searches with the SearchButton action at the
                // last known position.
                locationPresenter.searchByLocation((Action) responseModel.getPage().getButtonMap()
                        .get("SearchButton"), LocationHelper2.getLastKnownLatLng(getContext()));
            } else {
                locationPermissionGranted = false;
            }
        }
    }

    @Override
    public void onStoreItemClick(int storePosition) {

        // Restores the flow type captured in onResume onto the current page, which a later
        // response may have replaced.
        if (this.flowType != null) {
            this.responseModel.getPage().setFlowType(flowType);
        }
        // Same object as the field, so the page type set below also changes the fragment's own
        // model.
        BaseResponse responseModel = this.responseModel;
        this.mapInteractive = false;

        // The position comes from the adapter, whose list was built with the same
        // distance-then-favorites sort, so indexing the re-sorted list finds the tapped store.
        if (getStoreAt(storePosition) != null) {
            if (hasStores()) {
                final StoreModel model = sortFavoritesFirst(sortByDistance(filtersApplied ? filteredStores : storeList)).get(storePosition);

                // The page type of the StoreDetailsLink button decides the route: schedules, visit
                // reason and feedback go to the retail landing presenter, storeLocatorDetails
                // opens the local detail screen, storeDetailsRtl requests with a callback,
                // anything else runs the action through the suggestions presenter.
                if (model.getButtonPageTypeByName("StoreDetailsLink")

                        .equalsIgnoreCase("getAvailableSchedules") ||
                        model.getButtonPageTypeByName("StoreDetailsLink")
                                .equalsIgnoreCase("reasonForVisit") ||
                        model.getButtonPageTypeByName("StoreDetailsLink")
                                .equalsIgnoreCase("retailfeedback")) {

                    mRetailLandingPresenter.requestByLocationCode(attachStoreAnalytics(model,
                            (Action) model.getButtonMap().get("StoreDetailsLink")),
                            model.getStoreId());

                } else if (model.getButtonPageTypeByName("StoreDetailsLink")
                        .equalsIgnoreCase("storeLocatorDetails")) {
                    // The model is switched to the store-details page type before it is posted
                    // with the new fragment.
                    responseModel.setPageType(this.responseModel.getPageMap().getStoreDetailsPage().getPageType());

                    logAction(model.getStoreName());

                    ResponseHandlingEvent responseHandlingEvent
                            = ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(
                            StoreDetailFragment.newInstance(this.responseModel
                                    , getStoreAt(storePosition)
                            )
                            , responseModel);

                    getEventBus().post(responseHandlingEvent);
                } else if (model.getButtonPageTypeByName("StoreDetailsLink")
                        .equalsIgnoreCase("storeDetailsRtl")) {

                    // The callback lets onStoreDetailsResponse attach the store data before the
                    // response is published.
                    mRetailLandingPresenter.requestByLocationCodeWithCallback(model.getButtonByName("StoreDetailsLink"),
                            model.getStoreId(),
                            baseResponse -> onStoreDetailsResponse(model, baseResponse));

                } else {
                    searchSuggestionsPresenter.executeAction(attachStoreAnalytics(model,
                            model.getButtonByName("StoreDetailsLink")));
                }
            }
        }
    }

    private void onStoreDetailsResponse(final StoreModel storeModel, final BaseResponse baseResponse) {
        // The store is serialized to JSON with Gson and placed in the footer of a ReactBaseModel
        // response; other response types are published unchanged.
        if (baseResponse instanceof ReactBaseModel) {
            Gson gson = new Gson();
            String gsonString = gson.toJson(storeModel, StoreModel.class);
            ReactBaseModel reactBaseModel = (ReactBaseModel) baseResponse;
            reactBaseModel.setFooter(gsonString);
        }
        mRetailLandingPresenter.publishResponseEvent(baseResponse);
    }

    private Action attachStoreAnalytics(StoreModel storeModel, Action action) {
        HashMap<String, String> logMap = new HashMap<String, String>();
        String storeName = storeModel.getStoreName();

        String page_Link_Name;
        // Feedback links get AppConstants.NEXT appended to the store name. Example: store name
        // "Main St" becomes "Main St" plus that constant.
        if (storeModel.getButtonPageTypeByName("StoreDetailsLink")
                .equalsIgnoreCase("retailfeedback")) {
            page_Link_Name = storeName + AppConstants.NEXT;
        } else {
            page_Link_Name = storeName;
        }

        logMap.put("vzdl.page.linkName", page_Link_Name);
        // The action's log map is replaced, not merged, so any earlier entries on it are dropped.
        action.setLogMap(logMap);

        return action;
    }

    private void logAction(String storeName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("vzdl.page.linkName", storeName);

        // The page link name joins the current page name and the given name with a pipe, for
        // example "PageName|Main St".
        map.put("vzdl.page.pageLinkName", analyticsUtil.getCurrentPageName() + "|" + storeName);
        analyticsUtil.trackAction(storeName, map);
    }

    @Override
    public void onBackPressed() {
        // A back press while the sheet is expanded or hidden only collapses it; only the next
        // press in list view leaves the screen.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }
        super.onBackPressed();
    }

    private LatLng getCurrentLatLng() {
        return LocationHelper2.getLastKnownLatLng(getContext());
    }

    private void showStoreList() {
        // The sheet callback can fire when the fragment is not visible; the views are then left
        // unchanged.
        if (!isVisible()) return;

        transparentOverlay.setVisibility(View.GONE);

        bottomSheetBehavior.setHideable(true);
        searchDivider.setVisibility(View.GONE);

        if (getContext() != null) {
            storeSearchEdit.setBackgroundColor(ResourceUtils2.getColor(getContext(), R.color.white));
        }

        selectStoreSearchLayout.setBackgroundColor(Color.TRANSPARENT);
        // The list returns to its first entry each time the sheet collapses.
        storeRecyclerView.smoothScrollToPosition(0);

        // Map listeners go back to list-view behaviour, replacing those set by the map-only view
        // or the drag handler; a tap hides the sheet again.
        if (mapAvailable) {
            sheetExpanded = false;
            googleMap.getUiSettings().er(false);

            googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    logAction(AppConstants.INTERACTION);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            });
            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                    return true; // disable default marker click behavior
                }
            });
        }

        // Resets the selected marker icon, padding and camera frame and turns list scrolling back
        // on.
        updateMapLayout();


    }

    private void enableMapTapDetection() {
        if (googleMap != null) {
            // While the sheet is dragged, a map tap only dismisses a visible spinner and cancels
            // the pending search; userMovedMap is then set so responses are ignored until the next
            // camera search.
            googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    if (RetailUtils.isProgressSpinnerVisible()) {
                        hideProgressSpinner();
                        userMovedMap = true;
                    }
                }
            });
        }
    }

    private void showFullList() {
        // While expanded the overlay covers the map, and tapping it opens the suggestions screen.
        transparentOverlay.setVisibility(View.VISIBLE);
        transparentOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchSuggestions();
            }
        });

        searchDivider.setVisibility(View.VISIBLE);

        selectStoreSearchLayout.setBackgroundColor(ResourceUtils2.getColor(getContext(), R.color.white));
        storeSearchEdit
                .setBackgroundColor(ResourceUtils2.getColor(getContext(), R.color.white));

        if (mapAvailable && googleMap != null) {
            sheetExpanded = true;
            googleMap.getUiSettings().er(true);

            // Marker taps are consumed and do nothing while the full list covers the map.
            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    return true; // disable default marker click behavior
                }
            });
        }

        updateMapLayout();
    }

    private void refreshStoreAdapter() {
        // A new adapter is built only when the response has stores; otherwise the previous adapter
        // stays on the list.
        if (hasStores()) {
            // Example of the final order: stores A (favorite, 2.0), B (1.5) and C (favorite, 1.0)
            // sort by distance to C, B, A, then favorites first to C, A, B.
            storeAdapter = new StoreListAdapter(this, sortFavoritesFirst(
                    sortByDistance(filtersApplied ? filteredStores : storeList)
                    ), analyticsUtil, getBasePresenter());
        }

        // Adapter and layout manager are set again on every refresh; the list view may not exist
        // yet when this runs before initViews.
        if (storeRecyclerView != null && storeAdapter != null) {
            storeRecyclerView.setAdapter(storeAdapter);
            storeRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            storeRecyclerView.setLayoutManager(layoutManager);
        }
    }

    private List<StoreModel> sortByDistance(List<StoreModel> storeList) {

        if (storeList != null) {
            // Sorts the given list in place and returns the same list; a null list is returned
            // unchanged.
            Collections.sort(storeList, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareDistance((StoreModel) o1, (StoreModel) o2);
                }

                public int compareDistance(final StoreModel model, final StoreModel model1) {
                    // Distances are boxed to Float so compareTo gives ascending order.
                    return Float.valueOf(model.getDistance()).compareTo(Float.valueOf(model1.getDistance()));
                }
            });
        }

        return storeList;
    }

    private List<StoreModel> sortFavoritesFirst(List<StoreModel> storeList) {
        if (storeList != null) {
            // Collections.sort is stable, so after the distance sort stores keep distance order
            // within the favorite and non-favorite groups.
            Collections.sort(storeList, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareFavorites((StoreModel) o1, (StoreModel) o2);
                }

                public int compareFavorites(final StoreModel m1, final StoreModel m2) {
                    // Arguments are swapped so true sorts before false, putting favorites first.
                    return m2.getIsFavorite().compareTo(m1.getIsFavorite());
                }
            });
        }

        return storeList;
    }

    private void showMapView() {

        // Map-only view uses even 50 dp padding and fits the stores with a 50 px padding, then
        // installs the marker selection and camera search listeners.
        searchThisAreaLayout.setVisibility(View.GONE);


        if (googleMap != null) {
            LatLngBounds bounds = computeBounds();

            sheetExpanded = true;
            googleMap.getUiSettings().er(true);
            googleMap.setPadding(
                    DrawableUtils2.convertDpToPixels(50),
                    DrawableUtils2.convertDpToPixels(50),
                    DrawableUtils2.convertDpToPixels(50),
                    DrawableUtils2.convertDpToPixels(50));

            if (bounds != null) {

                // This move is not wrapped like the others, so an IllegalStateException from it
                // propagates.
                googleMap.b(CameraUpdateFactory.newLatLngBounds(bounds, 50));
                ignoreNextCameraChange = true;
            }

            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Tapping the selected marker again deselects it; another store marker gets selected
                    if (marker.getTitle() != null) {
                        // Only markers whose title is a known store id react, so the position
                        // marker, which has no title, is ignored.
                        if (findStoreById(marker.getTitle()) != null) {
                            if (selectedMarker != null && selectedMarker.getTitle().equalsIgnoreCase(marker.getTitle())) {
                                setPlainMarkerIcon(marker);
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                selectedMarker = null;
                            } else {
                                // Selecting a store restores the list-view padding, resets the
                                // previous selection's icon, marks this one active and opens the
                                // store details sheet.
                                googleMap.setPadding(DrawableUtils2.convertDpToPixels(50),
                                        DrawableUtils2.convertDpToPixels(204),
                                        DrawableUtils2.convertDpToPixels(50),
                                        DrawableUtils2.convertDpToPixels(375));

                                if (selectedMarker != null)
                                    setPlainMarkerIcon(selectedMarker);
                                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.mf_marker_store_active));
                                showStoreDialog(marker.getTitle());
                                selectedMarker = marker;
                            }
                        }
                    }
                    return true;
                }
            });
            setupCameraListener();
        }

        // The list is not scrollable while only the map is shown; updateMapLayout turns scrolling
        // back on.
        storeRecyclerView.setScrollEnabled(false);
    }


    private void setupCameraListener() {
        if (this.handler == null) {
            this.handler = new Handler();
        }

        // An empty tap listener replaces the ones that hide the sheet, so map taps do nothing in
        // this view.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
            }
        });

        googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(final CameraPosition position) {


                if (ignoreNextCameraChange) {
                    ignoreNextCameraChange = false;
                    return;
                }

                LogHelper.logLongMessage("Camera change " + position.toString());

                // Debounce: each user move cancels the pending search and schedules a new one.
                // Example: pans at 0 s and 1 s cancel the first search, and the second runs at 3.5
                // s if no further move comes.
                removeStoreCallback();
                userMovedMap = true;

                pendingSearchRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The field is cleared first, so onResume does not post a search that
                        // already ran.
                        pendingSearchRunnable = null;
                        // Checks the page model but then reads the page's button map; the search
                        // uses the camera target captured by this callback, not the current
                        // camera.
                        if (responseModel != null && responseModel.getPageModel() != null
                                && responseModel.getPage().getButtonMap() != null) {

                            showProgressSpinner();

                            searchSuggestionsPresenter.searchNearbyStores(
                                    (Action) responseModel.getPage().getButtonMap()
                                            .get("SearchButton"), position.target
                            );

                            // Cleared so onLatestResponse accepts the coming response, and the
                            // shared flag makes refreshFilters apply active filters to the new
                            // stores.
                            userMovedMap = false;
                            RetailUtils.fencesPending = true;
                        }

                    }
                };

                handler.postDelayed(pendingSearchRunnable, 2500L);

            }
        });
    }

    private void removeStoreCallback() {
        // userMovedMap is reset only when a search was pending; a flag set by the drag tap handler
        // stays set.
        if (pendingSearchRunnable != null && handler != null) {
            handler.removeCallbacks(pendingSearchRunnable);
            pendingSearchRunnable = null;
            userMovedMap = false;
        }
    }

    private void setPlainMarkerIcon(Marker marker) {
        StoreModel store = findStoreById(marker.getTitle());
        // Boolean.TRUE.equals treats a null favorite flag or an unknown store as plain.
        marker.setIcon(BitmapDescriptorFactory.fromResource(store != null && Boolean.TRUE.equals(store.getIsFavorite())
                ? R.drawable.heart_red : R.drawable.mf_marker_red));
    }

    /**
     * Bounds always cover the full store list of the response, even when filters are applied, so
     * the camera frame does not shrink to the filtered stores. Returns null when the response has
     * no stores, and callers then leave the camera alone.
     */
    private LatLngBounds computeBounds() {

        LatLngBounds.Builder builder = hasStores()
                && !responseModel.getModuleMap().getLocateStore().getStores().isEmpty()
                ? new LatLngBounds.Builder() : null;

        if (hasStores()) {
            for (StoreModel store : responseModel.getModuleMap().getLocateStore().getStores() ) {
                builder.include(new LatLng(store.getLatitude(), store.getLongitude()));
            }
        }

        return builder != null ? builder.build() : null;
    }

    private void updateMapLayout() {

        // The search-this-area layout is always hidden here.
        searchThisAreaLayout.setVisibility(View.GONE);

        // Leaving map view returns the selected marker to its normal icon. The reference is kept.
        if (selectedMarker != null)
            setPlainMarkerIcon(selectedMarker);

        if (mapAvailable && googleMap != null) {

            LatLngBounds bounds = computeBounds();

            // Restores the list-view padding and the same camera frame as configureMap.
            googleMap.setPadding(DrawableUtils2.convertDpToPixels(50), DrawableUtils2.convertDpToPixels(204), DrawableUtils2.convertDpToPixels(50), DrawableUtils2.convertDpToPixels(375));
            if (bounds != null) {

                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                int topSheetHeight = DrawableUtils2.convertDpToPixels(309);
                int padding = (int) (screenWidth * .12); // offset from edges of the map
                try {
                    googleMap.b(CameraUpdateFactory.newLatLngBounds(bounds, screenWidth, topSheetHeight, padding));
                } catch (IllegalStateException e) {
                }
                // Set even when the camera move threw, like in configureMap.
                ignoreNextCameraChange = true;
            }

            storeRecyclerView.setScrollEnabled(true);
        }

    }

    private void setResponseModel(LocateStoreResponseModel responseModel) {
        this.responseModel = responseModel;
    }

    private void showStoreDialog(String storeId) {

        // Looks the store up by id in the full response list and passes this fragment as the
        // sheet's listener for its see-all and select callbacks.
        if (findStoreById(storeId) != null) {
            StoreDetailsBottomSheet storeDetailsSheet = StoreDetailsBottomSheet.newInstance(findStoreById(storeId), this);
            storeDetailsSheet.show(getFragmentManager(), "Dialog");
        }

    }

    @Override
    public void onSeeAllResults() {

        logAction(responseModel.getPage().getButtonText());

        // Expanding triggers showFullList through the sheet callback.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onStoreSelected(String storeId) {

        // Same object as the field, so the page type change applies to the fragment's model too.
        LocateStoreResponseModel responseModel = this.responseModel;

        if (responseModel != null && responseModel.getPageMap() != null && responseModel.getPageMap().getStoreDetailsPage() != null) {
            responseModel.setPageType(this.responseModel.getPageMap().getStoreDetailsPage().getPageType());
        }

        // An unknown id leaves the screen as it is.
        if (findStoreById(storeId) != null) {

            ResponseHandlingEvent responseHandlingEvent
                    = ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(
                    StoreDetailFragment.newInstance(this.responseModel
                            , findStoreById(storeId)
                    )
                    , responseModel);

            getEventBus().post(responseHandlingEvent);
        }
    }

    private StoreModel findStoreById(String storeId) {

        // Searches the full response list, ignoring filters, and compares ids case-insensitively;
        // the id must not be null.
        if (hasStores()) {
            for (StoreModel model : responseModel.getModuleMap().getLocateStore().getStores() ) {
                if (storeId.equalsIgnoreCase(model.getStoreId())) {
                    return model;
                }
            }
        }

        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When returning from the back stack the layout is inflated again and only the base class
        // setup runs, not this class's setupMap.
        if (isPopbackStack()) {
            getLayout(R.layout.fragment_visitus_store_locator, (ViewGroup) getView());
            super.initFragment(getView());
        }
    }

    private StoreModel getStoreAt(int storePosition) {
        // Re-sorts the same list the adapter was built from and returns the store at that
        // position; an out-of-range position throws.
        final StoreModel model = sortFavoritesFirst(sortByDistance(filtersApplied ? filteredStores : storeList)).get(storePosition);

        return model;
    }


    @Override
    public void onLatestResponse(BaseResponse response) {

        // Responses of another type are dropped, and so are all responses while a user camera move
        // or spinner dismissal is pending.
        if (response == null || !(response instanceof LocateStoreResponseModel)
                || userMovedMap) {
            return;
        }

        // The spinner is hidden before the success check, so a failed search also clears it.
        hideProgressSpinner();

        LocateStoreResponseModel newResponse = (LocateStoreResponseModel) response;
        if (!"true".equalsIgnoreCase(newResponse.getPage().getSuccess())) {
            return;
        }

        responseRefreshed = true;

        // Model, store list and filters are updated even when the fragment is not visible;
        // onResume then redraws from them.
        setResponseModel(newResponse);
        if (newResponse.getModuleMap() != null && newResponse.getModuleMap().getLocateStore() != null)
            setStoreList(newResponse.getModuleMap().getLocateStore().getStores());

        refreshFilters();

        if (isFragmentVisible()) {
            // Map and list are redrawn only while visible; the sheet collapses to show the new
            // list.
            if (googleMap != null) {
                resetMapMarkers();
            }

            refreshStoreAdapter();

            if (storeAdapter != null) {
                storeAdapter.notifyDataSetChanged();
            }

            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

    }

    private void showProgressSpinner() {
        RetailUtils.showProgressSpinner(getActivity());
        // The flag only follows this fragment's calls; the spinner itself is static state in
        // RetailUtils.
        progressSpinnerShown = true;
    }

    private void hideProgressSpinner() {
        // The spinner is hidden only when visible, but the pending camera search is cancelled on
        // every call.
        if (RetailUtils.isProgressSpinnerVisible()) {
            RetailUtils.hideProgressSpinner();
            progressSpinnerShown = false;
        }
        removeStoreCallback();
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {

        final Map<String, Object> data = new HashMap<>();

        // Feedback flows send only a feedback page name; other flows send a flow-initiated event
        // and the flow type, defaulting to AppConstants.FIND_A_STORE when the page has none.
        if (this.responseModel.getPage().getFlowType() != null &&
                this.responseModel.getPage().getFlowType().equalsIgnoreCase(AppConstants.FEEDBACK)
                ) {
            data.put("pageName", "/mf/in store/feedback/"+AppConstants.CHOOSE_STORE);
        } else {
            data.put("vzdl.events.flowinitiated", "=1");

            if (this.responseModel.getPage().getFlowType() == null) {
                data.put("vzdl.page.flowType", AppConstants.FIND_A_STORE);
            } else {
                data.put("vzdl.page.flowType", this.responseModel.getPage().getFlowType());
            }

            data.put("pageName", "/mf/shop/visit/"+AppConstants.FIND_A_STORE);
        }

        return data;
    }

    private void resetMapMarkers() {
        // clear removes every marker, so the selected marker reference is dropped before
        // configureMap redraws markers from the new model.
        selectedMarker = null;
        googleMap.clear();
        searchThisAreaLayout.setVisibility(View.GONE);
        configureMap(googleMap);
    }

}
