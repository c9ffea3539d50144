/*
 * Builds the request body sent to the server. A static factory fills a nested Request with the
 * command, MDN, app version, local time, image size and a Device snapshot, and adds the stored
 * session ids for every command except onEntry. The constants are command names, plus one page
 * name, that callers pass in.
 */
package com.cybemex.geofencing.smart.model;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.utils.DeviceUtil;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.Utils;

import unnamed.DeviceIdentity;

public class SMARTRequest {
    public static final String REQUEST_VZEDGE_PROMOTION = "getPage";
    public static final String REQUEST_CMD_DEALS = "getProductsByType";
    public static final String REQUEST_CMD_EXPLORE_ZONE = "exploreZone";
    public static final String VZEDGE_PAGE_NAME = "vzwedge";
    public static final String REQUEST_COMPARE_DEVICES = "compareDevices";
    public static final String REQUEST_GET_OPT_PRODUCT_DETAILS = "getOptProductDetailsPageInfo";
    public static final String REQUEST_GET_PRODUCT_DETAILS = "getProductDetailsPageInfo";
    public static final String REQUEST_GET_DW_ITEMS = "getDWItems";
    public static final String REQUEST_GET_MTN_LIST = "getMtnList";
    public static final String REQUEST_GET_ERC_Q_A = "getERCQuesAns";

    @Expose
    private Request request = new Request();


    /**
     * Writes the screen_res resource into the shared static Utils.SCREEN_RES before copying it
     * into the request, so each call also updates that global for other readers. cmd must be
     * non-null: it is stored first, and the later equalsIgnoreCase check on it would throw
     * NullPointerException.
     */
    public static SMARTRequest getNewInstance(String cmd, Context context) {
        Utils.SCREEN_RES = context.getString(R.string.screen_res);
        SMARTRequest smartRequest = new SMARTRequest();
        smartRequest.getRequest().setCmd(cmd);
        smartRequest.getRequest().setMdn(DeviceUtil.getMDN(context));
        // The uuid is set only when Utils.useRuntimePermissions() returns true; otherwise it keeps
        // whatever value Request holds by default.
        if (Utils.useRuntimePermissions()) {
            smartRequest.getRequest().setUuid(DeviceIdentity.getUuid(context));
        }
        smartRequest.getRequest().setMvmversion(DeviceUtil.getAppVersion(context));
        smartRequest.getRequest().setLocaltime(DeviceUtil.getLocalTime());
        smartRequest.getRequest().setImagesize(Utils.SCREEN_RES);
        smartRequest.getRequest().setDevice(new Device(context));

        // The first request of a visit carries no session yet
        if (!cmd.equalsIgnoreCase("onEntry")) {
            smartRequest.getRequest().setSessionid(SmartSharedPref.getSessionId(context));
            smartRequest.getRequest().setJsessionid(SmartSharedPref.getJSessionId(context));
        }

        return smartRequest;
    }


    /**
     * @return The request
     */
    public Request getRequest() {
        return request;
    }

    /**
     * @param request The request
     */
    public void setRequest(Request request) {
        this.request = request;
    }

}
