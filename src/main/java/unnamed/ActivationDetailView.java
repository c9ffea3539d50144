/*
 * Shows a store-selection screen made of a map of pickup stores and a bottom-sheet list, both
 * built from one select-store response model kept in storeResponseModel. initViews attaches a map
 * fragment and waits for onMapReady. setupMap then draws the store markers, the user's last known
 * location and a camera fit, and it runs again from onResume and when a new response arrives. The
 * bottom sheet's state callback drives most of the screen: each state swaps the map's click
 * listeners, padding and overlay views, and the collapsed and expanded states both end in
 * resetMapState. Store taps, marker taps, the store dialog and the search controls either post a
 * replace-fragment event on the event bus or run actions through activationModel and
 * activationTimer, while onLatestResponse swaps in a newer model and redraws the map and the list.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.cybemex.android.component.ui.FlexibleRecyclerView;
import com.cybemex.android.component.ui.MFClearableEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ShapeUtils;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.PageModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceAvailableStoreModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceSelectStoreResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the map's ready callback, as the list adapter's store-click listener and as the store
 * dialog's listener, so map, list and dialog events all come back to this one instance and share
 * its fields.
 */
public class ActivationDetailView extends BaseProgressFragment2 implements OnMapReadyCallback, StoreListAdapter2.OnStoreClickListener, StoreDialogFragment.StoreDialogListener {

    /**
     * Created once in initViews and then reused, so a later initViews call redraws the existing
     * map instead of requesting a new one.
     */
    SupportMapFragment mapFragment;

    private RelativeLayout searchLayout;
    private MFClearableEditText searchEditText;
    private View searchDivider;

    /**
     * Stays null until onMapReady runs, which is why every map step below checks it first.
     */
    private GoogleMap googleMap;

    private BottomSheetBehavior bottomSheetBehavior;
    private View transparentView;

    private MFTextView seeListResultsText;
    private FlexibleRecyclerView storeRecyclerView;
    private LinearLayout searchThisAreaLayout;

    private StoreListAdapter2 storeAdapter;

    /**
     * Not assigned in this class; it shows the progress spinner and runs the store-details and
     * area-search actions.
     */
    ActivationModel activationModel;

    private ActivateDeviceSelectStoreResponseModel storeResponseModel;

    /**
     * The marker that currently shows the active store icon. It is kept so the icon can be set
     * back to red when another marker is tapped or the sheet changes state. It is set to null
     * whenever googleMap.clear() removes all markers, because the old object no longer matches
     * anything on the map.
     */
    private Marker selectedMarker;

    private boolean locationPermissionGranted;
    /**
     * Set only when onMapReady asks for location permission, and used up by the next onResume.
     * openSearchSuggestions and onStoreClicked clear it so that leaving the screen does not bring
     * up a spinner when the user returns.
     */
    private boolean pendingProgressSpinner;
    /**
     * False when Google Play services are not available at initViews time. In that case no map
     * fragment is attached, and the dragging and hidden sheet states, plus the map work in the
     * collapsed, expanded and reset paths, are skipped.
     */
    private boolean mapAvailable;

    /**
     * Set by onLatestResponse. When initViews runs later, it clears the search text instead of
     * keeping earlier content.
     */
    private boolean responseReceived;

    /**
     * Becomes true when the response's next-step flag reads "true" in any case, and nothing in
     * this class sets it back. It is passed through to every store-list request made after the
     * permission result.
     */
    private boolean nextStepFlag = false;

    /**
     * Not assigned in this class; it sends the store-list request once the location permission
     * dialog returns.
     */
    ActivationTimer activationTimer;

    /**
     * Returns the model's own page type when one is set, and "selectStore" otherwise.
     * openSearchSuggestions and onStoreDetailsRequested overwrite the model's page type, so after
     * they run this value changes too.
     */
    @Override
    public String getPageType() {
        if (storeResponseModel != null && storeResponseModel.getPageType() != null)
         {
            return storeResponseModel.getPageType();
        }
        return "selectStore";
    }

    /**
     * Puts the response model straight into the field instead of an arguments bundle, so the model
     * exists before initViews reads it.
     */
    public static ActivationDetailView newInstance(ActivateDeviceSelectStoreResponseModel storeListResponse) {
        ActivationDetailView f = new ActivationDetailView();
        f.setStoreResponseModel(storeListResponse);
        return f;
    }

