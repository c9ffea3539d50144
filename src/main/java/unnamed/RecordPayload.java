package unnamed;

import com.google.gson.GsonBuilder;

import java.util.Map;

/**
 * Device, session and event values of one analytics record. AnalyticsRecord fills it and takes its
 * checksum over the JSON form that toString gives.
 */
public class RecordPayload {
    public String sessionId;
    public String appName;
    public String appVersion;
    public String uuid;
    public String mdn;
    public String imei;
    public String serial;
    public String make;
    public String modelNumber;
    public String os;
    public String osVersion;
    public String buildId;
    public String platform;
    public String resolution;
    public String density;
    public boolean smallScreen;
    public String timeZone;
    public String language;
    public String countryCode;
    public String network;
    public String networkMccMnc;
    public String simMccMnc;
    public String simOperatorName;
    public String operatorName;
    public boolean roaming;
    public String batteryLevel;
    public Map<String, String> eventData;

    @Override
    public String toString() {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(this);
    }
}
