/*
 * Shows a full-screen dialog with a Google map of signal-exposure areas and up to two action
 * buttons. The map loads asynchronously: onMapReady sets the zoom, then drawSignalOverlay takes
 * polygon data either from the cache repository or from the page model in the static commonModel.
 * It centres the camera on the area's starting point and draws each ring of points as a polyline.
 * One image control toggles the map type and the other recenters on the stored center. The buttons
 * look up an action in the page's button map and either dismiss or pass it to the presenter.
 * Stopping the dialog starts an APN routing task watched by a timeout thread.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.TempletSignalCheckListModel;
import com.cybemex.mobilefirst.homesetup.model.common.FivegHomeSetupCommonModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.FivegHomeSetupCommonModule;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * Acts as the click listener for its four controls and as the map-ready callback given to
 * getMapAsync. It is also the TimeoutTask callback handed over in onStop.
 */
public class HomeSetupMapOverviewDialog extends BaseDialogFragment implements View.OnClickListener, OnMapReadyCallback, TimeoutTask.TimeoutCallback {
    /**
     * The injected fields are set by member injection, which onCreateView triggers through
     * ComponentLocator, so they are null before that call.
     */
    @Inject
    AnalyticsReporter analyticsUtil;
    @Inject
    WelcomeHomesetupPresenter presenter;
    @Inject
    EventBus2 eventBus;
    @Inject
    CacheRepository cacheRepository;
    /**
     * Null until onMapReady. handleMapControl and recenterCamera check it. focusOnArea and
     * drawPolygon rely on it being set, which holds because they are reached only from onMapReady.
     */
    private GoogleMap mMap;
    /**
     * Looked up by id in onCreateView, then removed through the activity's fragment manager in
     * onDestroy.
     */
    private SupportMapFragment mapFragment;
    /**
     * Static, so every instance shares it and it holds the response from the most recent
     * newInstance call. updateButtons, drawSignalOverlay, handleButtonClick and trackAnalytics all
     * read it.
     */
    private static FivegHomeSetupCommonModel commonModel;
    private ImageView satelliteView, mapTypeView;
    private RoundRectButton leftButton, rightButton;

    /**
     * Maps the two image controls to the action that handleMapControl carries out.
     */
    private enum MapControlAction {
        RECENTER,
        MAP_TYPE_CHANGE
    }

    private LatLng center; // Coordinates currently focused on
    private float zoomLevel; // Map zoom level we are currently using

    private CameraPosition cameraPosition; // The default look of the map
    private final int cameraBearing = 90; // Bearing to top of map
    private final int cameraTilt = 250;     // Camera tilt
    private final int strokeWidth = 10;     // Stoke width for the signal map areas

    /**
     * Map type used when the map-type control toggles away from MAP_TYPE_NORMAL.
     */
    private final int satelliteMapType = GoogleMap.MAP_TYPE_SATELLITE;

    /**
     * The fragment framework needs a public no-argument constructor to recreate the dialog, so the
     * data comes through newInstance instead of constructor arguments.
     */
    public HomeSetupMapOverviewDialog() {

    }