    /**
     * Inflates the select-store layout into the root view, lets the base class set up, and then
     * looks up the child views in the inflated layout.
     */
    @Override
    public void initFragment(View rootView) {
        View  view = getLayout(AppResources10.Layout2.fragment_activate_device_select_store, (ViewGroup) rootView);
        super.initFragment(rootView);
        initViews(view);
    }

    @Override
    public void onResume()
    {
        // 222 is the request code passed with the dialog; the dialog appears only when Play
        // services report an error the user can resolve.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());
        if (status != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(status)) {
                GooglePlayServicesUtil.getErrorDialog(status, getActivity(), 222).show();
            }
        }

        // Clears every marker and rebuilds the map, so store data or location changes made while
        // paused show up. selectedMarker is reset first because clear() makes it stale.
        if (googleMap != null)
        {
            selectedMarker = null;
            googleMap.clear();
            setupMap(googleMap);
        }

        // Shows the spinner at most once, on the first resume after a permission request made in
        // onMapReady.
        if (pendingProgressSpinner)
        {
            activationModel.displayProgressSpinner();
            pendingProgressSpinner = false;
        }

        if (storeResponseModel != null)
        {
            updateStoreList();
        }

        // The base onResume runs only after the map and list have been refreshed.
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Looks up the views and wires the sheet and click handlers. It attaches the map fragment only
     * when Play services report SUCCESS, because mapAvailable depends on that same check.
     */
    private void initViews(View rootView) {
         if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext()) != ConnectionResult.SUCCESS) {
            mapAvailable = false;
        } else {
            if (storeResponseModel != null)
            {
                // A null model or a missing flag leaves nextStepFlag as it was, which is false
                // unless an earlier call set it.
                if ("true".equalsIgnoreCase(storeResponseModel.getNextStepFlag()))
                {
                    nextStepFlag = true;
                }
            }
            mapAvailable = true;
            // On the first call the map is requested asynchronously, and onMapReady finishes the
            // setup. On later calls with a usable store list, the existing map is cleared and
            // redrawn straight away.
            if (mapFragment == null) {
                mapFragment = SupportMapFragment.newInstance();
                mapFragment.getMapAsync(this);
            } else if (storeResponseModel != null && storeResponseModel.getModuleMap() != null && storeResponseModel.getModuleMap().getStorePickUp() != null  && storeResponseModel.getModuleMap().getStorePickUp().getAvailableStores() != null )
            {
                selectedMarker = null;
                if (googleMap != null) {
                    googleMap.clear();
                    setupMap(googleMap);
                    updateStoreList();
                }
            }


            // The fragment is committed into mapContainer on every call, including when
            // mapFragment was reused from an earlier call.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(AppResources10.Id.mapContainer, mapFragment)
                    .commit();
        }
        searchLayout = (RelativeLayout) rootView.findViewById(AppResources10.Id.select_store_search_layout);
        searchEditText = (MFClearableEditText) rootView.findViewById(AppResources10.Id.select_store_search);
        searchDivider = rootView.findViewById(AppResources10.Id.mf_select_store_search_divider);

        seeListResultsText = (MFTextView) rootView.findViewById(AppResources10.Id.tv_seeListResults);
        seeListResultsText.setPaintFlags(seeListResultsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        searchThisAreaLayout = (LinearLayout) rootView.findViewById(AppResources10.Id.search_this_area);

        // The hint comes from getPickUpTime and the link text from getStoreDate. Either stays as
        // the layout defines it when its value is null.
        if (storeResponseModel != null) {
            if (storeResponseModel.getPickUpTime() != null) {
                searchEditText.setHint(CommonUtils.notNull(storeResponseModel.getPickUpTime()));
            }
            if (storeResponseModel.getStoreDate() != null) {
                seeListResultsText.setText(CommonUtils.notNull(storeResponseModel.getStoreDate()));
            }
        }

        transparentView = rootView.findViewById(AppResources10.Id.transparentView);

        storeRecyclerView = (FlexibleRecyclerView) rootView.findViewById(AppResources10.Id.mf_store_recycler_view);

        CoordinatorLayout slidingRelativeLayout = (CoordinatorLayout) rootView.findViewById(AppResources10.Id.mf_sliding_layout);

        View bottomSheet = slidingRelativeLayout.findViewById(AppResources10.Id.slidingContainer);
        // Makes the sheet hideable, so it can reach STATE_HIDDEN when the map or a marker is
        // tapped. onBottomSheetCollapsed sets this again.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setHideable(true);

        updateStoreList();
        setupBottomSheetCallback();
        setupClickListeners();

        // Only runs after onLatestResponse has delivered a response, so a first display keeps
        // whatever the search field held.
        if (responseReceived)
        {
            if (searchEditText != null) {
                searchEditText.setText("");
            }
        }
    }

    /**
     * Sends each sheet state to its handler. The dragging and hidden handlers run only when a map
     * exists, while the expanded and collapsed handlers always run because they also update the
     * search bar and overlay.
     */
    private void setupBottomSheetCallback() {
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    // Other states, such as settling, are ignored.
                    case BottomSheetBehavior.STATE_DRAGGING:
                        if (mapAvailable) {
                           onBottomSheetDragging();
                        }
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        onBottomSheetExpanded();
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        onBottomSheetCollapsed();
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        if (mapAvailable) {
                            onBottomSheetHidden();
                        }
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * The "see list" link opens the sheet fully. The search bar, the search field and the
     * transparent overlay all lead to the search suggestions screen.
     */
    private void setupClickListeners()
    {
        seeListResultsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // The layout and the field clear the text before opening suggestions, while the overlay
        // does not.
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchEditText != null) {
                    searchEditText.setText("");
                }
                openSearchSuggestions();
            }
        });

        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchEditText != null) {
                    searchEditText.setText("");
                }
                openSearchSuggestions();
            }
        });

        transparentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchSuggestions();
            }
        });
    }

    /**
     * Does nothing unless the model has a page model with a button map, because that button map is
     * handed to the suggestions fragment.
     */
    private void openSearchSuggestions() {
        pendingProgressSpinner = false;
        if (storeResponseModel != null && storeResponseModel.getPageModel() != null && ((PageModel) storeResponseModel.getPageModel()).getButtonMap() != null)
        {
            // This is the same object as storeResponseModel, not a copy, so setting the page type
            // to "byodSearchSuggestions" also changes what getPageType returns here.
            BaseResponse responseModel = storeResponseModel;
            responseModel.setPageType("byodSearchSuggestions");
            getEventBus().post(ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(StoreSearchSuggestionsFragment.newInstanceWithButtons(((PageModel) storeResponseModel.getPageModel()).getButtonMap(), ""), responseModel));
        }
    }

    /**
     * Runs once the map fragment has a map, and saves it before setupMap uses it.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;

        // There are three outcomes. If the permission is granted, the flag is set. If the flag is
        // not set or the rationale should be shown, the permission is requested, the sheet is
        // hidden and a spinner is queued for the next resume. Otherwise nothing is requested and
        // locationPermissionGranted keeps its previous value.
        if (ResourceUtils2.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            locationPermissionGranted = true;
            pendingProgressSpinner = false;
        } else if (!locationPermissionGranted || shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {

            requestLocationPermission();
            locationPermissionGranted = false;
            pendingProgressSpinner = true;

            // Hiding the sheet leaves the map uncovered while the permission dialog is open.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        } else {
            pendingProgressSpinner = false;
        }

        if (googleMap != null)
        {
            setupMap(googleMap);
        }
    }

    /**
     * Request code 223 must match the check in onRequestPermissionsResult, or the result is
     * ignored.
     */
    private void requestLocationPermission() {
        String[] permissions = new String[] {Manifest.permission.ACCESS_FINE_LOCATION};
        requestPermissions(permissions, 223);
    }

    /**
     * Draws everything the map shows from the current model. Callers clear the map before calling
     * it again, otherwise markers would be added twice.
     */
    private void setupMap(GoogleMap googleMap) {

        // The map's gestures and buttons are switched off here, and the sheet handlers turn one
        // setting back on when the sheet is expanded or hidden.
        googleMap.getUiSettings().eo(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().ev(false);
        googleMap.getUiSettings().er(false);

        // Padding in dp for left, top, right and bottom: 204 at the top and 375 at the bottom keep
        // the fitted stores clear of the search bar and the collapsed sheet.
        googleMap.setPadding(ShapeUtils.convertDpToPixels(50), ShapeUtils.convertDpToPixels(204), ShapeUtils.convertDpToPixels(50), ShapeUtils.convertDpToPixels(375));

        //To add markers
        if (storeResponseModel != null && storeResponseModel.getModuleMap() != null &&
                storeResponseModel.getModuleMap().getStorePickUp() != null  && storeResponseModel.getModuleMap().getStorePickUp().getAvailableStores() != null
                )
        {
            addStoreMarkers(googleMap);
        }

        // The user's marker uses the last known location and is left out when none is available.
        if (getUserLatLng() != null) {
            googleMap.addMarker(new MarkerOptions()
                    .position(getUserLatLng())
                    .icon(BitmapDescriptorFactory.
                            fromResource(AppResources10.DrawableIds.mf_my_location_marker)));
        }

        //To calculate the bounds for zooming
        LatLngBounds bounds = getStoreBounds();

        // Bounds are null when there are no stores, so the camera is left unchanged. The first
        // camera update asks for a 370 by 304 dp view with 304 dp padding; if that throws
        // IllegalStateException, a second update with only 50 dp padding is used.
        if (bounds != null)
        {
            try {
                googleMap.b(CameraUpdateFactory.newLatLngBounds(bounds, ShapeUtils.convertDpToPixels(370), ShapeUtils.convertDpToPixels(304), ShapeUtils.convertDpToPixels(304)));
            } catch (IllegalStateException e)
            {
                googleMap.b(CameraUpdateFactory.newLatLngBounds(bounds, ShapeUtils.convertDpToPixels(50)));
            }
        }

        // Returning true consumes the tap, so the map's default marker handling does not run. The
        // tap only hides the sheet, and once the sheet is hidden onBottomSheetHidden installs the
        // selecting listener.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                return true;
            }
        });

        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

        // Without location permission, the search field shows the selected store id from the
        // model, if there is one.
        if (!locationPermissionGranted)
        {
            if (searchEditText != null && storeResponseModel != null && storeResponseModel.getSelectedStoreId() != null)
            {
                searchEditText.setText(CommonUtils.notNull(storeResponseModel.getSelectedStoreId()));
            }
        }
    }

    /**
     * Adds one marker per store in list order. A grey icon is used when getStoreCity reads "false"
     * in any case, and a red icon otherwise, including when it is null.
     */
    private void addStoreMarkers(GoogleMap googleMap)
    {
        List<ActivateDeviceAvailableStoreModel> storeList = storeResponseModel.getModuleMap().getStorePickUp().getAvailableStores();
        for (ActivateDeviceAvailableStoreModel store : storeList)
        {
            if ("false".equalsIgnoreCase(store.getStoreCity()))
            {
                // The marker title is the store id, which is how findStoreById maps a tapped
                // marker back to its store. Latitude and longitude are parsed with
                // Double.parseDouble, so a non-numeric value throws NumberFormatException and
                // stops the loop.
                googleMap.addMarker(
                        new MarkerOptions()
                                .position(new LatLng(Double.parseDouble(store.getLatitude()), Double.parseDouble(store.getLongitude())))
                                .icon(BitmapDescriptorFactory
                                        .fromResource(AppResources10.DrawableIds.mf_marker_grey))).
                                        setTitle(store.getStoreId());
            } else
            {
                googleMap.addMarker(
                        new MarkerOptions()
                                .position(new LatLng(Double.parseDouble(store.getLatitude()), Double.parseDouble(store.getLongitude())))
                                .icon(BitmapDescriptorFactory
                                        .fromResource(AppResources10.DrawableIds.mf_marker_red))).
                        setTitle(store.getStoreId());
            }
        }
    }

    /**
     * Builds the smallest box holding every store position. For example, stores at (40.0, -74.0)
     * and (41.0, -73.5) give the corners (40.0, -74.0) and (41.0, -73.5).
     */
    private LatLngBounds getStoreBounds()
    {
        LatLngBounds.Builder builder = null;
        if (storeResponseModel != null && storeResponseModel.getModuleMap() != null &&
                storeResponseModel.getModuleMap().getStorePickUp() != null  && storeResponseModel.getModuleMap().getStorePickUp().getAvailableStores() != null
                && !storeResponseModel.getModuleMap().getStorePickUp().getAvailableStores().isEmpty())
        {
            builder = new LatLngBounds.Builder();
            List<ActivateDeviceAvailableStoreModel> storeList =
                    storeResponseModel.getModuleMap().getStorePickUp().getAvailableStores();
            for (ActivateDeviceAvailableStoreModel store : storeList)
            {
                // Uses the same string parsing as addStoreMarkers, so a coordinate that fails
                // there fails here too.
                builder.include(
                        new LatLng(Double.parseDouble(store.getLatitude()), Double.parseDouble(store.getLongitude())));
            }
        }

        // The builder exists only when the store list is non-empty, so build() always has at
        // least one point. Null comes back when the list is empty or it or one of its parent
        // objects is missing.
        return builder != null ? builder.build() : null;
    }

    /**
     * Either result fetches the store list again, so the screen fills whether or not location
     * access is allowed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //Check if we have the permissions we requested.
        if (requestCode == 223) {
            // Counts as granted only when exactly one permission came back, it is fine location,
            // and its first result is PERMISSION_GRANTED; any other result takes the denied path.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions.length == 1
                    && permissions[0].equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                //All permissions granted.
                locationPermissionGranted = true;

                // Sends the session's search action, flow, device and line details along with the
                // last known position, so the stores can be found near the user.
                activationTimer.requestStoreList(SetupSessionState.getInstance().getStoreSearchAction(),
                        SetupSessionState.getInstance().getFlowName(),
                        SetupSessionState.getInstance().getDeviceDetails(),
                        SetupSessionState.getInstance().getLineDetails(),
                        LocationHelper2.getLastKnownLatLng(getContext()),
                        nextStepFlag);

            } else {
                //Permission Denied.
                locationPermissionGranted = false;

                // Same request with a null position, since no location can be read.
                activationTimer.requestStoreList(SetupSessionState.getInstance().getStoreSearchAction(),
                        SetupSessionState.getInstance().getFlowName(),
                        SetupSessionState.getInstance().getDeviceDetails(),
                        SetupSessionState.getInstance().getLineDetails(),
                        null,
                        nextStepFlag);
            }
        }
    }

    /**
     * Opens store details only for a store whose getStoreCity reads "true"; taps on other rows do
     * nothing.
     */
    @Override
    public void onStoreClicked(int position) {
        pendingProgressSpinner = false;

        // getStoreAt is called again for each use. Each call sets the page custom fields on that
        // store again, and a position past the list's end makes List.get throw
        // IndexOutOfBoundsException.
        if (getStoreAt(position) != null && "true".equalsIgnoreCase(getStoreAt(position).getStoreCity()))
        {
            SetupSessionState.getInstance().setSelectedStoreId(getStoreAt(position).getStoreId());

            ActionMapModel action = ((PageModel) storeResponseModel.getPageModel()).getButtonByName("storeDetails");
            // The analytics map is set on the action before it runs, so it goes out with that
            // action.
            setStoreAnalytics(action,position);
            activationModel.executeAction(action);
        }
    }

    /**
     * When the sheet is in any state other than collapsed (expanded, hidden or moving), the first
     * back press collapses it, and only a back press on a collapsed sheet reaches the base class.
     */
    @Override
    public void onBackPressed()
    {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED)
        {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else
        {
            super.onBackPressed();
        }
    }

    /**
     * Can be null when no location is known; setupMap checks this before adding the user marker.
     */
    private LatLng getUserLatLng()
    {
        return LocationHelper2.getLastKnownLatLng(getContext());
    }

    /**
     * Brings back the default layout: the overlay is hidden, the search bar is transparent and the
     * list scrolls back to the top.
     */
    private void onBottomSheetCollapsed()
    {

        transparentView.setVisibility(View.GONE);
        // Set again so a later map or marker tap can still hide the sheet from the collapsed
        // state.
        bottomSheetBehavior.setHideable(true);
        searchDivider.setVisibility(View.GONE);

        searchLayout.setBackgroundColor(Color.TRANSPARENT);

        storeRecyclerView.smoothScrollToPosition(0);

        // Replaces the listeners that the hidden and dragging states installed, so taps once again
        // only hide the sheet.
        if (mapAvailable && googleMap != null)
        {
            googleMap.getUiSettings().er(false);

            googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            });

            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    return true;
                }
            });
        }

        // Clears any marker selection and fits the camera to the stores again under the
        // collapsed-sheet padding.
        resetMapState();

    }

    /**
     * Swaps in an empty map-click listener, so a tap while the sheet is moving does not also hide
     * it. The collapsed state puts the hiding listener back.
     */
    private void onBottomSheetDragging()
    {
        if (googleMap != null)
        {
            googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {

                }
            });
        }
    }

    /**
     * Shows the overlay above the map and gives the search bar a white background. Taps on the
     * overlay open search suggestions.
     */
    private void onBottomSheetExpanded()
    {
        transparentView.setVisibility(View.VISIBLE);

        transparentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchSuggestions();
            }
        });

        searchDivider.setVisibility(View.VISIBLE);

        searchLayout.setBackgroundColor(ResourceUtils2.getColor(getContext(), AppResources10.ColorIds.white));

        if (mapAvailable && googleMap != null)
        {
            googleMap.getUiSettings().er(true);

            // Marker taps are consumed and ignored while the list covers the map.
            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    return true;
                }
            });
        }

        resetMapState();

    }

    /**
     * A new adapter is built only when the model has a store list. Otherwise the previous adapter,
     * which may be null, is set again.
     */
    private void updateStoreList()
    {
        if (storeResponseModel != null && storeResponseModel.getModuleMap() != null &&
                storeResponseModel.getModuleMap().getStorePickUp() != null  && storeResponseModel.getModuleMap().getStorePickUp().getAvailableStores() != null
                ) {
            storeAdapter = new StoreListAdapter2(getActivity(), this, storeResponseModel.getModuleMap().getStorePickUp().getAvailableStores());
        }

        // The recycler view is still null during onResume if initViews has not run yet, so the
        // adapter is set up later.
        if (storeRecyclerView != null)
        {
            storeRecyclerView.setAdapter(storeAdapter);
            storeRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            // A new layout manager is attached on every call, so the list goes back to the top
            // with the new data.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            storeRecyclerView.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * Gives the whole screen to the map: equal padding, a camera fit, a marker tap that selects a
     * store, and a delayed search-this-area option.
     */
    private void onBottomSheetHidden()
    {
        searchThisAreaLayout.setVisibility(View.GONE);

        if (googleMap != null)
        {
            LatLngBounds bounds = getStoreBounds();

            googleMap.getUiSettings().er(true);

            // All four sides get 50 dp of padding, because no sheet or search area covers the map
            // in this state.
            googleMap.setPadding(ShapeUtils.convertDpToPixels(50), ShapeUtils.convertDpToPixels(50), ShapeUtils.convertDpToPixels(50), ShapeUtils.convertDpToPixels(50));

            if (bounds != null)
            {
                // The padding of 50 is passed as-is, not through convertDpToPixels like the other
                // sizes.
                googleMap.b(CameraUpdateFactory.newLatLngBounds(bounds, 50));
            }

            // Only markers whose store has getStoreCity "true" respond. Every tap is consumed, so
            // the map's default marker handling never runs.
            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {

                    if (findStoreById(marker.getTitle()) != null &&
                            "true".equalsIgnoreCase(findStoreById(marker.getTitle()).getStoreCity()))
                    {
                        // Tapping the already-selected marker deselects it. Its icon goes back to
                        // red and the sheet collapses, and onBottomSheetCollapsed then refits the
                        // camera.
                        if (selectedMarker != null && selectedMarker.getTitle().equalsIgnoreCase(marker.getTitle()))
                        {
                            marker.setIcon(BitmapDescriptorFactory.
                                    fromResource(AppResources10.DrawableIds.mf_marker_red));
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            selectedMarker = null;
                        } else
                        {
                            // Selecting a different marker sets the collapsed-sheet padding back,
                            // so the chosen store is framed clear of the dialog area. The previous
                            // selection goes back to red, the new one gets the active icon and the
                            // store dialog opens.
                            googleMap.setPadding(ShapeUtils.convertDpToPixels(50), ShapeUtils.convertDpToPixels(204), ShapeUtils.convertDpToPixels(50), ShapeUtils.convertDpToPixels(375));
                            if (selectedMarker != null) {
                                selectedMarker.setIcon(BitmapDescriptorFactory.
                                        fromResource(AppResources10.DrawableIds.mf_marker_red));
                            }

                            marker.setIcon(BitmapDescriptorFactory.
                                    fromResource(AppResources10.DrawableIds.activate_device_marker_store_active));

                            showStoreDialog(marker.getTitle());

                            selectedMarker = marker;
                        }
                    }

                    return true;
                }
            });

            // Called again on each entry into the hidden state, and each call posts a new delayed
            // check.
            setupSearchThisAreaListener();
        }


        // Scrolling is turned back on only by resetMapState, and only when a map exists.
        storeRecyclerView.setScrollEnabled(false);
    }

    /**
     * Waits four seconds (4000 ms) before listening for camera moves, so the camera fit done on
     * entering the hidden state does not bring up the option.
     */
    private void setupSearchThisAreaListener() {
        // Show the "search this area" option once the camera moves, after a short delay
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the sheet has left the hidden state during the delay, nothing is installed.
                if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    return;
                }
                // This replaces any earlier camera listener, including the one set in
                // resetMapState, so from now on any camera move shows the search-this-area option.
                googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(CameraPosition position) {
                        searchThisAreaLayout.setVisibility(View.VISIBLE);

                        searchThisAreaLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (storeResponseModel != null && storeResponseModel.getPageModel() != null && ((PageModel) storeResponseModel.getPageModel()).getButtonMap() != null)
                                 {
                                    // Searches around position.target, the camera's centre when
                                    // the listener fired, using the "SearchButton" action from the
                                    // button map. Nothing happens if the model has no button map.
                                    activationModel.searchStoresInArea((Action) ((PageModel) storeResponseModel.getPageModel()).getButtonMap().get("SearchButton"),
                                            SetupSessionState.getInstance().getFlowName(),
                                            SetupSessionState.getInstance().getDeviceDetails(),
                                            SetupSessionState.getInstance().getLineDetails(),
                                            position.target);
                                }
                            }
                        });
                    }
                });
            }
        }, 4000);
    }

    /**
     * Used by the collapsed and expanded states: it hides the search-this-area option, clears the
     * marker selection and fits the camera to the stores under the collapsed-sheet padding.
     */
    private void resetMapState()
    {
        searchThisAreaLayout.setVisibility(View.GONE);

        if (selectedMarker != null)
        {
            // The icon goes back to red and the selection is cleared.
            selectedMarker.setIcon(BitmapDescriptorFactory.
                    fromResource(AppResources10.DrawableIds.mf_marker_red));
            selectedMarker = null;
        }

        if (mapAvailable && googleMap != null) {
            //To calculate the bounds for zooming
            LatLngBounds bounds = getStoreBounds();

            // The same padding as setupMap, so the collapsed and expanded views frame the stores
            // the same way as the first display.
            googleMap.setPadding(ShapeUtils.convertDpToPixels(50), ShapeUtils.convertDpToPixels(204), ShapeUtils.convertDpToPixels(50), ShapeUtils.convertDpToPixels(375));

            if (bounds != null) {
                try {
                    // Same two-step camera fit as setupMap: the 370 by 304 dp fit first, then the
                    // 50 dp padding fallback if IllegalStateException is thrown.
                    googleMap.b(CameraUpdateFactory.newLatLngBounds(bounds, ShapeUtils.convertDpToPixels(370), ShapeUtils.convertDpToPixels(304), ShapeUtils.convertDpToPixels(304)));
                } catch (IllegalStateException e)
                {
                    googleMap.b(CameraUpdateFactory.newLatLngBounds(bounds, ShapeUtils.convertDpToPixels(50)));
                }

                // Replaces any search-this-area listener, so camera moves now hide the option
                // instead of showing it. With no stores the old listener is left in place.
                googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(CameraPosition position) {
                        searchThisAreaLayout.setVisibility(View.GONE);
                    }
                });
            }

            // Turns list scrolling back on after onBottomSheetHidden turned it off, but only when
            // a map exists.
            storeRecyclerView.setScrollEnabled(true);
        }
    }

    /**
     * Only swaps the reference; callers must redraw the markers and rebuild the list themselves,
     * as onLatestResponse does.
     */
    private void setStoreResponseModel(ActivateDeviceSelectStoreResponseModel storeResponseModel)
    {
        this.storeResponseModel = storeResponseModel;
    }

    /**
     * Opens the dialog only when the id matches a store, and passes this fragment as the listener
     * for dismiss and details events.
     */
    private void showStoreDialog(String storeId)
    {
        if (findStoreById(storeId) != null)
        {
            StoreDialogFragment storeDialogFragment = StoreDialogFragment.
                    newInstance(findStoreById(storeId), this);

            // Show Dialog Fragment
            storeDialogFragment.show(getFragmentManager(), "Dialog");
        }
    }

    /**
     * Expanding the sheet runs onBottomSheetExpanded, whose resetMapState call sets the selected
     * marker back to red.
     */
    @Override
    public void onDialogDismissed() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Changes the page type to the store-details page's type when the model provides one, then
     * opens the contact view for that store.
     */
    @Override
    public void onStoreDetailsRequested(String storeId) {
        // This is the same object as storeResponseModel, so the page type change is visible
        // through getPageType as well. The store passed on is null when no store matches the id.
        ActivateDeviceSelectStoreResponseModel responseModel = storeResponseModel;
        if (responseModel != null && responseModel.getPageMap() != null && responseModel.getPageMap().getStoreDetailsPage() != null)
        {
            responseModel.setPageType(responseModel.getPageMap().getStoreDetailsPage().getPageType());
        }

        getEventBus().post(ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ContactInfoHolderView.newInstance(responseModel, findStoreById(storeId)), responseModel));
    }

    /**
     * Returns the first store whose id matches, ignoring case, and copies the page's custom fields
     * onto it. It returns null for a null id, a missing store list or no match.
     */
    private ActivateDeviceAvailableStoreModel findStoreById(String storeId)
    {
        ActivateDeviceAvailableStoreModel foundStore = null;
        if (storeId != null && storeResponseModel != null && storeResponseModel.getModuleMap() != null &&
                storeResponseModel.getModuleMap().getStorePickUp() != null  &&
                storeResponseModel.getModuleMap().getStorePickUp().getAvailableStores() != null)
        {
                List<ActivateDeviceAvailableStoreModel> storeList = storeResponseModel.getModuleMap().getStorePickUp().getAvailableStores();
                for (ActivateDeviceAvailableStoreModel store : storeList) {
                    // Because getPage() is checked inside the loop, no store is found when the
                    // page is missing, even if an id matches.
                    if (storeResponseModel.getPage() != null && storeId.equalsIgnoreCase(store.getStoreId()))
                    {
                        foundStore = store;
                        // Sets the fields on the store object in the model's list itself, so the
                        // adapter and later lookups see the same extra params.
                        foundStore.setExtraParams(storeResponseModel.getPage().getCustomFields());
                        break;
                    }
                }
        }
        return foundStore;
    }

    /**
     * Looks a store up by list position for adapter clicks. It returns null only when the store
     * list or one of its parents is missing.
     */
    private ActivateDeviceAvailableStoreModel getStoreAt(int position)
    {
        ActivateDeviceAvailableStoreModel foundStore = null;
        ActivateDeviceAvailableStoreModel storeListItem;
        if (storeResponseModel != null && storeResponseModel.getModuleMap() != null &&
                storeResponseModel.getModuleMap().getStorePickUp() != null  && storeResponseModel.getModuleMap().getStorePickUp().getAvailableStores() != null
                ) {
            // There is no range check: List.get throws IndexOutOfBoundsException for a position
            // outside the list.
            storeListItem = storeResponseModel.getModuleMap().getStorePickUp().getAvailableStores().get(position);
            if (storeResponseModel.getPage() != null)
            {
                storeListItem.setExtraParams(storeResponseModel.getPage().getCustomFields());
            }
            foundStore = storeListItem;
        }
        return foundStore;
    }

    /**
     * Reacts only to select-store responses and ignores null or other types. The model is replaced
     * even when the screen is not visible, and onResume redraws it later.
     */
    @Override
    public void onLatestResponse(BaseResponse latestResponse)
    {
        if(latestResponse != null && latestResponse instanceof ActivateDeviceSelectStoreResponseModel) {
            responseReceived = true;
            setStoreResponseModel((ActivateDeviceSelectStoreResponseModel) latestResponse);
            // Redraws only a visible screen; a hidden one relies on onResume clearing the map and
            // rebuilding the list.
            if (isFragmentVisible()) {
                if (googleMap != null) {
                    resetMapMarkers();
                }

                updateStoreList();

                if (storeAdapter != null) {
                    storeAdapter.notifyDataSetChanged();
                }

                // Collapsing runs the sheet callback when the state actually changes, and its
                // resetMapState call refits the camera to the new stores.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    /**
     * googleMap must not be null here; the only caller checks this first.
     */
    private void resetMapMarkers()
    {
        selectedMarker = null;

        // clear() removes the user-location marker too, so setupMap adds it again along with the
        // new store markers.
        googleMap.clear();

        searchThisAreaLayout.setVisibility(View.GONE);

        setupMap(googleMap);
    }

    /**
     * Builds a link name from the list position. For position 2 it ends in ":listview:2", and the
     * page link name is a fixed path joined to it with a "|".
     */
    private void setStoreAnalytics(Action action, int storeNumber) {
        Map<String, String> logMap = new HashMap<>();

        String linkName = "select a store:listview:" + storeNumber;
        String pageLinkName = "/mf/account/devices/select device/add a line/activate and connect|" + linkName;

        logMap.put("vzdl.page.linkName", linkName);
        logMap.put("vzdl.page.pageLinkName", pageLinkName);
        action.setLogMap(logMap);
    }

    /**
     * Returns a new map holding a copy of the page's custom fields, or an empty map when there is
     * no page or no fields.
     */
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        HashMap<String, Object> info = new HashMap<>();
        ActivateDeviceSelectStoreResponseModel responseModel = storeResponseModel;
        if (responseModel != null && responseModel.getPage() != null) {
            Map<String, String> extras = responseModel.getPage().getCustomFields();
            if (extras != null) {
                info.putAll(extras);
            }
        }
        return info;
    }
}
