/*
 * Shows a workshop or appointment detail screen and loads its schedule from the server. The title
 * and detail text come from the fragment arguments, and the schedule button's label depends on
 * isWorkshop. Button clicks are handled by ScheduleButtonListener, which gets the JSON request
 * bodies through the two static builders. When a server call succeeds, the schedule items are
 * copied into the matching object held by SMARTResponse.INSTANCE and the screen is replaced by
 * ScheduleWorkshopAppt. When a call fails, an error dialog shows the server's status message if
 * one can be parsed.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.Request;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.wrkapt.AppointmentSchedule;
import com.cybemex.geofencing.smart.model.wrkapt.WrkAptSchedule;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import unnamed.ScheduleButtonListener;

public class WorkshopDetailFragment extends SMARTAbstractFragment implements ServerRequest.IServerResponse {
    private static final String TAG = "WorkshopDetailFragment";

    /**
     * Read from the "isWrkshop" argument. It picks the button label, the response type parsed in
     * onServerResponse and the analytics screen name.
     */
    public boolean isWorkshop = false;

    // Accessors used by the schedule button listener to build the request payloads
    public static String buildWorkshopScheduleRequest(WorkshopDetailFragment fragment, String id, String catId) {
        return fragment.createWorkshopScheduleRequest(id, catId);
    }

    public static String buildAppointmentScheduleRequest(WorkshopDetailFragment fragment, String id, String catId) {
        return fragment.createAppointmentScheduleRequest(id, catId);
    }

    /**
     * The bundle must carry the keys read later: isWrkshop, wrkshpId, categoryId, title and
     * detail, plus categoryName for workshops.
     */
    public static WorkshopDetailFragment getNewInstance( Bundle bundle){
        WorkshopDetailFragment workshopDetailFragment = new WorkshopDetailFragment();
        workshopDetailFragment.setArguments(bundle);
        return workshopDetailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.workshop_detail, container, false);
        init(view);

        return view;
    }

    public String workshopId;
    public String categoryId;
    String title;

    private void init(View v){

        // Arguments are required here; if the fragment was made without a bundle, getArguments()
        // returns null and this call throws.
        isWorkshop = getArguments().getBoolean("isWrkshop");
        workshopId = getArguments().getString("wrkshpId");
        categoryId = getArguments().getString("categoryId");
        title = getArguments().getString("title");


        String detail = getArguments().getString("detail");


        SmartLogger.d(TAG, "textTitle: "+title+" textDetail: "+detail);
        TextView textTitle = (TextView) v.findViewById(R.id.txtWorkshopHeader);
        textTitle.setText(title);

        TextView textDetail = (TextView) v.findViewById(R.id.txtWorkshopDetail);
        textDetail.setText(detail);


        Button btnSchedule = (Button) v.findViewById(R.id.btnScheduleworkshop);
        // Workshops keep the label set in the layout; only appointments switch to
        // button_schedule_appt.
        if(!isWorkshop) btnSchedule.setText(getResources().getString(R.string.button_schedule_appt));

        btnSchedule.setOnClickListener(new ScheduleButtonListener(this));
    }

    /**
     * The storeId parameter goes into setId, while setStoreId always gets the current store's id
     * from SMARTResponse. scheduleListOnly asks for the schedule list, and the whole SMARTRequest
     * wrapper is serialized with Gson.
     */
    private String createAppointmentScheduleRequest(String storeId, String catId){
        SMARTRequest request = SMARTRequest.getNewInstance("getScheduledApointments",getActivity());
        Request req = request.getRequest();
        req.setScheduleListOnly(true);
        req.setCategoryId(catId);
        req.setId(storeId);
        req.setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());

        return  new Gson().toJson(request);
    }


    /**
     * Identical to the appointment builder except for the action name getScheduledWorkshops.
     */
    private String createWorkshopScheduleRequest(String storeId, String catId){
        SMARTRequest request = SMARTRequest.getNewInstance("getScheduledWorkshops",getActivity());
        Request req = request.getRequest();
        req.setScheduleListOnly(true);
        req.setCategoryId(catId);
        req.setId(storeId);
        req.setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());

        return new Gson().toJson(request);
    }


    @Override
    public void onServerResponse(String response, boolean success, String requestTag) {
        int id = R.id.fragment_container;

        if(success){

            if(isWorkshop){

                // Only the schedule items of the parsed reply are kept; they are written into the
                // WrkAptSchedule already cached in SMARTResponse, so that shared object is updated
                // in place rather than replaced.
                WrkAptSchedule scheduleResponse = Utils.load(response, WrkAptSchedule.class);
                WrkAptSchedule sr = SMARTResponse.INSTANCE.getResponse(WrkAptSchedule.class);
                sr.getResponse().setScheduleItem(scheduleResponse.getResponse().getScheduleItem());
                SmartLogger.d("WorkshopDetailFragment", "response.getScheduleItem() " + scheduleResponse.getResponse().getScheduleItem().size());
                String name = getArguments().getString("categoryName");
                // Both branches replace the same container with the tag "WrkApt".
                replaceFragment(id, ScheduleWorkshopAppt.getNewInstance(true,workshopId,categoryId,title,name),"WrkApt");

            }else{

                AppointmentSchedule scheduleResponse = Utils.load(response, AppointmentSchedule.class);
                AppointmentSchedule sr = SMARTResponse.INSTANCE.getResponse(AppointmentSchedule.class);
                sr.getResponse().setScheduleItem(scheduleResponse.getResponse().getScheduleItem());
                // For appointments the request tag is passed as the display name, and the workshop
                // and category ids are null.
                String name = requestTag;
                replaceFragment(id,ScheduleWorkshopAppt.getNewInstance(isWorkshop,null,null,title,name),"WrkApt");
            }


        }else{
            // A failed reply is parsed as an Error. If that yields null or has no response part,
            // the generic server_error text is shown instead.
            com.cybemex.geofencing.smart.model.Error e = Utils.load(response, com.cybemex.geofencing.smart.model.Error.class);

            if(e != null && e.getResponse() != null){
                showGeoFencingDialog(0, getResources().getString(R.string.error_title), e.getResponse().getStatusmessage(), null);
            }else{
                showGeoFencingDialog(0, getResources().getString(R.string.error_title), getResources().getString(R.string.server_error), null);
            }

        }

    }

    /**
     * A cancelled request leaves the screen unchanged.
     */
    @Override
    public void onServerCancel() {

    }

    @Override
    protected String getAnalyticsName() {
        // The flag is read from the arguments again here, so the name is right whether or not init
        // has already run.
        isWorkshop = getArguments().getBoolean("isWrkshop");
        return isWorkshop ? "WorkshopDetailsScreen" : "AppointmentDetailsScreen";
    }
}
