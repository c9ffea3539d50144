/*
 * Shows a home-setup page with instructions, links and a Google map of a signal-exposure area,
 * built from a response model that newInstance stores in a static field. initFragment binds the
 * views and fills the text, using a fallback layout when the page-info type is
 * "geminiFivegMapFallback". Each onResume checks location permission and GPS; once both hold,
 * getMapAsync leads to onMapReady. onMapReady clears the map, picks a zoom, draws the area
 * outlines from the model or from cached JSON, then fetches the last device location to place a
 * marker and an accuracy circle. Clicks and left swipes become actions looked up in the model's
 * button map, which pop the back stack or go to the presenter.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.homesetup.model.HomeSetupMapviewResponseModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegSetupAllStepsModule;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.views.fragments.HomesetupWorkaroundMapFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * Serves as its own click listener, map-ready callback and timeout callback for the routing task
 * that onStop starts; the swipe overrides are reached from the instruction list's touch listener.
 */
public class HomeSetupMapFragment extends BaseFragment3 implements View.OnClickListener, OnMapReadyCallback, TimeoutTask.TimeoutCallback {
    public static String TAG = "jwl";
    /**
     * Static, so every instance reads whichever model the latest newInstance call stored. Many
     * methods dereference getPageInfo() and its button map without a null check, so the model must
     * be set before the view is built.
     */
    private static HomeSetupMapviewResponseModel mapviewModel;
    private final int initialMapType = GoogleMap.MAP_TYPE_SATELLITE;
    /**
     * Used as the camera bearing in centerCamera: 90 degrees clockwise from north.
     */
    private final int cameraBearing = 90;
    /**
     * Passed through Math.min(cameraTilt, 90) in centerCamera, so the tilt actually applied is 90.
     */
    private final int cameraTilt = 250;
    private final int initialZoom = 10;
    /**
     * Found in bindViews and used by checkLocationPermission to request the map; it stays null if
     * the layout has no fragment with that id.
     */
    private HomesetupWorkaroundMapFragment mapFragment = null;
    private GoogleMap mMap;
    /**
     * Starting point of the exposure area, set only when centerCamera finds a coordinate with at
     * least two entries; recenterMap does nothing while it is null.
     */
    private LatLng lastLatLng;
    /**
     * Zero until onMapReady sets it from the map's maximum zoom, so camera moves made before the
     * map is ready would use zero.
     */
    private float cameraZoom;
    private CameraPosition cameraPosition;
    private MFTextView titleView;
    private MFTextView descriptionView;
    private MFTextView mapTitleView;
    private RoundRectButton learnMoreButton;
    private MFTextView transcriptView;
    private InstructionAdapter instructionAdapter;
    private ImageView satelliteButton;
    private MFTextView contactUsLink;
    private RoundRectButton nextButton;
    private MFTextView watchVideoLink;
    private ScrollView scrollView;
    private RecyclerView mRecyclerView;
    private ImageView mapTypeButton;
    /**
     * Read once in readHeaderTitle and pushed to the activity by updateHeader each time the page
     * becomes visible.
     */
    private String headerTitle;

    @Inject
    AnalyticsReporter analyticsUtil;

    @Inject
    FivegPreferences cacheStore;

    @Inject
    WelcomeHomesetupPresenter presenter;
    /**
     * Bound to the thread that constructs the fragment; used only to delay the permission re-check
     * after a grant.
     */
    final Handler handler = new Handler();
    /**
     * Handed to TimeoutTask in onStop as its delay in milliseconds.
     */
    private int DELAY_MILLIS = 1;

    /**
     * Last fix from fetchLastLocation; showCurrentLocation draws nothing while it is null.
     */
    private Location mCurrentLocation = null;
    /**
     * The marker and circle are kept so each redraw removes the previous pair instead of stacking
     * new ones.
     */
    private Marker myLocationMarker = null;
    private Circle accuracyCircle = null;
    private FusedLocationProviderClient locationClient;


    /**
     * The model goes into the static field, not into fragment arguments, so it is not kept with
     * the new fragment itself.
     */
    public static HomeSetupMapFragment newInstance(HomeSetupMapviewResponseModel model) {
        HomeSetupMapFragment fragment = new HomeSetupMapFragment();
        mapviewModel = model;
        return fragment;
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        FileLogger.debug("5GHome", "HomeSetupMapviewFragment initFragment  called");
        bindViews(rootView);
        readHeaderTitle();


        // Case-insensitive match on the page-info type; any other or missing type takes the normal
        // path, which needs a non-null page info.
        if (mapviewModel != null && mapviewModel.getPageInfo() != null && mapviewModel.getPageInfo().getPageType() != null && mapviewModel.getPageInfo().getPageType().equalsIgnoreCase("geminiFivegMapFallback")) {
            bindFallbackContent();
        } else {
            populateContent();
            setupTranscriptLink();
        }

    }

