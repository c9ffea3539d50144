/*
 * Shows a placeholder screen for one entry card, found by id in the cached OnEntry response: a
 * workshop card, an appointment card, or an empty cart screen when no card is found. onCreateView
 * fills the icon, texts and button from the card, sets the action bar title and records a counter
 * row in GeofenceDB named after the card type. Pressing the button opens SelectWorkshopAppointment
 * at once when the matching schedule is already cached. Otherwise it requests the scheduled
 * workshops or appointments, and onServerResponse caches the reply and opens the same screen. The
 * isWorkshop flag set in onCreateView picks the request action, the cache key and the analytics
 * event.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.BaseActivity;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.Card;
import com.cybemex.geofencing.smart.model.OnEntry;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.wrkapt.AppointmentSchedule;
import com.cybemex.geofencing.smart.model.wrkapt.WrkAptSchedule;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import unnamed.AnalyticsEventType;
import unnamed.AnalyticsTracker;

@SuppressLint("ValidFragment")
public class SmartDefaultEmptyFragment extends SMARTAbstractFragment implements View.OnClickListener, ServerRequest.IServerResponse{

    private static final String TAG = "SmartWorkShopFragment";
    /**
     * Tag used for both ways of opening SelectWorkshopAppointment.
     */
    public static final String FRAG_TAG = "WrkApt";
    private ImageView imgIcon = null;
    private TextView txtTitle = null;
    private TextView txtSubTitle = null;
    private Button btnSchedule = null;
    /**
     * True only when the card name is "workshop"; appointment cards, other card names and the cart
     * screen all take the appointment branch on click.
     */
    private boolean isWorkshop = false;
    /**
     * Id of the card to look up in the cached OnEntry response.
     */
    private int cardId;
    private Card card;

    /**
     * The card id comes through the constructor rather than an arguments bundle; the ValidFragment
     * lint check for this is suppressed on the class.
     */
    public SmartDefaultEmptyFragment(int cardId){
        this.cardId = cardId;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.default_empty_fragment, container, false);
        imgIcon = (ImageView) view.findViewById(R.id.img_icon);
        txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        txtSubTitle = (TextView) view.findViewById(R.id.txtSubText);
        btnSchedule = (Button) view.findViewById(R.id.btnSchedule);
        btnSchedule.setOnClickListener(this);

        if(SMARTResponse.INSTANCE!=null){
            // The OnEntry response must already be cached: its result is dereferenced at once, and
            // only INSTANCE is null-checked.
            card = SMARTResponse.INSTANCE.getResponse(OnEntry.class).getResponse().getCardByID(cardId);
        }

        if(card!=null){
            MVMViewManager.INSTANCE.setTitle(card.getDisplaytitle());
        }

        if(card!=null){
            SmartLogger.d(TAG, "Title: "+card.getDisplaytitle());
            SmartLogger.d(TAG, "Sub Title: "+card.getDisplaysubtitle());

            txtTitle.setText(card.getDisplaytitle());
            txtSubTitle.setText(card.getDisplaysubtitle());

            txtTitle.setTextColor(getResources().getColor(R.color.color_text_vzw_smart_typography_headline1));

            // The card name is compared with equals on the name itself, so it must be non-null. A
            // name other than workshop or appointment keeps the layout's default icon and button.
            if (card.getCardname().equals("workshop")) {
                isWorkshop = true;
                ((BaseActivity) getActivity()).setActionBarTitle(R.string.header_workshop);
                GeofenceDB.getInstance(getActivity()).insertCounterRecord("Wrkshop");
                initWorkshopUI();
            } else if (card.getCardname().equals("appointment")) {
                ((BaseActivity) getActivity()).setActionBarTitle(R.string.header_aptmt);
                GeofenceDB.getInstance(getActivity()).insertCounterRecord("Appointment");
                initAppointmentUI();
            }
        }else{
            // No card: show the empty cart screen
            initCartUI();
        }
        return view;
    }

    /**
     * Fixed texts and cart icon for the no-card case; the button still runs the appointment branch
     * of onClick.
     */
    private void initCartUI() {
        imgIcon.setBackgroundResource(R.drawable.cart);
        txtTitle.setText("NO ITEMS HERE YET");
        txtSubTitle.setText("You can add items by scanning or searching for products.");
        btnSchedule.setText("Scan Product");
    }

    /**
     * The button shows the value of the first linkaway entry. Without a linkaway list the button
     * is made INVISIBLE, so it keeps its space in the layout.
     */
    private void initAppointmentUI() {
        imgIcon.setBackgroundResource(R.drawable.appt);

        if(card.getLinkaway() == null ){
            btnSchedule.setVisibility(View.INVISIBLE);
        }else{
            btnSchedule.setText(card.getLinkaway().get(0).getValue());
        }
    }

    /**
     * Same button rule as the appointment screen, with the workshop icon.
     */
    private void initWorkshopUI() {
        imgIcon.setBackgroundResource(R.drawable.workshop);

        if(card.getLinkaway() == null ){
            btnSchedule.setVisibility(View.INVISIBLE);
        }else{
            btnSchedule.setText(card.getLinkaway().get(0).getValue());
        }
    }


    /**
     * A schedule is reloaded only when it is not cached; a click then goes to the server, and
     * onServerResponse opens the next screen. A cached schedule opens it directly.
     */
    @Override
    public void onClick(View view) {
        String action = null;
        SmartLogger.d(TAG, "isWorkshop : " +isWorkshop);
        if( isWorkshop ) {
            WrkAptSchedule schInfo = SMARTResponse.INSTANCE.getResponse(WrkAptSchedule.class);
            // A cached schedule whose inner response is null counts as not loaded.
            if (schInfo == null || schInfo.getResponse() == null ) {
                action = "getScheduledWorkshops";
                String stringRequest = createWorkshopSummaryRequest(action);
                String[] params = {"https://mobile.example/geofencing/instore/doAction/", stringRequest};
                // The reply is delivered to this fragment's onServerResponse.
                ServerRequest req = new ServerRequest(getFragmentManager(), SmartDefaultEmptyFragment.this);
                req.setCancellable(true);
                req.execute(params);
            } else {
                replaceFragment(R.id.fragment_container,SelectWorkshopAppointment.getNewInstance(isWorkshop),
                        FRAG_TAG);
            }
            // The click event is tracked every time, whether or not a request was sent.
            AnalyticsTracker.getInstance().trackEvent(view, null, "EventAttendWorkshop", AnalyticsEventType.CLICK,
                    "SmartApp", false);
        }else{
            AppointmentSchedule aptInfo = SMARTResponse.INSTANCE.getResponse(AppointmentSchedule.class);
            if (aptInfo == null || aptInfo.getResponse() == null ) {
                action = "getScheduledApointments";
                String stringRequest = createWorkshopSummaryRequest(action);
                String[] params = {"https://mobile.example/geofencing/instore/doAction/", stringRequest};
                ServerRequest req = new ServerRequest(getFragmentManager(), SmartDefaultEmptyFragment.this);
                req.setCancellable(true);
                req.execute(params);

            } else {
                replaceFragment(R.id.fragment_container,SelectWorkshopAppointment.getNewInstance(isWorkshop),
                        FRAG_TAG);
            }

            AnalyticsTracker.getInstance().trackEvent(view, null, "EventMakeAppointment", AnalyticsEventType.CLICK,
                    "SmartApp", false);
        }
    }

    /**
     * The parameter is the request action name. The request carries the cached store id and is
     * returned as Gson JSON.
     */
    private String createWorkshopSummaryRequest(String getScheduleWorkshops) {
        SMARTRequest smartRequest = SMARTRequest.getNewInstance(getScheduleWorkshops,
                getActivity());
        smartRequest.getRequest().setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
        return new Gson().toJson(smartRequest);
    }


    /**
     * On success the reply is cached under key 8 for workshops or 9 for appointments, then the
     * schedule screen opens. On failure the body is parsed as an Error, and its status message is
     * shown in a dialog only if parsing yields a response.
     */
    @Override
    public void onServerResponse(String responseData, boolean success, String tag) {
        if (success) {
            if(isWorkshop) {
                SMARTResponse.INSTANCE.putResponse(8, responseData);
            }else{
                SMARTResponse.INSTANCE.putResponse(9, responseData);
            }
            replaceFragment(R.id.fragment_container, SelectWorkshopAppointment.getNewInstance(isWorkshop),
                    FRAG_TAG);
        } else {
            com.cybemex.geofencing.smart.model.Error errorResp = Utils.load(responseData, com.cybemex.geofencing.smart.model.Error.class);
            if (errorResp != null && errorResp.getResponse() != null) {
                showGeoFencingDialog(0, getResources()
                        .getString(R.string.error_title), errorResp.getResponse()
                        .getStatusmessage(), null);
            }
        }

    }

    @Override
    public void onServerCancel() {

    }

    @Override
    protected String getAnalyticsName() {
        // Reloads the card, so the result matches the cached OnEntry data. A null card (the cart
        // screen) gives null, and any non-workshop card name gives NoAppointmentScreen.
        card = SMARTResponse.INSTANCE.getResponse(OnEntry.class).getResponse().
                getCardByID(cardId);
        String analyticName = null;
        if (card != null) {
            if (card.getCardname().equals("workshop")) {
                analyticName = "NoWorkshopScreen";
            } else {
                analyticName = "NoAppointmentScreen";
            }
        }
        return analyticName;
    }
}