    public static HomeSetupMapOverviewDialog newInstance(BaseResponse baseResponse) {
        HomeSetupMapOverviewDialog frag = new HomeSetupMapOverviewDialog();

        // The cast throws ClassCastException for any other BaseResponse subtype, while a null
        // response is stored as null.
        commonModel = (FivegHomeSetupCommonModel) baseResponse;

        return frag;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run in onCreate, before onCreateDialog builds the dialog, for the
        // full-screen style to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // Stretches the window to fill the screen once the dialog exists. getDialog returns null
        // when the fragment is not shown as a dialog.
        if (dialog != null)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sets the animation style the dialog window uses when it opens and closes.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.CustomDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.homesetup_dialog_map_overview, container, false);
        // Injection runs right after inflation, so cacheRepository, presenter and analyticsUtil
        // are set before trackAnalytics and the map callback use them.
        ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
        FileLogger.debug("5GHome", "HomeSetupMapOverviewDialog  onCreateView called");
        satelliteView = (ImageView) rootView.findViewById(R.id.imageViewSatellite);
        mapTypeView = (ImageView) rootView.findViewById(R.id.imageViewMap);
        leftButton = (RoundRectButton) rootView.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) rootView.findViewById(R.id.btn_right);

        satelliteView.setOnClickListener(this);
        mapTypeView.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        // Starts an APN reset task in the background, and its completion listener ignores the
        // result.
        new ApnResetTask(getContext().getApplicationContext(), new ApnResetTask.ApnResetListener() {
            @Override
            public void APNFinish(Boolean completed) {

            }
        }).execute();
        // Must follow the findViewById calls because it shows, hides and titles the two buttons
        // from commonModel.
        updateButtons();
        mapFragment = (SupportMapFragment) getFragmentManager().findFragmentById(R.id.homesetup_map_overview);
        // The map callback runs later on the main thread, so the overlay and the location layer
        // are set up only after the view has been returned.
        mapFragment.getMapAsync(this);
        trackAnalytics();
        return rootView;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        FileLogger.debug("5GHome", "HomeSetupMapOverviewDialog  onMapReady called");
        mMap = map;
        // Each time the map becomes ready it starts in normal type, the value the map-type toggle
        // compares against.
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // Set before drawSignalOverlay, which reads it for every camera move. It is two below what
        // getMaxZoomLevel returns, so 21 gives 19.
        zoomLevel = (mMap.getMaxZoomLevel() - 2);

        drawSignalOverlay(); // This also focuses the camera
        // Runs after the overlay so the camera is already focused. The location layer appears only
        // if the checks inside pass.
        enableMyLocation();
    }

    private void enableMyLocation() {
        // Checking if the app has access to use location api
        boolean isPermissionGranted = ImageLoader4.isPermissionGranted(getActivity(), "android.permission.ACCESS_FINE_LOCATION");

        // GPS is only checked once the permission is granted
        if (isPermissionGranted && DeviceUtils6.isGpsEnabled(getActivity())) {
            FileLogger.debug("5GHome", "HomeSetupMapOverviewDialog All good enable cone");
            if (mMap != null) {
                FileLogger.debug("5GHome", "Location Permission granted ");

                // Shows the device location on the map but hides the built-in button that jumps to
                // it.
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
                mMap.setMyLocationEnabled(true);

            }
        }

    }

    // Fetch the signal exposure polygon data from the model
    // Focus the camera on the location
    // Draw the polygon(s)
    private void drawSignalOverlay() {
        // A checklist response cached under the first key wins. The JSON string cached under the
        // second key is used only in the fallback branch.
        Key key = new Key("fivegHomeSetupSignalTestChecklist");
        Key key1 = new Key("geminifivegSignalExposures");
        BaseResponse baseResponse = cacheRepository.findByKey(key);
        String jsonData = cacheRepository.findStringResourceByKey(key1);

        // instanceof is false for null, so a missing or differently typed cache entry falls
        // through to the fallback branch.
        if (baseResponse instanceof TempletSignalCheckListModel) {
            TempletSignalCheckListModel templetSignalCheckListModel = (TempletSignalCheckListModel) baseResponse;
            if (templetSignalCheckListModel != null && templetSignalCheckListModel.getPageModuleMapInfo() != null && templetSignalCheckListModel.getPageModuleMapInfo().getFivegSignalExposures() != null) {
                PolygonArea polygonArea = templetSignalCheckListModel.getPageModuleMapInfo().getFivegSignalExposures();
                if (polygonArea != null) {
                    focusOnArea(polygonArea);
                    drawPolygons(polygonArea);
                }
            }
        } else {
            // The fallback applies only to the page type geminiFivegModalMapFallback. Cached JSON
            // is preferred, and the page model's own module map is used only when the
            // fivegSignalExposures key holds a non-empty string.
            if (commonModel != null && commonModel.getPageType().equalsIgnoreCase("geminiFivegModalMapFallback")) {
                if (!TextUtils.isEmpty(jsonData)) {
                    PageModuleMapInfo pageModuleMapInfo = parseMapInfo(jsonData);
                    if (pageModuleMapInfo != null) {
                        PolygonArea polygonArea = pageModuleMapInfo.getFivegSignalExposures();
                        if (polygonArea != null) {
                            focusOnArea(polygonArea);
                            drawPolygons(polygonArea);
                        }
                    }
                } else if (commonModel.getParserWithPage() != null && !TextUtils.isEmpty(cacheRepository.findStringResourceByKey(new Key("fivegSignalExposures")))) {
                    PageModuleMapInfo pageModuleMapInfo = commonModel.getParserWithPage().getModuleMap();
                    if (pageModuleMapInfo != null) {
                        PolygonArea polygonArea = pageModuleMapInfo.getFivegSignalExposures();
                        if (polygonArea != null) {
                            focusOnArea(polygonArea);
                            drawPolygons(polygonArea);
                        }
                    }
                }
            }

        }
    }

    /**
     * Deserialises the cached JSON into the map info with Gson. Malformed input throws
     * JsonSyntaxException, which propagates through drawSignalOverlay into onMapReady.
     */
    private PageModuleMapInfo parseMapInfo(String jsonData) {
        Gson gson = new Gson();
        return  gson.fromJson(jsonData, PageModuleMapInfo.class);

    }

    private void focusOnArea(PolygonArea polygonArea) {
        List<Double> startingPoint = polygonArea.getStartingPoint();
        // There must be at least 2 coordinates, latitude & longitude: We need them to focus the camera
        if (startingPoint != null && startingPoint.size() > 1) {
            // The starting point is stored longitude first, so index 1 is latitude and index 0 is
            // longitude. For example, [-97.7, 30.2] gives a center of (30.2, -97.7), which
            // recenterCamera reuses later.
            center = new LatLng(startingPoint.get(1) , startingPoint.get(0));

            mMap.a(CameraUpdateFactory.newLatLngZoom(center, zoomLevel));
            mMap.ea(true);
            mMap.dZ(true);
            mMap.getUiSettings().eo(true);

            // cameraTilt is 250, but Math.min caps it at 90, so the position is built with bearing
            // 90, tilt 90 and the current zoomLevel.
            cameraPosition = new CameraPosition.Builder().target(center).bearing(cameraBearing).zoom(zoomLevel).tilt(Math.min(cameraTilt, 90)).build();
            mMap.b(CameraUpdateFactory.newCameraPosition(cameraPosition));
            mMap.b(CameraUpdateFactory.zoomTo(zoomLevel));
            mMap.dZ(true);
        }
    }


    private void drawPolygons(PolygonArea polygonArea) {
        // The data nests four lists deep: polygons, then rings within each polygon, then points
        // within each ring, then the values of each point.
        List<List<List<List<Double>>>> coordinates = polygonArea.getCoordinates();

        if (coordinates != null && coordinates.size() > 0) { // Grab the first 2 elements of each coordinate point

            for (int i = 0; i < coordinates.size(); i++) {
                List<List<List<Double>>> list = coordinates.get(i);
                // Each ring becomes a separate polyline. The loops expect every nested list to be
                // non-null and every point to hold at least two values.
                for (int j = 0; j < list.size(); j++) {

                    List<List<Double>> polyCoordinates = list.get(j);
                    ArrayList<LatLng> poly = new ArrayList<>();

                    for (int k = 0; k < polyCoordinates.size(); k++) {
                        List<Double> pointlist = polyCoordinates.get(k);
                        FileLogger.debug("5GHome", "POLY " + pointlist.get(1) + "  " + pointlist.get(0) );
                        // Latitude is read from index 1 and longitude from index 0, matching the
                        // starting point's order in focusOnArea.
                        poly.add(new LatLng(pointlist.get(1), pointlist.get(0)));
                    }

                    drawPolygon(poly);
                }
            }


        }
    }

    private void drawPolygon(ArrayList<LatLng> points) {
        FileLogger.debug("5GHome", "Show polygon");
        int strokeColour = Color.GREEN;
        // Falls back to Color.GREEN when no context or resources are available. Otherwise the
        // colour comes from the green colour resource.
        if(getContext()!=null && getContext().getResources()!=null)
        {
            strokeColour =getContext().getResources().getColor(R.color.homesetup_map_cordinate_color_green);
        }
        // A polyline does not join its last point back to its first, so an outline is closed only
        // when the ring repeats its first point at the end.
        PolylineOptions polyOptions = new PolylineOptions().width(strokeWidth).color(strokeColour).eD(true);

        for (int i = 0;  i < points.size(); i++) {
            polyOptions.add(points.get(i));
        }

        mMap.addPolyline(polyOptions);
    }

    private void updateButtons() {
        // The primary action drives the right button and the secondary action the left one. A null
        // commonModel hides both, and a missing entry or empty title hides that button with GONE
        // so it takes no space.
        HomesetupActionMapModel primaryActionMap = commonModel == null ? null : commonModel.getParserWithPage().getPage().getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction());
        HomesetupActionMapModel secondaryActionMap = commonModel == null ? null : commonModel.getParserWithPage().getPage().getButtonMap().get(ActionKey.SECONDARY_BUTTON.getAction());
        if(primaryActionMap !=null && !TextUtils.isEmpty(primaryActionMap.getTitle())) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(primaryActionMap.getTitle());

        }
        else
        {
            rightButton.setVisibility(View.GONE);
        }
        if(secondaryActionMap!=null && !TextUtils.isEmpty(secondaryActionMap.getTitle())) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(secondaryActionMap.getTitle());

        } else
        {
            leftButton.setVisibility(View.GONE);

        }
    }


    @Override
    public void onClick(View view) {
        // Matches the clicked view by id. The map-type image toggles the layer, and the image held
        // in satelliteView recenters the camera.
        if (view.getId() == mapTypeView.getId()) {
            handleMapControl(MapControlAction.MAP_TYPE_CHANGE);
        } else if (view.getId() == satelliteView.getId()) {
            handleMapControl(MapControlAction.RECENTER);

        } else if (view.getId() == leftButton.getId()) {
            handleButtonClick(ActionKey.SECONDARY_BUTTON.getAction());
        } else if (   view.getId() == rightButton.getId()) {
            handleButtonClick(ActionKey.PRIMARY_BUTTON.getAction());
        }

    }

    private void handleMapControl(MapControlAction action) {
        // Both map actions are ignored until onMapReady has set mMap.
        if (mMap != null) {
            if (action == MapControlAction.RECENTER) {
                recenterCamera();
            } else if (action == MapControlAction.MAP_TYPE_CHANGE) {
                if (mMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) // Change it to satellite
                    mMap.setMapType(satelliteMapType);
                else
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        }

    }

    private void recenterCamera() {
        // center stays null unless focusOnArea found a starting point with two values, so
        // recentering does nothing when no area was focused.
        if (center != null && mMap != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(center, zoomLevel);
            mMap.b(cameraUpdate);
        }
    }


    private void handleButtonClick(String action)
    {

        // Reads commonModel with no null check, so a button click needs newInstance to have stored
        // a model with a parsed page and button map.
        HomesetupActionMapModel homesetupActionMapModel = commonModel.getParserWithPage().getPage().getButtonMap().get(action);

        if (homesetupActionMapModel != null) {

            if (getContext() != null && getContext().getApplicationContext() != null) {


                // Back and close page types only dismiss. Any other action goes to the presenter
                // first and then dismisses. Nothing happens when the fragment has no context.
                if (homesetupActionMapModel.getPageType() != null && homesetupActionMapModel.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                    dismiss();
                } else if (homesetupActionMapModel.getPageType() != null && homesetupActionMapModel.getPageType().equalsIgnoreCase(ActionKey.CLOSE_BUTTON.getAction())) {
                    dismiss();
                } else {
                    ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);

                    presenter.displayAndRequestNextPage(homesetupActionMapModel);

                    dismiss();
                }
            }
        }

    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a plain Dialog with the theme set in onCreate. The back key keeps the default
        // Dialog handling and only adds a log line.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                FileLogger.debug("5GHome", "HomeSetupMapOverviewDialog   key pressed ");

            }
        };
    }

    @Override
    public void onResult(Boolean success) {

    }

    protected void trackAnalytics() {
        Map<String, Object> cmAttributes = new HashMap<>();
        // Needs commonModel with a parsed page. A page view is tracked only when the page carries
        // analytics data, which is copied into the attribute map. The support payload is stored
        // separately whenever the page has one.
        if (commonModel != null) {
            if (commonModel.getParserWithPage() != null && commonModel.getParserWithPage().getPage() != null) {
                FivegHomeSetupCommonModule fivegHomeSetupCommonModule = commonModel.getParserWithPage().getPage();
                if (fivegHomeSetupCommonModule != null && fivegHomeSetupCommonModule.getAnalyticsData() != null) {
                    cmAttributes.putAll(fivegHomeSetupCommonModule.getAnalyticsData());
                    analyticsUtil.trackPageView(fivegHomeSetupCommonModule.getPageType(), cmAttributes);
                }
                if (fivegHomeSetupCommonModule != null && fivegHomeSetupCommonModule.getSupportPayload() != null) {
                    SupportPayloadUtils.getInstance().setSupportPayload(fivegHomeSetupCommonModule.getSupportPayload());
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapFragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state, where a plain commit would throw.
            getActivity().getSupportFragmentManager().beginTransaction().remove(mapFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try
        {
            // Enables APN use again with one retry and a fixed route host. It then runs the
            // routing task on a new cached thread pool and starts TimeoutTask on its own thread to
            // watch it and report back to this dialog.
            ApnUtils.setApnDisabled(false);
            ApnUtils.setRetryCount(1);
            ApnUtils.setRouteHost("gateway.service.example");
            ApnRoutingTask apnRoutingTask = (ApnRoutingTask) new ApnRoutingTask(getActivity(), HomeSetupMapOverviewDialog.this).executeOnExecutor(Executors.newCachedThreadPool());
            TimeoutTask timeoutTask = new TimeoutTask(apnRoutingTask,this , DELAY_MILLIS);
            Thread thread = new Thread(timeoutTask);
            thread.start();
        }
        catch (IllegalStateException e){  }

    }
    /**
     * An instance field initialised during construction, so it already holds 1 when onStop reads
     * it even though it is declared last.
     */
    private int DELAY_MILLIS = 1;
}
