/*
 * Builds command requests that wrap one BaseRequest, through three static factories. The Context
 * factory switches on the command name. For the IMEI, config and token-validation commands it
 * attaches a DeviceDetails filled from Utility, Build and the package name. Every other command
 * gets the device fields set directly on BaseRequest, together with the caller's flow type and a
 * new Header. The one-argument factory needs no Context and fills only model and OS fields. The
 * six-argument factory takes carrier, maker and model from the caller.
 */
package com.pelvatix.mips.mvdactive.model;

import android.content.Context;
import android.os.Build;

import com.google.gson.annotations.Expose;
import com.pelvatix.mips.mvdactive.utility.Utility;

public class MVDActiveRequest {

    public static final String REQUEST_CMD_LIST_PHONE_MODEL = "getListOfPhoneModels";
    public static final String REQUEST_CMD_GET_ISINSTORE = "getMVDAStore";
    public static final String REQUEST_CMD_GET_SSID = "getMVDAStoreSSID";
    public static final String REQUEST_CMD_TOKEN_MVDACONFIG = "getMVDAConfig";

    public static final String REQUEST_CMD_VALIDATE_TOKEN = "validatePOSToken";
    public static final String REQUEST_CMD_GET_IMEI = "getImei";

    public static final String REQUEST_CMD_QA_NOT_MY_DEVICE = "getERCQuesAns";

    public static final String REQUEST_CMD_DAMAGE_SCREEN_QA_TESTCASE_CONFIGURATION = "launchApp";
    public static final String REQUEST_CMD_TRADE_IN_QUOTE = "getMVDATradeInQuote";

    public static final String REQUEST_CMD_TRADE_IN_DETAILS = "getMVDATriageDetails";
    /**
     * These are values meant for the flowType argument of the Context factory, which records it
     * only in its default branch.
     */
    public static final String FLOW_TYPE_TRADEIN = "TRADEIN";
    public static final String FLOW_TYPE_CLNR = "CLNR";


    /**
     * Switching on a String throws NullPointerException when cmd is null. Every branch, including
     * default, assigns request, so the result is never null for a non-null cmd.
     */
    public static MVDActiveRequest getNewInstance(String cmd, Context context, String flowType) {
        MVDActiveRequest request = null;
        switch (cmd) {

            case REQUEST_CMD_GET_IMEI:
                request = new MVDActiveRequest();
                request.getRequest().setCmd(cmd);
                DeviceDetails deviceDetails = new DeviceDetails(context);
                deviceDetails.setImei(Utility.getIMEIValue(context));
                deviceDetails.setMdn(Utility.getMDN(context));
                deviceDetails.setManufacturer(Build.MANUFACTURER);
                deviceDetails.setOsversion(Build.VERSION.RELEASE);
                deviceDetails.setAppversion(Utility.getAppVersion(context));
                // Concatenating with an empty string turns the int version code into text, so 42
                // becomes "42".
                deviceDetails.setVersioncode(Utility.getAppVersionCode(context) + "");
                deviceDetails.setPackageName(context.getPackageName());
                deviceDetails.setModel(Utility.getModelName());
                request.getRequest().setDevicedetails(deviceDetails);
                break;

            // Unlike the IMEI and validation branches, this one leaves manufacturer, OS version
            // and model unset on DeviceDetails.
            case REQUEST_CMD_TOKEN_MVDACONFIG:
                request = new MVDActiveRequest();
                request.getRequest().setCmd(cmd);
                DeviceDetails deviceDetail = new DeviceDetails(context);
                deviceDetail.setImei(Utility.getIMEIValue(context));
                deviceDetail.setMdn(Utility.getMDN(context));
                deviceDetail.setAppversion(Utility.getAppVersion(context));
                deviceDetail.setVersioncode(Utility.getAppVersionCode(context) + "");
                deviceDetail.setPackageName(context.getPackageName());
                request.getRequest().setDevicedetails(deviceDetail);
                break;

            // Sets the same DeviceDetails fields as the IMEI branch, only in a different order.
            case REQUEST_CMD_VALIDATE_TOKEN:
                request = new MVDActiveRequest();
                request.getRequest().setCmd(cmd);
                DeviceDetails dd = new DeviceDetails(context);
                dd.setImei(Utility.getIMEIValue(context));
                dd.setMdn(Utility.getMDN(context));
                dd.setManufacturer(Build.MANUFACTURER);
                dd.setOsversion(Build.VERSION.RELEASE);
                dd.setModel(Utility.getModelName());
                dd.setAppversion(Utility.getAppVersion(context));
                dd.setVersioncode(Utility.getAppVersionCode(context) + "");
                dd.setPackageName(context.getPackageName());
                request.getRequest().setDevicedetails(dd);
                break;

            // Covers every other command name, such as getMVDAStore or getMVDATradeInQuote. This
            // is the only branch that uses flowType, and it puts MDN, device ID and app version on
            // BaseRequest instead of building a DeviceDetails.
            default:
                request = new MVDActiveRequest();
                request.getRequest().setCmd(cmd);
                request.getRequest().setMdn(Utility.getMDN(context));
                request.getRequest().setDeviceID(Utility.getIMEIValue(context));
                request.getRequest().setAppversion(Utility.getAppVersion(context));
                request.getRequest().setLocaltime(Utility.getLocalTime());
                request.getRequest().setModel(Utility.getModelName());
                request.getRequest().setFlowtype(flowType);
                // Each request gets its own Header instance.
                request.getRequest().setHeader(new Header());
        }
        return request;
    }

    /**
     * Initialised here so that each factory can call getRequest() on a fresh instance straight
     * away.
     */
    @Expose
    private BaseRequest request = new BaseRequest();

    /**
     * Without a Context no MDN, IMEI or app version is set, and ostype is fixed to "Android".
     */
    public static MVDActiveRequest getNewInstance(String cmd) {
        MVDActiveRequest request  = new MVDActiveRequest();
        request.getRequest().setCmd(cmd);
        request.getRequest().setModel(Utility.getModelName());
        request.getRequest().setOstype("Android");
        request.getRequest().setManufacture(Build.MANUFACTURER);
        request.getRequest().setOsversion(Build.VERSION.RELEASE);
        return request;
    }

    public static MVDActiveRequest getNewInstance(String cmd, Context context, String carrierId, String maker, String model, String carriertitle) {
        MVDActiveRequest request  = new MVDActiveRequest();
        request.getRequest().setCmd(cmd);
        request.getRequest().setMdn(Utility.getMDN(context));
        request.getRequest().setOstype("Android");
        request.getRequest().setDeviceID(Utility.getIMEIValue(context));
        request.getRequest().setAppversion(Utility.getAppVersion(context));
        request.getRequest().setLocaltime(Utility.getLocalTime());
        request.getRequest().setCarrier(carrierId);
        request.getRequest().setMaker(maker);
        // The model comes from the caller here, not from Utility.getModelName().
        request.getRequest().setModel(model);
        request.getRequest().setHeader(new Header());
        return request;
    }

    public BaseRequest getRequest() {
        return request;
    }

    public void setRequest(BaseRequest request) {
        this.request = request;
    }
}
