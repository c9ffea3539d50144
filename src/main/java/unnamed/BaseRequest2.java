/*
 * Collects device, app and user details once, when a request is constructed, and writes them as
 * the common JSON body of requests. Values come from EngageUtils, EngagePreferences and Engage.
 * toJson builds a new object on each call, so callers can add their own keys to it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

import org.json.JSONObject;

class BaseRequest2 {

    private static String logTag = "ENGAGE-BaseRequest";
    private String applicationId;
    String applicationVersion;
    String sdkVersion;
    private String deviceName;
    private String os;
    String osVersion;
    private String timeZone;
    private String locale;
    private String connectionType;
    private String networkMode;
    private String packageName;
    private String deviceModel;
    boolean pushEnabled;
    private UUID deviceInstanceId;
    String externalUserId;

    /**
     * Values are captured at construction. A request that is stored and sent later still carries
     * the values from when it was built.
     */
    BaseRequest2(Context context) {
        this.applicationId = EngageUtils.getApplicationId(context);
        // An empty or null app version becomes "", so the field is always a string.
        this.applicationVersion = !TextUtils.isEmpty(EngageUtils.getAppVersion(context)) ? EngageUtils.getAppVersion(context) : "";
        this.sdkVersion = EngageUtils.getSdkVersion();
        this.deviceName = EngageUtils.getDeviceName();
        this.os = "Android";
        this.osVersion = EngageUtils.getOsVersion();
        this.timeZone = EngageUtils.getTimeZone();
        this.locale = EngageUtils.getLocale();
        this.connectionType = EngageUtils.getConnectionType(context);
        this.networkMode = EngageUtils.getNetworkMode(context);
        this.packageName = EngageUtils.getPackageName(context);
        this.deviceModel = EngageUtils.getDeviceModel();
        this.pushEnabled = EngageUtils.isPushEnabled(context);
        this.deviceInstanceId = EngagePreferences.getInstance(context).getDeviceInstanceId();
        // externalUserId comes from Engage.getClientId at construction time.
        externalUserId = Engage.getClientId();
    }

    protected JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("application", this.applicationId);
            json.put("applicationVersion", this.applicationVersion);
            json.put("sdkVersion", this.sdkVersion);
            json.put("deviceName", this.deviceName);
            json.put("os", this.os);
            json.put("osVersion", this.osVersion);
            json.put("timeZone", this.timeZone);
            json.put("locale", this.locale);
            json.put("connectionType", this.connectionType);
            json.put("networkMode", this.networkMode);
            json.put("packageName", this.packageName);
            json.put("deviceModel", this.deviceModel);
            json.put("pushEnabled", this.pushEnabled);
            // Android's JSONObject keeps the UUID as an object and writes its toString text; a
            // null value removes the key instead.
            json.put("deviceInstanceId", this.deviceInstanceId);
            json.put("externalUserId", this.externalUserId);
        } catch (Exception e) {
            Log.e(logTag, "Error populating JSON base Request", e);
        }
        return json;
    }
}