    /**
     * Every looked-up view must exist in the layout, since the click-listener calls below
     * dereference them. The transcript view gets its listener only later, when a transcript title
     * exists.
     */
    private void bindViews(View rootView) {
        titleView = rootView.findViewById(R.id.homesetup_tvtitle);
        descriptionView = rootView.findViewById(R.id.homesetup_tvdesc);
        learnMoreButton = rootView.findViewById(R.id.buttonLearnMore);
        nextButton = rootView.findViewById(R.id.buttonNext);
        scrollView = rootView.findViewById(R.id.scrolltop);
        satelliteButton = rootView.findViewById(R.id.imageViewSatellite);
        transcriptView = rootView.findViewById(R.id.textViewTranscript);
        mapTypeButton = rootView.findViewById(R.id.imageViewMap);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_instruciton_landing);
        // Freezing the layout stops the list's own layout and scroll updates, so touches are left
        // to the swipe listener, which turns horizontal swipes into page navigation.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutFrozen(true);
        mRecyclerView.setOnTouchListener(new SwipeTouchListener(getActivity()) {
            @Override
            public void onSwipeTop() {
                FileLogger.debug("5GHome", "Going top");
            }

            @Override
            public void onSwipeRight() {
                FileLogger.debug("5GHome", TAG + " Recycle view Going right");
                // Forwards to the fragment's override, which only logs.
                HomeSetupMapFragment.this.onSwipeRight();
            }

            @Override
            public void onSwipeLeft() {
                FileLogger.debug("5GHome", "Recycle view  Going left");
                // Forwards to the fragment's override, which runs the primary button action, the
                // same as tapping Next.
                HomeSetupMapFragment.this.onSwipeLeft();
            }

            @Override
            public void onSwipeBottom() {
                FileLogger.debug("5GHome", "Recycle view Going bottom");
            }
        });
        mapTitleView = (MFTextView) rootView.findViewById(R.id.linkTroubleMapTitle);
        watchVideoLink = (MFTextView) rootView.findViewById(R.id.linkTroubleMap);
        contactUsLink = (MFTextView) rootView.findViewById(R.id.linkContactUs);
        contactUsLink.setOnClickListener(this);
        watchVideoLink.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        learnMoreButton.setOnClickListener(this);
        satelliteButton.setOnClickListener(this);
        mapTypeButton.setOnClickListener(this);
        mapFragment = (HomesetupWorkaroundMapFragment) this.getChildFragmentManager().findFragmentById(R.id.map);
    }


    /**
     * Normal path. The watch-video title comes from the model's top-level button map of Action
     * objects, while the other titles come from the page-info button map of ButtonCopy objects.
     */
    private void populateContent() {
        titleView.setText(mapviewModel.getPageInfo().getDescriptionHeading());
        descriptionView.setText(mapviewModel.getPageInfo().getDescription());

        updateButtonTitles();

        // Instructions are laid out vertically; with the list frozen they act as static content.
        instructionAdapter = new InstructionAdapter(getContext(), mapviewModel.getPageInfo().getInstructions());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(instructionAdapter);

        Action videoLink = mapviewModel.getButtonMap().get(ActionKey.WATCH_VIDEO_LINK.getAction());
        if (videoLink != null) {
            SpannableString link = new SpannableString(videoLink.getTitle());
            // The underline covers the whole title, from 0 to its length.
            link.setSpan(new UnderlineSpan(), 0, link.length(), 0);
            watchVideoLink.setText(link);
        }

        ButtonCopy contactUs = mapviewModel.getPageInfo().getButtonMap().get(ActionKey.CONTACT_US_LINK.getAction());
        if (contactUs != null) {
            // Only the title part is underlined: with an 11-character prefix and a 10-character
            // title the span runs from 11 to 21, so the prefix stays plain.
            String message = contactUs.getTitlePrefix() + contactUs.getTitle();
            SpannableString link = new SpannableString(message);
            link.setSpan(new UnderlineSpan(), contactUs.getTitlePrefix().length(), message.length(), 0);
            contactUsLink.setText(link);
        }
    }

    /**
     * Buttons with no entry keep the layout's default text and stay visible, unlike the fallback
     * path, which hides them.
     */
    private void updateButtonTitles() {
        if (mapviewModel == null) {
            return;
        }

        ButtonCopy actionButton = mapviewModel.getPageInfo().getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction());
        ButtonCopy secondaryButton = mapviewModel.getPageInfo().getButtonMap().get(ActionKey.SECONDARY_BUTTON.getAction());
        if (actionButton != null) {
            nextButton.setText(actionButton.getTitle());
        }
        if (secondaryButton != null) {
            learnMoreButton.setText(secondaryButton.getTitle());
        }
    }


    private void setupTranscriptLink() {
        // When the entry is missing or its title is empty, the transcript view gets no text and no
        // click listener, so taps on it do nothing.
        ButtonCopy video = mapviewModel.getPageInfo().getButtonMap().get(ActionKey.TRANSCRIPT_INFO.getAction());

        if (video != null && !TextUtils.isEmpty(video.getTitle())) {
            String title = video.getTitle();
            SpannableString link = new SpannableString(title);
            link.setSpan(new UnderlineSpan(), 0, title.length(), 0);
            transcriptView.setText(link);
            transcriptView.setOnClickListener(this);
        }

    }

    /**
     * Fallback path: each control with no entry in the button map is hidden. If the page-info
     * button map is null, nothing after the heading and description runs, and the controls keep
     * their layout state.
     */
    private void bindFallbackContent() {
        titleView.setTextWithVisibility(mapviewModel.getPageInfo().getDescriptionHeading());
        descriptionView.setTextWithVisibility(mapviewModel.getPageInfo().getDescription());
        if (mapviewModel.getPageInfo().getButtonMap() != null) {
            ButtonCopy video = mapviewModel.getPageInfo().getButtonMap().get(ActionKey.TRANSCRIPT_INFO.getAction());

            if (video != null && !TextUtils.isEmpty(video.getTitle())) {
                String title = video.getTitle();
                SpannableString link = new SpannableString(title);
                link.setSpan(new UnderlineSpan(), 0, title.length(), 0);
                transcriptView.setText(link);
                transcriptView.setOnClickListener(this);
            } else {
                transcriptView.setVisibility(View.GONE);
            }

            ButtonCopy actionButton = mapviewModel.getPageInfo().getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction());
            ButtonCopy secondaryButton = mapviewModel.getPageInfo().getButtonMap().get(ActionKey.SECONDARY_BUTTON.getAction());
            if (actionButton != null) {
                nextButton.setText(actionButton.getTitle());
                nextButton.setVisibility(View.VISIBLE);
            } else {
                nextButton.setVisibility(View.GONE);
            }
            if (secondaryButton != null) {
                learnMoreButton.setText(secondaryButton.getTitle());
                learnMoreButton.setVisibility(View.VISIBLE);
            } else {
                learnMoreButton.setVisibility(View.GONE);
            }

            // As in populateContent, this link is read from the model's top-level map, not the
            // page-info map checked above.
            Action videoLink = mapviewModel.getButtonMap().get(ActionKey.WATCH_VIDEO_LINK.getAction());
            if (videoLink != null) {
                SpannableString link = new SpannableString(videoLink.getTitle());
                link.setSpan(new UnderlineSpan(), 0, link.length(), 0);
                watchVideoLink.setText(link);
            } else {
                watchVideoLink.setVisibility(View.GONE);
            }

            ButtonCopy contactUs = mapviewModel.getPageInfo().getButtonMap().get(ActionKey.CONTACT_US_LINK.getAction());
            if (contactUs != null) {
                String message = contactUs.getTitlePrefix() + contactUs.getTitle();
                SpannableString link = new SpannableString(message);
                link.setSpan(new UnderlineSpan(), contactUs.getTitlePrefix().length(), message.length(), 0);
                contactUsLink.setText(link);
            } else {
                contactUsLink.setVisibility(View.GONE);
            }

            // The map title is hidden only on this path; the normal path leaves it as laid out.
            mapTitleView.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayout() {
        return R.layout.homesetup_mapview_page;
    }


    /**
     * Returns the model's own page type, which can differ from the page-info type that
     * initFragment and updateMenu check.
     */
    @Override
    public String getPageType() {
        return mapviewModel.getPageType();
    }

    /**
     * Called with true from onViewCreated and with false from onStop. When visible, it logs a page
     * view and shows the navigation features; the header and audio follow only when a screen
     * heading exists, and audio also needs an audio link.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger.debug("5GHome", TAG + "setUserVisibleHint " + isVisibleToUser);
        if (isVisibleToUser && (HeaderSetter) getActivity() != null) {
            tagPageView();
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
            if (mapviewModel != null && mapviewModel.getPageInfo() != null && mapviewModel.getPageInfo().getScreenHeading() != null) {
                updateHeader();
                if (mapviewModel.getPageInfo().getAudioLink() != null) {
                    playAudio();
                }
            }
        }
    }

    /**
     * Loads the page's audio link into the shared player and starts it; onStop and onBackPressed
     * release it.
     */
    private void playAudio() {
        String AudioURL = mapviewModel.getPageInfo().getAudioLink();
        PlayAudioUtils.getInstance().setAudioLink(getContext(), AudioURL);
        PlayAudioUtils.getInstance().startAudio();
    }

    private void updateHeader() {
        FileLogger.debug("5GHome", TAG + "setHeaderPart ");
        // Only runs when the activity implements HeaderSetter, so other hosts keep their header.
        if (getActivity() instanceof HeaderSetter) {
            ((HeaderSetter) getActivity()).setHeaderName(headerTitle);
        }
    }

    private void readHeaderTitle() {
        if (mapviewModel != null && mapviewModel.getPageInfo() != null && mapviewModel.getPageInfo().getScreenHeading() != null) {
            headerTitle = mapviewModel.getPageInfo().getScreenHeading();
        }
    }

    /**
     * Views are matched by id. The two map buttons log analytics and then act on the map locally:
     * the satellite button recenters and the map-type button toggles the type. The other views
     * become action keys that handleAction resolves.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == mapTypeButton.getId()) {
            ButtonCopy button = mapviewModel.getPageInfo().getButtonMap() != null ? mapviewModel.getPageInfo().getButtonMap().get(ActionKey.MAP_BUTTON.getAction()) : null;
            trackAnalytics(button);
            handleMapAction(MapAction.MAP_TYPE_CHANGE);
        } else if (v.getId() == satelliteButton.getId()) {
            ButtonCopy button = mapviewModel.getPageInfo().getButtonMap() != null ? mapviewModel.getPageInfo().getButtonMap().get(ActionKey.RETURN_TO_BUILDING_LOCATION.getAction()) : null;
            trackAnalytics(button);
            handleMapAction(MapAction.RECENTER);
        } else if (v.getId() == learnMoreButton.getId()) {
            handleAction(ActionKey.SECONDARY_BUTTON.getAction());
        } else if (v.getId() == nextButton.getId()) {
            handleAction(ActionKey.PRIMARY_BUTTON.getAction());
        } else if (v.getId() == contactUsLink.getId()) {
            handleAction(ActionKey.CONTACT_US_LINK.getAction());
        } else if (v.getId() == watchVideoLink.getId()) {
            handleAction(ActionKey.WATCH_VIDEO_LINK.getAction());
        } else if (v.getId() == transcriptView.getId()) {
            handleAction(ActionKey.TRANSCRIPT_INFO.getAction());
        }
    }


    /**
     * Order matters here. cameraZoom must be set before loadMapData, because centerCamera and the
     * later zoom calls read it. fetchLastLocation is asynchronous, so showCurrentLocation right
     * after it draws from a location stored by an earlier fetch. On the first call
     * mCurrentLocation is still null, so the marker appears once the fetch succeeds.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        FileLogger.debug("5GHome", "onMapReady called");

        // clear() removes the polylines and markers from any earlier call, because each resume can
        // request the map again and run this method once more.
        mMap = googleMap;
        mMap.clear();

        // Looked up again here instead of using the mapFragment field; both come from the same
        // child fragment id.
        HomesetupWorkaroundMapFragment mapFragment1 = (HomesetupWorkaroundMapFragment) this.getChildFragmentManager().findFragmentById(R.id.map);

        // Keep the scroll view from stealing touch gestures meant for the map
        mapFragment1.setTouchListener(new HomesetupWorkaroundMapFragment.MapTouchListener() {
            @Override
            public void onMapTouched() {
                FileLogger.debug("5GHome", "onMapReady onTouch called");
                // Stops the enclosing ScrollView from taking over drag gestures that start on the
                // map.
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        });

        // Every time the map becomes ready the type goes back to normal, whatever the toggle chose
        // before.
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Zoom is kept two levels below the value getMaxZoomLevel returns, e.g. 21 gives 19.
        cameraZoom = mMap.getMaxZoomLevel() - 2;


        loadMapData();

        fetchLastLocation();

        // The built-in location layer is turned on but its button is hidden; recentering is done
        // with this page's own buttons. This method is reached only through
        // checkLocationPermission after it has confirmed the fine-location grant.
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.setMyLocationEnabled(true);
        showCurrentLocation();


    }

    /**
     * Takes the area from one of two sources. On the fallback page type it parses cached JSON; on
     * any other type it uses the model's module map. If either source lacks the area, the map
     * stays empty apart from the location marker.
     */
    private void loadMapData() {
        PolygonArea fivegSignalExposure = null;

        // Compares the model's page type, not the page-info type that initFragment uses to choose
        // the fallback layout.
        if (mapviewModel != null && mapviewModel.getPageType() != null && mapviewModel.getPageType().equalsIgnoreCase("geminiFivegMapFallback")) {
            Key key = new Key("geminifivegSignalExposures");
            String json = cacheRepository.findStringResourceByKey(key);

            // TextUtils.isEmpty covers both a missing cache entry (null) and an empty string.
            if (!TextUtils.isEmpty(json)) {
                PageModuleMapInfo pageModuleMapInfo = parseModuleMap(json);
                if (pageModuleMapInfo != null) {
                    fivegSignalExposure = pageModuleMapInfo.getFivegSignalExposures();
                    if (fivegSignalExposure != null) {
                        centerCamera(fivegSignalExposure);
                        drawPolygons(fivegSignalExposure);
                    }
                }
            }
        } else if (mapviewModel != null && mapviewModel.getPageModuleMapInfo() != null && mapviewModel.getPageModuleMapInfo().getFivegSignalExposures() != null) {

            fivegSignalExposure = mapviewModel.getPageModuleMapInfo().getFivegSignalExposures();
            centerCamera(fivegSignalExposure);
            drawPolygons(fivegSignalExposure);
        }
    }

    /**
     * Gson throws JsonSyntaxException on malformed JSON, and nothing here catches it, so bad
     * cached data reaches onMapReady.
     */
    private PageModuleMapInfo parseModuleMap(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, PageModuleMapInfo.class);
    }

    private void centerCamera(PolygonArea fivegSignalExposure) {

        // Coordinates are stored as [longitude, latitude]
        List<Double> coordinate = fivegSignalExposure.getStartingPoint();
        if (coordinate != null && coordinate.size() > 1) {
            lastLatLng = new LatLng(coordinate.get(1), coordinate.get(0));
            mMap.a(CameraUpdateFactory.newLatLngZoom(lastLatLng, cameraZoom));

            mMap.ea(true);
            mMap.dZ(true);
            mMap.getUiSettings().eo(true);
            // The target, bearing, zoom and clamped tilt are combined into one position, so a
            // later recenter has a known zoom to return to.
            cameraPosition = new CameraPosition.Builder()
                    .target(lastLatLng)      // Sets the center of the map
                    .bearing(cameraBearing)
                    .zoom(cameraZoom)
                    .tilt(Math.min(cameraTilt, 90))
                    .build();
            mMap.b(CameraUpdateFactory.newCameraPosition(cameraPosition));
            mMap.b(CameraUpdateFactory.zoomTo(cameraZoom));
            mMap.dZ(true);
        }

    }

    /**
     * The coordinates nest four deep: a list of areas, each a list of rings, each a list of
     * points, each point [longitude, latitude]. Each ring is drawn as its own open polyline, not a
     * filled shape. A point with fewer than two numbers throws IndexOutOfBoundsException, and an
     * empty ring produces an empty polyline.
     */
    private void drawPolygons(PolygonArea fivegSignalExposure) {

        List<List<List<List<Double>>>> coordionates = fivegSignalExposure.getCoordinates();

        if (coordionates != null && coordionates.size() > 0) {

            for (int index = 0; index < coordionates.size(); index++) {
                List<List<List<Double>>> cords = coordionates.get(index);
                for (int j = 0; j < cords.size(); j++) {
                    List<List<Double>> list1 = cords.get(j);
                    ArrayList<LatLng> list = new ArrayList<LatLng>();
                    for (int k = 0; k < list1.size(); k++) {
                        List<Double> list2 = list1.get(k);

                        FileLogger.debug("5GHome", "POLY " + list2.get(1) + "  " + list2.get(0));
                        // Swaps the order into LatLng's (latitude, longitude), as centerCamera
                        // does.
                        list.add(new LatLng(list2.get(1), list2.get(0)));
                    }
                    drawPolyline(list);

                }
            }

        }


    }

    private void drawPolyline(ArrayList<LatLng> latLngList) {
        FileLogger.debug("5GHome", "Show polygon");

        // A fixed packed ARGB value is used when there is no context to resolve the color
        // resource, such as after the fragment detaches.
        int color = -16711936;
        if (getContext() != null && getContext().getResources() != null) {
            color = getContext().getResources().getColor(R.color.homesetup_map_cordinate_color_green);
        }
        // The width is 10 screen pixels. Points are added in ring order, so the line closes only
        // if the data repeats the first point at the end.
        PolylineOptions rectOptions = new PolylineOptions().width(10).color(color).eD(true);

        for (int index = 0; index < latLngList.size(); index++) {
            rectOptions.add(latLngList.get(index));
        }
        mMap.addPolyline(rectOptions);
    }

    /**
     * Local map operations that onClick triggers without going to the presenter.
     */
    enum MapAction {
        RECENTER,
        MAP_TYPE_CHANGE;
    }


    /**
     * Resolves the key in the model's top-level button map; an absent key does nothing.
     * Dependencies are injected again before the presenter is used. A page type equal to the back
     * action (compared case-insensitively) pops the back stack at once, and any other type asks
     * the presenter to show the next page. The page type must not be null.
     */
    private void handleAction(String action) {
        Action page = mapviewModel.getButtonMap().get(action);
        if (page != null) {
            ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
            if (page.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                getFragmentManager().popBackStackImmediate();
            } else {
                presenter.displayAndRequestNextPage(page);
            }
        }
    }

    private void handleMapAction(MapAction action) {
        // Does nothing before onMapReady has stored the map.
        if (mMap != null) {
            if (action == MapAction.RECENTER) {
                recenterMap();
            } else if (action == MapAction.MAP_TYPE_CHANGE) {
                // Toggles between two types only: normal becomes satellite, and any other type,
                // including satellite or hybrid, becomes normal.
                if (mMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                    mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);

                } else {
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
            }
        }
    }

    private void recenterMap() {
        if (lastLatLng != null && mMap != null) {
            // Returns to the area's starting point at the zoom chosen in onMapReady.
            CameraUpdate center = CameraUpdateFactory.newLatLngZoom(lastLatLng, cameraZoom);
            mMap.b(center);
        }
    }


    /**
     * Picks one of four outcomes. Permission missing but still askable: prompt the user.
     * Permission missing and no longer askable: open the location-permission page. Permission
     * granted but GPS off: the same page. Both fine: go on to checkLocationPermission, which loads
     * the map. For example, a granted permission with GPS off takes the third branch.
     */
    private void requestLocationPermission() {
        FileLogger.debug("5GHome", TAG + "requestLocationPermission " + mMap);
        if (!ImageLoader4.isPermissionGranted(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) && ImageLoader4.canRequestPermission(getActivity())) {
            FileLogger.debug("5GHome", TAG + "Location permission not granted ");
            String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
            ImageLoader4.requestPermission(getActivity(), perms, this);
        } else if (!ImageLoader4.isPermissionGranted(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) && !ImageLoader4.canRequestPermission(getActivity())) {
            FileLogger.debug("5GHome", TAG + "Location permission not granted : Set to not ask again");
            // Presence is checked in the page-info button map, but handleAction resolves the same
            // key in the model's top-level map, so the key must be in both for the page to open.
            ButtonCopy action = mapviewModel.getPageInfo().getButtonMap().get(ActionKey.LOCATION_PERMISSION.getAction());
            if (action != null) {
                handleAction(ActionKey.LOCATION_PERMISSION.getAction());
            }
        } else if (!DeviceUtils6.isGpsEnabled(getActivity())) {
            FileLogger.debug("5GHome", TAG + "LBS is not ON ");
            ButtonCopy action = mapviewModel.getPageInfo().getButtonMap().get(ActionKey.LOCATION_PERMISSION.getAction());
            if (action != null) {
                handleAction(ActionKey.LOCATION_PERMISSION.getAction());
            }
        } else {
            checkLocationPermission();
        }
    }

    /**
     * Loads the map only when permission and GPS both hold; otherwise it defers to
     * requestLocationPermission. The two call each other only while the checked state is mixed, so
     * with unchanged state the recursion stops after one step.
     */
    private void checkLocationPermission() {
        if (ImageLoader4.isPermissionGranted(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) && DeviceUtils6.isGpsEnabled(getActivity())) {
            FileLogger.debug("5GHome", "Location Permission granted ");

            mapFragment.getMapAsync(this);
        } else {
            requestLocationPermission();
        }
    }

    /**
     * Only the first result is checked because a single permission is requested. A denial does
     * nothing. After a grant, the full request flow runs again 500 ms later so the GPS check still
     * happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FileLogger.debug("5GHome", TAG + " onRequestPermissionsResult called ");
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestLocationPermission();
                }
            }, 500);
        }
    }

    @Override
    public void onPermissionSet(String source) {
        FileLogger.debug("5GHome", TAG + " onPermissionSet " + source);
        // Runs the permission and GPS check again once the permission helper reports that
        // permission was set.
        checkLocationPermission();
    }


    /**
     * Configures the routing utility, then runs the routing task on a new cached thread pool,
     * while a separate plain thread runs TimeoutTask to watch it. An IllegalStateException from
     * this setup is swallowed so that audio release and the visibility reset still happen.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            ApnUtils.setApnDisabled(false);
            ApnUtils.setRetryCount(1);
            ApnUtils.setRouteHost("mobile-exp.example");
            ApnRoutingTask task = new ApnRoutingTask(getActivity(), this);
            ExecutorService executorService = Executors.newCachedThreadPool();
            task.executeOnExecutor(executorService);
            // Watches the routing task and reports back after the delay
            TimeoutTask timeout = new TimeoutTask(task, this, DELAY_MILLIS);
            Thread thread = new Thread(timeout);
            thread.start();
        } catch (IllegalStateException ex) {
        }
        PlayAudioUtils.getInstance().releaseAudio();
        setUserVisibleHint(false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page counts as visible as soon as its view exists, which logs the page view, sets
        // the header and may start audio.
        setUserVisibleHint(true);
        updateMenu();
        applyPageFlags();
    }

    private void updateMenu() {

        // Only for page-info types starting with "gemini" in any letter case.
        if (mapviewModel != null && mapviewModel.getPageInfo() != null && mapviewModel.getPageInfo().getPageType() != null && mapviewModel.getPageInfo().getPageType().toLowerCase().startsWith("gemini")) {
            FileLogger.debug("5GHome", TAG + " updateMenu with 5GHome");

            Key key = new Key("ModuleMap");
            String json = cacheRepository.findStringResourceByKey(key);

            // With no cached module map, or one without a setup-steps module or without a button
            // map, the navigation fragment is left as it is.
            if (json != null && !json.isEmpty()) {

                Gson gson = new Gson();
                PageModuleMapInfo fivegHomeModuleMap = gson.fromJson(json, PageModuleMapInfo.class);
                boolean have5GHome = fivegHomeModuleMap != null && fivegHomeModuleMap.getFivegSetupAllStepsModule() != null;
                FileLogger.debug("5GHome", TAG + " updateMenu with 5GHome " + have5GHome);

                if (have5GHome) {
                    FivegSetupAllStepsModule fivegSetupAllStepsModule = fivegHomeModuleMap.getFivegSetupAllStepsModule();
                    if (fivegSetupAllStepsModule.getButtonMap() != null && getActivity() != null) {
                        ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(fivegSetupAllStepsModule, true);
                    }
                }
            }
        }
    }

    private void applyPageFlags() {
        // Skipped entirely when the flag is null, so the base class keeps its default meta-page
        // state.
        if (mapviewModel != null && mapviewModel.getPageInfo() != null && mapviewModel.getPageInfo().isFivegMetaPage() != null) {
            Boolean isFivegMetaPage = mapviewModel.getPageInfo().isFivegMetaPage();
            String pageType = mapviewModel.getPageInfo().getPageType();
            setFivegMetaPage(isFivegMetaPage, pageType);
        }
    }


    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // The model's analytics entries are copied into a new map, so changes the caller makes do
        // not reach the model. Hidden pages, or pages without analytics data, use the base class
        // values.
        Map<String, Object> props = new HashMap<>();
        if (getUserVisibleHint()) {
            if (mapviewModel != null && mapviewModel.getPageInfo() != null && mapviewModel.getPageInfo().getAnalyticsData() != null) {
                props.putAll(mapviewModel.getPageInfo().getAnalyticsData());
                return props;
            }
        }
        return super.getAdditionalInfoForAnalytics();
    }


    private void trackAnalytics(ButtonCopy button) {
        // Logs only when both the button entry and the injected presenter exist; the map action
        // then runs either way.
        if (button != null && presenter != null) {
            FileLogger.debug("5GHome", "trackCustomAnalytics ");
            OpenPageAction linkCustomAnalytics = new OpenPageAction(button.getTitle(), button.getPageType(), button.getApplicationContext(), button.getPresentationStyle());
            presenter.logAction(linkCustomAnalytics);

        }
    }

    @Override
    public void onSwipeLeft() {
        FileLogger.debug("5GHome", TAG + " baseSwipeLeft ");
        // A left swipe has the same effect as tapping the Next button.
        handleAction(ActionKey.PRIMARY_BUTTON.getAction());
    }

    @Override
    public void onSwipeRight() {

        // A right swipe only logs; it does not go back.
        FileLogger.debug("5GHome", TAG + " baseSwipeRight ");
    }

    @Override
    public void injectFragment() {
        // Injects the annotated fields from the application's component; handleAction also does
        // this before it uses the presenter.
        ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public HashMap<String, String> getSupportPayload() {
        // Returns the model's own map, not a copy, or null when any link in the chain is missing.
        HashMap<String, String> payload = null;
        if (mapviewModel != null && mapviewModel.getPageInfo() != null && mapviewModel.getPageInfo().getSupportPayLoad() != null) {
            payload = mapviewModel.getPageInfo().getSupportPayLoad();
            FileLogger.debug("5GHome", TAG + " added support payload");
        }
        return payload;
    }

    @Override
    public void sendSupportPayload() {
        if (mapviewModel != null && mapviewModel.getPageInfo() != null && mapviewModel.getPageInfo().getSupportPayLoad() != null) {
            HashMap<String, String> payload = mapviewModel.getPageInfo().getSupportPayLoad();
            // Hands the page's payload to the shared support-payload holder; without one, whatever
            // the holder had is kept.
            SupportPayloadUtils.getInstance().setSupportPayload(payload);
        }
    }

    @Override
    public String getParentPageType() {
        // An empty string stands for a missing model or page info; a page info that has no parent
        // type can still return null.
        return (mapviewModel != null && mapviewModel.getPageInfo() != null) ? mapviewModel.getPageInfo().getParentPageType() : "";
    }

    @Override
    public void onBaseResume() {

    }

    @Override
    public void onBasePause() {

    }

    @Override
    public void onStart() {
        super.onStart();
        FileLogger.debug("5GHome", TAG + "onStart ");
    }

    @Override
    public void onResume() {
        super.onResume();
        FileLogger.debug("5GHome", TAG + "onResume ");
        // Runs on every resume, so returning to the page re-requests the map, and onMapReady
        // clears and redraws it.
        checkLocationPermission();
        if (mapviewModel != null && mapviewModel.getPageInfo() != null) {
            // Matches the substring "geminiFiveg" case-sensitively, unlike the case-insensitive
            // fallback check in initFragment. The model's own page type is consulted only when the
            // page info is null.
            if (mapviewModel.getPageInfo().getPageType() != null && mapviewModel.getPageInfo().getPageType().contains("geminiFiveg")) {
                onFivegPageResumed();
            }
        } else if (mapviewModel != null && mapviewModel.getPageType() != null) {
            if (mapviewModel.getPageType().contains("geminiFiveg")) {
                onFivegPageResumed();
            }
        }
    }


    @Override
    public void onResult(Boolean result) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the page audio when the user navigates back, just as onStop does.
        PlayAudioUtils.getInstance().releaseAudio();
    }

    /**
     * getLastLocation is asynchronous and can yield null when no fix is cached; then nothing is
     * stored and no marker is drawn. A failure is only printed.
     */
    private void fetchLastLocation() {
        if(getActivity() == null){
            return;
        }
        locationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        if(locationClient == null){
            return;
        }
        Task<Location> locationTask = locationClient.getLastLocation();

        locationTask.addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {

                if (location != null) {
                    mCurrentLocation = location;

                    // Stored as [latitude, longitude], the reverse of the [longitude, latitude]
                    // order in the exposure coordinates.
                    JsonArray deviceLocationArray = new JsonArray();
                    deviceLocationArray.add(location.getLatitude());
                    deviceLocationArray.add(location.getLongitude());
                    cacheStore.putFivegParam("deviceLocation", deviceLocationArray);
                    // Draws right away because the map is usually ready by the time this callback
                    // runs.
                    showCurrentLocation();
                }
            }
        });

        locationTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });

    }

    private void showCurrentLocation(){
        // Needs both a stored fix and a ready map; without either it does nothing and waits for
        // the next call.
        if(mCurrentLocation != null){

            if (mMap != null) {
                mMap.ea(true);
                mMap.dZ(true);

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()));
                markerOptions.icon
                        (BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location_marker));
                // Anchoring at (0.5, 0.8) puts the point 80 percent down the icon, centered
                // horizontally, on the device position.
                markerOptions.anchor(0.5f, 0.8f);

                if (myLocationMarker != null) {
                    myLocationMarker.remove();
                }

                myLocationMarker = mMap.addMarker(markerOptions);

                // Create circle Options
                CircleOptions circleOptions = new CircleOptions()
                        .center(new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()))
                        .radius(mCurrentLocation.getAccuracy())
                        .bu(2);
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                accuracyCircle = mMap.addCircle(circleOptions);

                // CameraUpdateFactory.zoomTo changes only the zoom level and keeps the current
                // target, returning to the zoom chosen in onMapReady.
                mMap.b(CameraUpdateFactory.zoomTo(cameraZoom));

            }
        }

    }


}
