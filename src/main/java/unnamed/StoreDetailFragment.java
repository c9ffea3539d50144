/*
 * Shows one store's details from a locate-store response: address, phone, hours, services,
 * workshop and appointment links, a favorite toggle, and either a live map or a static map image.
 * initFragment runs initViews, which binds the views, picks the map mode from two page text flags
 * and then calls setValues; that fills the title and page type, binds the store, sets up the
 * buttons and registers click listeners. The models come from newInstance and must exist before
 * the view is built. Static map images and favorite results arrive later through the two event
 * handlers, which update the view and the shared isFavorite flag.
 */
package unnamed;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.cybemex.mobilefirst.commons.models.ShareDataAction;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ErrorCode;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocateStoreResponseModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.StaticMapsResponseModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.StoreModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.StoreServiceModel;
import com.cybemex.mobilefirst.visitus.presenters.locatestore.StoreSearchSuggestionsPresenter;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import static com.cybemex.mobilefirst.commons.utils.CommonUtils.notNull;

/**
 * This class is responsible for showing the detail view of the Store.
 */
public class StoreDetailFragment extends BaseFragment implements OnMapReadyCallback {
    private static final String TAG = "srg";
    private MFHeaderView headerView;
    private MFTextView nameView;
    private MFTextView addressView;
    private MFTextView phoneView;
    private MFTextView hoursLabelView;
    private MFTextView hoursView;
    private MFTextView waitTimeView;
    private MFTextView servicesView;
    private MFTextView servicesLabelView;
    private MFTextView appointmentLinkView;
    private MFTextView workshopLinkView;
    private LinearLayout appointmentLinkLayout;
    private LinearLayout workshopLinkLayout;
    private LinearLayout servicesLabelLayout;
    private LinearLayout hoursLabelLayout;

    private View appointmentSeparator;
    private View workshopSeparator;
    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;
    private ImageView mapImage;
    /**
     * Injected presenter that loads the static map, opens store links and sends favorite updates,
     * so it has to be set before initViews reaches the static map branch or any of those clicks
     * happen.
     */
    LocationPresenter presenter;
    StoreSearchSuggestionsPresenter storeSearchPresenter;
    /**
     * May be null: onMapReady, initViews and setValues each check it before binding store data.
     */
    StoreModel store;
    /**
     * Supplies the page flags, header, page type and the named retail buttons; initViews reads its
     * page flags first, so it must be set before the view is built.
     */
    LocateStoreResponseModel locateStoreResponse;
    /**
     * Assigned in setupButtons from the named retail buttons and read by the link click listeners
     * at click time, not when the listeners are registered.
     */
    OpenRetailPageAction workshopAction;
    OpenRetailPageAction appointmentAction;
    private ImageView favoriteImage;
    /**
     * Looked up again from the store details page on every favorite click.
     */
    private OpenRetailPageAction favoriteAction;
    /**
     * Local favorite state: it is flipped as soon as the heart is clicked, kept when the update
     * succeeds, and flipped back on a failed business response.
     */
    private boolean isFavorite = false;
    private String title;
    /**
     * Stays null until setValues reads it from the store details page, so getPageType returns null
     * before that.
     */
    private String pageType;
    private String path = null;
    AnalyticsReporter analyticsUtil;


    /**
     * Constructs store detail screen
     */
    public StoreDetailFragment() {
        super();
    }

    /**
     * Factory method to creates a new instance of this fragment using the provided parameters.
     *
     * @param response locate store response data.
     * @param store    store to show.
     * @return A new instance of this fragment.
     */
    public static StoreDetailFragment newInstance(LocateStoreResponseModel response, StoreModel store) {
        // Both models are stored on the new instance for initViews and setValues to read once the
        // view is created.
        StoreDetailFragment fragment = new StoreDetailFragment();
        fragment.setModels(store, response);
        return fragment;
    }

    private void setModels(StoreModel store, LocateStoreResponseModel response) {
        this.store = store;
        this.locateStoreResponse = response;
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void initFragment(View view) {
        initViews(view);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_visitus_store_detail;
    }

    @Override
    public void onMapReady(final GoogleMap map) {
        map.getUiSettings().eo(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().ev(false);
        map.getUiSettings().er(false);

        // The marker and camera are placed only when a store is set; the camera update built here
        // targets the store position at zoom level 15.
        if (store != null) {
            map.addMarker(new MarkerOptions()
                    .position(new LatLng(store.getLatitude(), store.getLongitude()))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.mf_marker_store_active)));
            map.b(CameraUpdateFactory.newLatLngZoom(new LatLng(store.getLatitude(), store.getLongitude()), 15));
        }

    }

