package com.cybemex.esim.presenter;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cybemex.esim.DeviceDetailsManager;
import com.cybemex.esim.ForegroundService;
import com.cybemex.esim.NotificationManager;
import com.cybemex.esim.PageManager;
import com.cybemex.esim.activity.PlanFalloutActivity;
import com.cybemex.esim.activity.PlanInfoActivity;
import com.cybemex.esim.activity.ProgressActivity;
import com.cybemex.esim.common.SimActivationException;
import com.cybemex.esim.common.server.models.ExistingLineDataInfo;
import com.cybemex.esim.common.server.models.FalloutDetailsDto;
import com.cybemex.esim.common.server.models.PostMessage;
import com.cybemex.esim.common.server.models.ProfileDownloadStatus;
import com.cybemex.esim.common.server.request.ActivateDeviceRequest;
import com.cybemex.esim.common.server.request.BaseRequest;
import com.cybemex.esim.common.server.request.GetPlanRequest;
import com.cybemex.esim.common.server.request.MsgToOwnerRequest;
import com.cybemex.esim.common.server.response.GetPlanResponse;
import com.cybemex.esim.util.EsimLog;
import com.cybemex.esim.util.Utils;

import java.nio.charset.StandardCharsets;

import unnamed.EsimEventBus;

/**
 * The phone screens of the watch eSIM flow: it turns the watch's messages into events for the
 * flow's presenters, fills the phone's device details into outgoing requests, and opens the
 * progress, plan and fallout screens. It also counts the flow's visible activities.
 */
public class UiPresenter {

    private static final String TAG = "UiPresenter";

    /** Fallout code of a request that could not be completed. */
    private static final int DEFAULT_FALLOUT = 5;

    private static UiPresenter sInstance;
    private static int sStartedActivities;

    private final Context mContext;
    private ExistingLineDataInfo mExistingLineDataInfo;

    private UiPresenter(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The first caller's application context is kept.
     */
    public static synchronized UiPresenter getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UiPresenter(context);
        }
        return sInstance;
    }

    public static synchronized void activityStarted() {
        sStartedActivities++;
    }

    public static synchronized void activityStopped() {
        if (sStartedActivities > 0) {
            sStartedActivities--;
        }
    }

    /**
     * True while one of the flow's screens is in front.
     */
    public static synchronized boolean isUiVisible() {
        return sStartedActivities > 0;
    }

    /**
     * The path says what the watch sends and the data carries it as JSON. Requests and statuses
     * are posted to the event bus (DeviceEventBusHandler); the chosen existing line is kept.
     */
    public void processWearMessage(Context context, String path, byte[] data) {
        String json = data != null ? new String(data, StandardCharsets.UTF_8) : null;
        EsimLog.d(TAG, "processWearMessage : " + path);
        if (path == null) {
            return;
        }
        Gson gson = new Gson();
        try {
            if ("/esim_get_plan".equals(path)) {
                GetPlanRequest request = json != null ? gson.fromJson(json, GetPlanRequest.class) : new GetPlanRequest();
                EsimEventBus.getDefault().post(request);
            } else if ("/esim_activate_device".equals(path)) {
                ActivateDeviceRequest request = json != null ? gson.fromJson(json, ActivateDeviceRequest.class) : new ActivateDeviceRequest();
                EsimEventBus.getDefault().post(request);
            } else if ("/esim_msg_to_owner".equals(path)) {
                MsgToOwnerRequest request = json != null ? gson.fromJson(json, MsgToOwnerRequest.class) : new MsgToOwnerRequest();
                EsimEventBus.getDefault().post(request);
            } else if ("/esim_profile_download_status".equals(path) && json != null) {
                EsimEventBus.getDefault().post(gson.fromJson(json, ProfileDownloadStatus.class));
            } else if ("/esim_post_message".equals(path) && json != null) {
                EsimEventBus.getDefault().post(gson.fromJson(json, PostMessage.class));
            } else if ("/esim_existing_line".equals(path)) {
                mExistingLineDataInfo = json != null ? gson.fromJson(json, ExistingLineDataInfo.class) : null;
            } else if ("/esim_start".equals(path)) {
                ForegroundService.start(context);
            } else if ("/esim_stop".equals(path)) {
                ForegroundService.stop(context);
            } else {
                EsimLog.d(TAG, "unknown wear message : " + path);
            }
        } catch (JsonSyntaxException e) {
            EsimLog.e(TAG, "bad wear message data for " + path + " : " + e.getMessage());
        }
    }

    /**
     * A failed server call ends the flow on the fallout screen.
     */
    public void processServerError(SimActivationException e) {
        EsimLog.e(TAG, "processServerError : " + e.errorTypeToString());
        showDefaultFalloutScreen();
    }

    public ExistingLineDataInfo getExistingLineDataInfo() {
        return mExistingLineDataInfo;
    }

    /**
     * Fills the phone's own details (phone IMEI, OS and app versions, device name) and the watch
     * details last received into the request.
     */
    public void setDeviceInfo(BaseRequest request) {
        if (request == null) {
            return;
        }
        request.setPhoneImeiId(DeviceDetailsManager.getPhoneImeiId(mContext));
        request.setOsVersion(DeviceDetailsManager.getOsVersion());
        request.setAppVersion(DeviceDetailsManager.getAppVersion(mContext));
        request.setDeviceName(DeviceDetailsManager.getDeviceName());
        if (DeviceDetailsManager.getWatchParams(mContext) != null) {
            request.setWatchParams(DeviceDetailsManager.getWatchParams(mContext));
        }
    }

    public void showProgressScreen() {
        showProgressScreen(null);
    }

    /**
     * A null or empty message shows the default progress text.
     */
    public void showProgressScreen(String message) {
        Intent intent = new Intent(mContext, ProgressActivity.class);
        if (message != null) {
            intent.putExtra(ProgressActivity.EXTRA_PROGRESS_MESSAGE, message);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Shows the plan to add; its OK button activates the device.
     */
    public void showPlanInfoActivity(GetPlanResponse getPlanResponse) {
        Intent intent = new Intent(mContext, PlanInfoActivity.class);
        intent.putExtra("param", getPlanResponse);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Opens the fallout screen for the code; endFlow also stops the foreground service, as the
     * flow cannot go on.
     */
    public void startFalloutActivity(FalloutDetailsDto falloutDetailsDto, boolean endFlow) {
        Intent intent = new Intent(mContext, PlanFalloutActivity.class);
        intent = Utils.addFalloutData(intent, falloutDetailsDto);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
        if (endFlow) {
            ForegroundService.stop(mContext);
        }
    }

    /**
     * The generic fallout, with the server's default error text when it sent one.
     */
    public void showDefaultFalloutScreen() {
        FalloutDetailsDto falloutDetailsDto = new FalloutDetailsDto();
        falloutDetailsDto.setFallOut(DEFAULT_FALLOUT);
        falloutDetailsDto.setPageText(PageManager.getInstance().getPhonePageMessage("error_default_response"));
        startFalloutActivity(falloutDetailsDto, true);
    }

    /**
     * Losing Bluetooth cuts the watch off: the user is told with a notification.
     */
    public void onBluetoothStatusChanged(int state) {
        EsimLog.d(TAG, "onBluetoothStatusChanged : " + state);
        if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
            new NotificationManager(mContext).showNotification(1, "bluetooth_conn_lost_error_notification");
        }
    }
}
