package com.cybemex.esim;

import android.content.Context;

import com.cybemex.esim.common.server.models.PostMessage;
import com.cybemex.esim.common.server.models.ProfileDownloadStatus;
import com.cybemex.esim.common.server.request.ActivateDeviceRequest;
import com.cybemex.esim.common.server.request.GetPlanRequest;
import com.cybemex.esim.common.server.request.MsgToOwnerRequest;
import com.cybemex.esim.presenter.ActivateDevicePresenter;
import com.cybemex.esim.presenter.LaunchAppPresenter;
import com.cybemex.esim.presenter.OnSSOReceived;
import com.cybemex.esim.server.CommandExecutor;
import com.cybemex.esim.util.EsimLog;
import com.cybemex.hss.mvm.esim.EsimHelperResponse;

/**
 * DeviceEventBusHandler handles incoming events delivered to the application
 */

public class DeviceEventBusHandler {
    /**
     * Singleton whose onEvent overloads are chosen by argument type. ForegroundService registers
     * it with WearableClient.
     */
    Context mContext;
    private static DeviceEventBusHandler deviceEventBusHandler;

    private DeviceEventBusHandler(Context context) {
        mContext = context;
    }

    /**
     * Gets the static instance of DeviceEventBusHandler
     * @param context   context of the application
     * @return  static instance of DeviceEventBusHandler
     */
    public static DeviceEventBusHandler getInstance(Context context) {
        // Created lazily. The context of the first caller is kept for the life of the process, and
        // contexts passed in later calls are ignored.
        if (deviceEventBusHandler == null) {
            deviceEventBusHandler = new DeviceEventBusHandler(context);
        }
        return deviceEventBusHandler;
    }

    /**
     * Handles a get plan request: saves its node id and passes it to the CommandExecutor
     * @param getPlanRequest    GetPlanRequest request
     */
    public void onEvent(GetPlanRequest getPlanRequest) {
        EsimLog.d("DeviceEventBusHandler", "on Event : GetPlanRequest : " + getPlanRequest.toString());
        // The node id is saved before the request is handed on, so it is already stored when
        // CommandExecutor processes the request.
        DeviceDetailsManager.setNodeId(mContext, getPlanRequest.getNodeId());
        CommandExecutor commandExecutor = CommandExecutor.getInstance(mContext);
        commandExecutor.processGetPlanRequest(getPlanRequest);
    }

    /**
     * Starts the MF login with the received sso token
     * @param res   object holding the sso token
     */
    public void onEvent(OnSSOReceived res) {
        // Only the event is logged here. The login itself is delegated to LaunchAppPresenter.
        EsimLog.d("DeviceEventBusHandler", "on Event : OnSSOReceived");
        LaunchAppPresenter.getInstance(mContext).doMFLogin(res);
    }

    /**
     * Handles the activate device request
     * @param activateDeviceRequest    activateDeviceRequest object with params for activate device request
     */
    public void onEvent(ActivateDeviceRequest activateDeviceRequest) {
        EsimLog.d("DeviceEventBusHandler", "on Event : activateDeviceRequest");
        ActivateDevicePresenter.getInstance(mContext).activateDevice(activateDeviceRequest, true, false);
    }

    /**
     * Handles the EsimHelper callbacks from the EsimHelper library
     * @param esimHelperResponse    Response object from the callbacks
     */
    public void onEvent(EsimHelperResponse esimHelperResponse) {
        EsimLog.d("DeviceEventBusHandler", "on Event : esimHelper");
        CommandExecutor commandExecutor = CommandExecutor.getInstance(mContext);
        // EsimHelper callbacks share the CommandExecutor singleton with the other request
        // handlers.
        commandExecutor.processEsimHelperResponse(esimHelperResponse);
    }

    /**
     * Dispatches a received post message
     * @param postMessage   PostMessage object holding the post message details
     */
    public void onEvent(PostMessage postMessage) {
        EsimLog.d("DeviceEventBusHandler", "on Event : PostMessage " + postMessage.toString());
        CommandExecutor commandExecutor = CommandExecutor.getInstance(mContext);
        commandExecutor.dispatchPostMessage(postMessage);
    }

    /**
     * Passes the esim profile download status to the ActivateDevicePresenter
     * @param profileDownloadStatus
     */
    public void onEvent(ProfileDownloadStatus profileDownloadStatus) {
        EsimLog.d("DeviceEventBusHandler", "on Event : Esim profileDownloadStatus : " + profileDownloadStatus.getStatus());
        // Download status goes to the same ActivateDevicePresenter singleton that activateDevice
        // uses.
        ActivateDevicePresenter.getInstance(mContext).onProfileDownloadComplete(profileDownloadStatus);
    }

    /**
     * Passes a message-to-owner request to the CommandExecutor
     * @param msgToOwnerRequest
     */
    public void onEvent(MsgToOwnerRequest msgToOwnerRequest) {
        EsimLog.d("DeviceEventBusHandler", "on Event : Esim MsgToOwnerRequest : " + msgToOwnerRequest.getEid());
        CommandExecutor commandExecutor = CommandExecutor.getInstance(mContext);
        commandExecutor.processMsgToOwnerRequest(msgToOwnerRequest);
    }

}