    /**
     * Created at most once per fragment instance, because initViews only builds it and adds the
     * child transaction while it is still null.
     */
    private SupportMapFragment mapFragment;

    private void initViews(View view) {
        headerView = (MFHeaderView) view.findViewById(R.id.tv_store_detail_title);
        nameView = (MFTextView) view.findViewById(R.id.tv_store_detail_name);
        addressView = (MFTextView) view.findViewById(R.id.tv_store_detail_address);
        phoneView = (MFTextView) view.findViewById(R.id.tv_store_detail_phone);

        // ORs in the underline flag so the existing paint flags are kept; the number gets its
        // click listener in setClickListeners.
        phoneView.setPaintFlags(phoneView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        hoursView = (MFTextView) view.findViewById(R.id.tv_store_detail_hours);
        hoursLabelView = (MFTextView) view.findViewById(R.id.tv_store_detail_hours_label);
        waitTimeView = (MFTextView) view.findViewById(R.id.tv_store_detail_waittime);
        servicesView = (MFTextView) view.findViewById(R.id.tv_store_detail_services);
        servicesLabelView = (MFTextView) view.findViewById(R.id.tv_store_detail_services_label);
        workshopLinkView = (MFTextView) view.findViewById(R.id.tv_store_workshop_link);
        appointmentLinkView = (MFTextView) view.findViewById(R.id.tv_store_appointment_link);
        workshopLinkLayout = (LinearLayout) view.findViewById(R.id.tv_store_workshop_link_layout);
        appointmentLinkLayout = (LinearLayout) view.findViewById(R.id.tv_store_appointment_link_layout);

        hoursLabelLayout = (LinearLayout) view.findViewById(R.id.store_hours_label);
        servicesLabelLayout = (LinearLayout) view.findViewById(R.id.store_services_label);

        workshopSeparator = view.findViewById(R.id.tv_store_workshop_link_layout_separator);
        appointmentSeparator = view.findViewById(R.id.tv_store_appointment_link_layout_separator);


        primaryButton = (RoundRectButton) view.findViewById(R.id.store_detail_primary_button);
        secondaryButton = (RoundRectButton) view.findViewById(R.id.store_detail_secondary_button);
        mapImage = (ImageView) view.findViewById(R.id.mf_store_detail_map_image);
        favoriteImage = (ImageView) view.findViewById(R.id.image_favorite);

        // The interactive map takes priority over the static image. Both flags are compared as
        // strings ignoring case, so a null flag counts as disabled. When neither flag is "true",
        // nothing is loaded into the map area, which stays hidden.
        if ("true".equalsIgnoreCase(locateStoreResponse.getPage().getSecondaryText())) {
            // When Play Services is not usable, the container is hidden and no map fragment is
            // created, so no onMapReady callback is requested.
            int isAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());
            if (isAvailable != ConnectionResult.SUCCESS) {
                view.findViewById(R.id.mf_store_detail_map_container).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.mf_store_detail_map_container).setVisibility(View.VISIBLE);
                if (mapFragment == null) {
                    mapFragment = SupportMapFragment.newInstance();
                    // Registers this fragment for onMapReady before the map fragment is placed
                    // into the container; the marker is added there once the map is available.
                    mapFragment.getMapAsync(this);
                    getChildFragmentManager().beginTransaction().replace(R.id.mf_store_detail_map_container, mapFragment).commit();
                }
            }

        } else if ("true".equalsIgnoreCase(locateStoreResponse.getPage().getTertiaryText())) {
            // Static mode keeps the live map container hidden and requests a 560x420 image for the
            // store's coordinates, using the StaticMapButton action from the store details page.
            view.findViewById(R.id.mf_store_detail_map_container).setVisibility(View.GONE);
            OpenRetailPageAction action = locateStoreResponse.getPageMap().getStoreDetailsPage().getRetailButtonByName("StaticMapButton");
            if (store != null) {
                presenter.loadStaticMap(action,
                        String.valueOf(store.getLatitude()), String.valueOf(store.getLongitude()), "560x420");
            }
        }
        // Runs in every map mode, including when neither flag is "true".
        setValues();
    }


    private void setValues() {
        // Without the page map or its store details page nothing is bound, so title and pageType
        // stay null and no buttons or listeners are set.
        if (locateStoreResponse == null || locateStoreResponse.getPageMap() == null ||
                locateStoreResponse.getPageMap().getStoreDetailsPage() == null) {
            return;
        }
        title = notNull(locateStoreResponse.getPageMap().getStoreDetailsPage().getHeader());
        pageType = locateStoreResponse.getPageMap().getStoreDetailsPage().getPageType();
        if (store != null) {
            // setupButtons then assigns workshopAction and appointmentAction, which the link
            // listeners registered afterwards read when clicked.
            bindStoreDetails();
        }
        setupButtons();
        setClickListeners();
        // The same stored header is applied again by onSetScreenHeading.
        setTitle(title);
    }


    private void bindStoreDetails() {
        headerView.setTitle(notNull(store.getStoreName()));
        headerView.setMessage(notNull(store.getStoreMessage()));
        nameView.setText(notNull(store.getStoreAddress().getStoreName()));
        // Joins the fields with commas and no spaces, then a space before the zip, e.g. "1 Main
        // St", "Springfield", "IL", "62701" gives "1 Main St,Springfield,IL 62701".
        addressView.setText(String.format("%1$s,%2$s,%3$s %4$s",
                notNull(store.getStoreAddress().getAddress1()), notNull(store.getStoreAddress().getCity()),
                notNull(store.getStoreAddress().getState()), notNull(store.getStoreAddress().getZipCode())));
        phoneView.setText(notNull(store.getStorePhone()));
        // An empty phone keeps the default content description; otherwise the spoken text is the
        // number followed by the double-tap hint string.
        if (!notNull(store.getStorePhone()).isEmpty()) {
            phoneView.setContentDescription(notNull(store.getStorePhone()) + " " + getString(R.string.doubletaptoactivate));
        }
        // Hours and wait time appear only for a retail store that has an hours list; otherwise the
        // hours label, wait time, hours text and label layout are all hidden.
        if (Boolean.valueOf(store.getIsRetail()) && store.getStoreHours() != null) {
            waitTimeView.setVisibility(View.VISIBLE);
            waitTimeView.setText(notNull(store.getWaitTime()));
            String storeStore = "";
            // Joins entries with newlines, e.g. ["Mon 9-6", "Tue 9-6"] gives "Mon 9-6\nTue 9-6";
            // an empty accumulator counts as nothing joined yet, so an empty leading entry is
            // replaced by the next one.
            for (String storeHoursModel : store.getStoreHours()) {
                if ("".equalsIgnoreCase(storeStore)) {
                    storeStore = storeHoursModel;
                } else {
                    storeStore = String.format("%1$s\n%2$s", storeStore, storeHoursModel);
                }
            }
            hoursLabelLayout.setVisibility(View.VISIBLE);
            hoursView.setVisibility(View.VISIBLE);
            hoursView.setText(storeStore);
            hoursLabelView.setVisibility(View.VISIBLE);
            hoursLabelView.setText("Store Hours");
        } else {
            hoursLabelLayout.setVisibility(View.GONE);
            waitTimeView.setVisibility(View.GONE);
            hoursView.setVisibility(View.GONE);
            hoursLabelView.setVisibility(View.GONE);
        }
        // A non-null services list shows the section even when the list is empty, and it then
        // displays an empty string; titles are joined by newlines in the same way as the hours.
        if (store.getStoreServices() != null) {
            String storeServices = "";
            for (StoreServiceModel storeServiceModel : store.getStoreServices()) {
                if ("".equalsIgnoreCase(storeServices)) {
                    storeServices = storeServiceModel.getTitle();
                } else {
                    storeServices = String.format("%1$s\n%2$s", storeServices, storeServiceModel.getTitle());
                }
            }
            servicesLabelLayout.setVisibility(View.VISIBLE);
            servicesLabelView.setVisibility(View.VISIBLE);
            servicesView.setVisibility(View.VISIBLE);
            servicesView.setText(storeServices);
        } else {
            servicesLabelLayout.setVisibility(View.GONE);
            servicesView.setVisibility(View.GONE);
            servicesLabelView.setVisibility(View.GONE);
        }
        // A null favorite flag leaves isFavorite at its current value and the icon as it is in the
        // layout.
        if (store.getIsFavorite() != null) {
            isFavorite = store.getIsFavorite();
            updateFavoriteIcon(isFavorite);
        }
    }

    private void updateFavoriteIcon(boolean isFavorite) {
        // The guard skips the update while favoriteImage has not been found yet.
        if (favoriteImage != null)
            favoriteImage.setImageResource(isFavorite ? R.drawable.heart_red : R.drawable.heart_blank);
    }


    private void setClickListeners() {
        workshopLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFlowLogMap(workshopAction);
                presenter.openStoreLink(workshopAction, store.getStoreId());
            }
        });
        appointmentLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               addFlowLogMap(appointmentAction);
                presenter.openStoreLink(appointmentAction, store.getStoreId());
            }
        });
        favoriteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the request is sent, and the new value goes out as
                // "true" or "false"; the icon is not changed here and switches only when
                // UpdateFavoriteResponseEvent reports success.
                favoriteAction = locateStoreResponse.getPageMap().getStoreDetailsPage().getRetailButtonByName("FavoriteButton");
                isFavorite = !isFavorite;
                presenter.updateFavorite(favoriteAction, store.getStoreId(), String.valueOf(isFavorite));
            }
        });
        phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics link name is the fixed CALL_STORE constant, and the dialer action
                // is built from the store's CallButton entry rather than from the phone text
                // shown.
                logAction(AppConstants.CALL_STORE);
                ActionMapModel actionMapModel = store.getButtonByName("CallButton");
                OpenDialerAction openDialerAction = new OpenDialerAction(actionMapModel.getPageType(),
                        actionMapModel.getTitle(), actionMapModel.getAppContext(),
                        actionMapModel.getCallNumber(),
                        actionMapModel.getPresentationStyle()
                );
                // The dialer action is posted on the event bus, and whichever handler receives
                // ResponseHandlingEvent acts on it.
                getEventBus().post(ResponseHandlingEvent.createEventToOpenDialer(openDialerAction));
            }
        });


    }

    /**
     * Gives the action a new log map holding a fixed flow name and the page's flow type; the link
     * listeners call this just before passing the action to openStoreLink.
     */
    private void addFlowLogMap(OpenRetailPageAction openRetailPageAction) {
        Map<String, String> logMap = new HashMap<>();
        logMap.put("vzdl.page.flowName", "visit store");
        logMap.put("vzdl.page.flowType",locateStoreResponse.getPage().getFlowType());
        openRetailPageAction.setLogMap(logMap);
    }

    private void setupButtons() {
        // Button titles come from the PrimaryButton and SecondaryButton retail entries, and both
        // buttons are made visible whenever setupButtons runs.
        primaryButton.setText(locateStoreResponse.getPageMap().getStoreDetailsPage().getRetailButtonByName("PrimaryButton").getTitle());
        primaryButton.setVisibility(View.VISIBLE);
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current text serves as the analytics link name.
                logAction(primaryButton.getText().toString());
                openMaps();
            }
        });
        secondaryButton.setText(locateStoreResponse.getPageMap().getStoreDetailsPage().getRetailButtonByName("SecondaryButton").getTitle());
        secondaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logAction(secondaryButton.getText().toString());
                shareLocation();
            }
        });
        workshopAction = locateStoreResponse.getPageMap().getStoreDetailsPage()
                .getRetailButtonByName("WorkshopButton");
        // The workshop row needs all three: a WorkshopButton entry, a retail store and a store
        // that has workshops; its separator is shown or hidden together with the row.
        if (workshopAction != null && Boolean.valueOf(store.getIsRetail()) && Boolean.valueOf(store.getHasWorkshops())) {
            workshopSeparator.setVisibility(View.VISIBLE);
            workshopLinkLayout.setVisibility(View.VISIBLE);
            workshopLinkView.setText(notNull(workshopAction.getTitle()));
        } else {
            workshopSeparator.setVisibility(View.GONE);
            workshopLinkLayout.setVisibility(View.GONE);
        }
        appointmentAction = locateStoreResponse.getPageMap().getStoreDetailsPage()
                .getRetailButtonByName("AppointmentButton");
        // Same rule for appointments: an AppointmentButton entry, a retail store and a store that
        // takes appointments.
        if (appointmentAction != null && Boolean.valueOf(store.getIsRetail()) && Boolean.valueOf(store.getHasAppointments())) {
            appointmentSeparator.setVisibility(View.VISIBLE);
            appointmentLinkLayout.setVisibility(View.VISIBLE);
            appointmentLinkView.setText(notNull(appointmentAction.getTitle()));
        } else {
            appointmentSeparator.setVisibility(View.GONE);
            appointmentLinkLayout.setVisibility(View.GONE);
        }

    }

    private void openMaps() {
        // Builds a geo query of name, street, city, state and zip separated by single spaces, then
        // URI-encodes it, e.g. "Store 1 Main St Springfield IL 62701" becomes the q parameter.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(
                MessageFormat.format("{0}{1}{2}{3}{4}{5}{6}{7}{8}",
                        store.getStoreAddress().getStoreName(),
                        " ",
                        store.getStoreAddress().getAddress1(),
                        " ",
                        store.getStoreAddress().getCity(),
                        " ",
                        store.getStoreAddress().getState(),
                        " ",
                        store.getStoreAddress().getZipCode()
                ))
        );
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Setting the class name limits the intent to that maps activity; if it does not resolve,
        // the tap does nothing.
        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }

    private void logAction(String linkName) {
        HashMap analyticsData = new HashMap<>();
        analyticsData.put("vzdl.page.linkName", linkName);
        // pageLinkName joins the current page name and the link name with a pipe, e.g. page
        // "storeDetail" and link "Directions" give "storeDetail|Directions".
        analyticsData.put("vzdl.page.pageLinkName", analyticsUtil.getCurrentPageName() + "|" + linkName);
        analyticsUtil.trackAction(linkName, analyticsData);
    }

    private void shareLocation() {
        // Puts one field per line, with state and zip sharing a line: name, street, city, "state
        // zip", phone.
        String content = String.format("%s\n%s\n%s\n%s %s\n%s",
                notNull(store.getStoreName()),
                notNull(store.getStoreAddress().getAddress1()),
                notNull(store.getStoreAddress().getCity()),
                notNull(store.getStoreAddress().getState()),
                notNull(store.getStoreAddress().getZipCode()),
                notNull(store.getStorePhone()));
        executeAction(new ShareDataAction(content, "\n\n", "text/plain", "Share Location"));
    }


    @Override
    public void injectFragment() {
        // Fills the injected fields from the application's dependency graph; presenter and
        // analyticsUtil are then used by initViews, the click handlers and logAction.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onSetScreenHeading() {
        setTitle(title);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        HashMap<String, Object> out = new HashMap<>();
        // Every report marks the flow as completed with the value 1; flowType is added only when
        // the page has one.
        out.put("vzdl.search.storeNumber", store.getStoreId());
        out.put("vzdl.events.flowcompleted", 1);
        if (locateStoreResponse.getPage().getFlowType()!=null) {
            out.put("vzdl.page.flowType",locateStoreResponse.getPage().getFlowType());}
        return out;
    }


    public void onEventMainThread(StaticMapsResponseEvent response) {
        // Acts only on a StaticMapsResponseModel with a non-null image value; that value is
        // decoded from Base64 into bytes and then into a bitmap, and the image view is shown only
        // after decoding.
        if (response.getResponse() != null && (response.getResponse() instanceof StaticMapsResponseModel) &&
                ((StaticMapsResponseModel) response.getResponse()).getMapImageUrl() != null) {
            byte[] decodedStringBytes = Base64Encoder.decode(((StaticMapsResponseModel) response.getResponse()).getMapImageUrl());
            mapImage.setImageBitmap(BitmapFactory.decodeByteArray(decodedStringBytes, 0, decodedStringBytes.length));
            mapImage.setVisibility(View.VISIBLE);
        }

    }

    public void onEventMainThread(UpdateFavoriteResponseEvent response) {

        // If the response is missing or is not a BaseResponse, neither branch runs and isFavorite
        // keeps the value it was flipped to on click.
        if (response.getResponse() != null && (response.getResponse() instanceof BaseResponse)) {
            // Success means a business error whose code equals the ErrorCode.SUCCESS code ignoring
            // case; only then is the new value written to the store and the icon switched.
            if (response.getResponse().getBusinessError() != null
                    && response.getResponse().getBusinessError().getErrorCode() != null &&
                    response.getResponse().getBusinessError().getErrorCode().equalsIgnoreCase(ErrorCode.SUCCESS.getErrorCode())) {
                store.setIsFavorite(isFavorite);
                updateFavoriteIcon(isFavorite);
            } else {
                // revert the optimistic toggle made on click
                isFavorite = !isFavorite;
            }
        }

    }

}
