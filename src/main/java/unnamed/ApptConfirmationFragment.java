/*
 * Shows an appointment or event confirmation screen built from a parcelable model passed in the
 * arguments bundle. The BaseFragment hooks drive the screen. newInstance stores the model,
 * loadFragmentArguments reads it back, and injectFragment requests the presenter and analytics
 * fields. initFragment then adds a map child fragment and fills the header, buttons and store
 * details. Once the map is ready, onMapReady places a store marker from the first item's map
 * options, and the store timings link reads the same options to open an external maps app. Button
 * taps go to the injected presenter, and analytics maps are built from the page type and flow
 * type.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailApptConfirmationModel;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ApptConfirmation.RetailApptConfirmationLinkAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApptConfirmationFragment extends BaseFragment implements OnMapReadyCallback {

    /**
     * Created once by initMap; the null check there keeps a repeated initFragment call from adding
     * a second map fragment.
     */
    private SupportMapFragment mapFragment;
    /**
     * Read from the arguments and may stay null. populateHeader and getPageType check for null,
     * but the click handlers, logAction and getAdditionalInfoForAnalytics dereference it directly,
     * so they expect a loaded model.
     */
    RetailApptConfirmationModel apptConfirmationModel;
    /**
     * Package-private so the generated members injector can assign it.
     */
    RetailLandingPresenter mRetailLandingPresenter;
    AnalyticsReporter analyticsUtil;

    /**
     * Stores the model under the same key that loadFragmentArguments reads, so the two keys must
     * change together.
     */
    public static ApptConfirmationFragment newInstance(RetailApptConfirmationModel response) {
        Bundle args = new Bundle();
        args.putParcelable("RETAIL_ITEM_LIST", response);
        ApptConfirmationFragment fragment = new ApptConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        // Asks the application's dependency graph to inject this fragment; the presenter and
        // analytics fields must be set before any button or link tap uses them.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            apptConfirmationModel = getArguments().getParcelable("RETAIL_ITEM_LIST");
        }
    }

    @Override
    public String getPageType() {
        // Returns null while no model has been loaded.
        return apptConfirmationModel != null ? apptConfirmationModel.getPageType() : null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void initFragment(View rootView) {
        // Map setup runs first but completes asynchronously; the header and store details are
        // filled without waiting for it.
        initMap(rootView);
        populateHeader(rootView);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.retail_appt_confirmation;
    }

    /**
     * Runs once the map requested through getMapAsync is ready. It turns off several map UI
     * controls, including the my-location button, and adds a marker only when coordinates are
     * found.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.getUiSettings().eo(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().ev(false);
        googleMap.getUiSettings().er(false);

        Double lat = null;
        Double lng = null;
        // Coordinates come from the first item's options. The last map-type option with a latitude
        // and a longitude wins, and parseDouble throws NumberFormatException on non-numeric text.
        List<RetailOption> options = apptConfirmationModel != null ? getFirstItemOptions() : null;
        if (options != null) {
            for (RetailOption option : options) {
                // Options of another cell type, or missing either coordinate, are skipped; when
                // none match, lat and lng stay null and nothing is added to the map.
                if (option.getLatitude() != null && option.getLongitude() != null && option.getCellType().equalsIgnoreCase(AppConstants.RETAIL_MAP_CHOICE)) {
                    lat = Double.parseDouble(option.getLatitude());
                    lng = Double.parseDouble(option.getLongitude());
                }
            }
        }

        if (lat != null && lng != null) {
            // Example: latitude "40.5" and longitude "-74.2" give a marker at (40.5, -74.2) with
            // the active store icon, and the same point is used for a camera update at zoom 15.
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(lat, lng))
                    .icon(BitmapDescriptorFactory.fromResource(AppResources10.Drawable.mf_marker_store_active));
            googleMap.addMarker(markerOptions);
            googleMap.b(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15));
        }
    }

    private void initMap(View rootView) {
        // Any result other than SUCCESS hides the map container; no map fragment is created then,
        // so onMapReady is not called for this fragment.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());
        if (resultCode != ConnectionResult.SUCCESS) {
            rootView.findViewById(AppResources10.Id.mf_store_detail_map_container).setVisibility(View.GONE);
        } else {
            if (mapFragment == null) {
                mapFragment = SupportMapFragment.newInstance();
                // The callback is registered before the transaction commits and arrives later,
                // after the child fragment's map exists.
                mapFragment.getMapAsync(this);

                getChildFragmentManager().beginTransaction()
                        .replace(AppResources10.Id.mf_store_detail_map_container, mapFragment).commit();
            }
        }
    }

    /**
     * Does nothing without a model; because populateButtons and populateStoreDetails are called
     * only from here, they can assume the model is non-null.
     */
    private void populateHeader(View rootView) {
        if (apptConfirmationModel != null) {
            MFHeaderView headerView = (MFHeaderView) rootView.findViewById(AppResources10.Id.appt_conf_title);
            headerView.setTitle(CommonUtils.notNull(apptConfirmationModel.getUsrGreeting()));
            headerView.setMessage(CommonUtils.notNull(apptConfirmationModel.getWelcomeMsg()));
            populateButtons(rootView);
            populateStoreDetails(rootView);
        }
    }


    /**
     * Always underlines the timings link and attaches its click listener. Name, address, timings
     * visibility and favourite state come from the store info; when the store info is null, those
     * views keep their layout defaults.
     */
    private void populateStoreDetails(View rootView) {
        MFTextView storeName = (MFTextView) rootView.findViewById(AppResources10.Id.tv_store_name);
        MFTextView storeAddress = (MFTextView) rootView.findViewById(AppResources10.Id.tv_store_address);
        MFTextView storeTimings = (MFTextView) rootView.findViewById(AppResources10.Id.tv_store_timings);
        storeTimings.setPaintFlags(storeTimings.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ImageView favImage = (ImageView) rootView.findViewById(AppResources10.Id.favImage);
        if (apptConfirmationModel.getStoreInfo() != null) {
            storeName.setText(CommonUtils.notNull(apptConfirmationModel.getStoreInfo().getStoreName()));
            storeAddress.setText(CommonUtils.notNull(apptConfirmationModel.getStoreInfo().getStoreAddress()));
            storeTimings.setVisibility(apptConfirmationModel.getStoreInfo().isStoreTimingsVisible() ? View.VISIBLE : View.GONE);
            favImage.setActivated(apptConfirmationModel.getStoreInfo().isFavorite());
        }

        storeTimings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link text is logged before coordinates are resolved, so the tap is tracked
                // even when no maps app opens.
                logAction(storeTimings.getText().toString());
                Double lat = null;
                Double lng = null;
                // Last map option with full coordinates wins; stop at one without them.
                List<RetailOption> options = getFirstItemOptions();
                if (options != null) {
                    for (RetailOption option : options) {
                        // Example: options [map(1,2), other, map(3,4)] give (3,4). Options
                        // [map(1,2), map(null,4), map(3,4)] stop at the second map option and give
                        // (1,2).
                        if (!option.getCellType().equalsIgnoreCase(AppConstants.RETAIL_MAP_CHOICE)) {
                            continue;
                        }
                        if (null == option.getLatitude() || null == option.getLongitude()) {
                            break;
                        }
                        lat = Double.parseDouble(option.getLatitude());
                        lng = Double.parseDouble(option.getLongitude());
                    }
                }
                String storeName = null;
                if (apptConfirmationModel.getStoreInfo() != null) {
                    storeName = apptConfirmationModel.getStoreInfo().getStoreName();
                }
                // Without coordinates the tap only logs. A null storeName still goes into the
                // label.
                if (null != lat && null != lng) {
                    launchMapsIntent(lat, lng, storeName);
                }
            }
        });
    }


    /**
     * The first item's options, or null when there is no first item or it has none.
     */
    private List<RetailOption> getFirstItemOptions() {
        List<RetailApptConfirmationLinkAction> items = apptConfirmationModel.getItemList();
        if (items == null || items.isEmpty() || items.get(0) == null) {
            return null;
        }
        return items.get(0).getOptions();
    }

    private void launchMapsIntent(Double lat, Double lng, String storeName) {
        try {
            // For lat 40.5, lng -74.2 and name "Main", this builds geo:40.5,-74.2?q=<encoded
            // "40.5,-74.2(Main)">&z=16, labelling the point with the store name at zoom 16. A null
            // name becomes the text "null" inside the parentheses.
            String uriString = "geo:" + lat + "," + lng;
            Uri uri = Uri.parse(uriString + "?q=" + Uri.encode(lat + "," + lng + "(" + storeName + ")") + "&z=16");
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // No app can handle the map intent; ignore.
        }
    }


    /**
     * With no button map, both buttons keep their layout state. With a map, each missing entry
     * hides its own button.
     */
    private void populateButtons(View rootView) {
        RoundRectButton rightButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_right);
        RoundRectButton leftButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_left);
        if (apptConfirmationModel.getButtonMap() != null) {
            final Action primaryAction = (Action) apptConfirmationModel.getButtonMap().get("PrimaryButton");
            if (null != primaryAction) {
                rightButton.setText(primaryAction.getTitle());
                rightButton.setButtonState(2);
                rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The primary action always goes through requestActionWithCacheKey.
                        mRetailLandingPresenter.requestActionWithCacheKey(primaryAction);
                    }
                });
            } else {
                rightButton.setVisibility(View.GONE);
            }

            final Action secondaryAction = (Action) apptConfirmationModel.getButtonMap().get("SecondaryButton");
            if (null != secondaryAction) {
                leftButton.setText(secondaryAction.getTitle());
                leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A secondary action whose page type is storeLocator (any case) is sent
                        // with the activity as context. Every other page type uses the cache-key
                        // request, like the primary button.
                        if (secondaryAction.getPageType().equalsIgnoreCase("storeLocator")) {
                            mRetailLandingPresenter.requestWithContextParams(secondaryAction, getActivity(), null);
                        } else {
                            mRetailLandingPresenter.requestActionWithCacheKey(secondaryAction);
                        }
                    }
                });
            } else {
                leftButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * For feedbackStoreConfirmation and eventConfirmation pages, AppConstants.NEXT is appended to
     * the action. The suffixed name is then used for the link name, for the page link name
     * (current page name, "|", action, e.g. "home|Store hours") and for the tracked action.
     */
    private void logAction(String action) {
        Map<String, Object> map = new HashMap<>();
        if (!apptConfirmationModel.getPageType().equalsIgnoreCase("feedbackStoreConfirmation")
                && !apptConfirmationModel.getPageType().equalsIgnoreCase("eventConfirmation")) {
            map.put("vzdl.page.linkName", action);
        } else {
            action = action + AppConstants.NEXT;
            map.put("vzdl.page.linkName", action);
        }
        map.put("vzdl.page.pageLinkName", analyticsUtil.getCurrentPageName() + "|" + action);
        analyticsUtil.trackAction(action, map);
    }

    /**
     * Other page types get an empty map. An eventConfirmation with a flow type other than
     * appointment or workshop gets no pageName but still gets store number, flow type and the
     * flow-completed flag.
     */
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> map = new HashMap<>();
        if (apptConfirmationModel.getPageType().equalsIgnoreCase("feedbackStoreConfirmation")) {
            map.put("pageName", "/mf/in store/feedback/store detail");
            map.put("vzdl.search.storeNumber", apptConfirmationModel.getStoreNumber());
        } else if (apptConfirmationModel.getPageType().equalsIgnoreCase("eventConfirmation")) {
            if (apptConfirmationModel.getFlowType().equalsIgnoreCase("appointment")) {
                // Example: flow type "appointment" and region id "R1" give
                // "/mf/shop/visit/appointment/R1/date/appointment confirmed".
                map.put("pageName", "/mf/shop/visit/" + apptConfirmationModel.getFlowType() + "/" + apptConfirmationModel.getRegionId() + "/date/appointment confirmed");
                map.put("vzwi.mvmapp.appoointmentId", apptConfirmationModel.getRegionName());
            } else if (apptConfirmationModel.getFlowType().equalsIgnoreCase("workshop")) {
                map.put("pageName", "/mf/shop/visit/workshop/topics/" + apptConfirmationModel.getRegionId() + "/workshop confirmed");
                map.put("vzwi.mvmapp.appoointmentId", apptConfirmationModel.getRegionName());
            }
            map.put("vzdl.search.storeNumber", apptConfirmationModel.getStoreNumber());
            map.put("vzdl.page.flowType", apptConfirmationModel.getFlowType());
            map.put("vzdl.events.flowcompleted", "=1");
        }
        return map;
    }
}
