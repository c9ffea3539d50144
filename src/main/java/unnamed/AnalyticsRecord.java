/*
 * Builds one analytics record describing the device and app, then stores or sends it.
 * AnalyticsRecordBuilder collects optional device values into a RecordPayload and passes it to the
 * constructor. The constructor's setters fill the rest from DeviceInfo17, PermissionUtils3, the
 * package manager, the display and the battery. Setters that assign only when the field is null
 * keep builder values, while the others overwrite them. The finished payload becomes a checksum
 * through DataEncryptor.encrypt and is then dropped. The record is then put to the Wearable data
 * layer on a wear device or saved in AnalyticsDatabase as an hr record.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AnalyticsRecord {
    /**
     * Serialized as ey and e; because payload is null after construction and Gson skips null
     * fields by default, these are the only keys written.
     */
    @SerializedName("ey")
    public String enabled = "true";
    @SerializedName("e")
    public String checksum;
    /**
     * Working state used only during construction; it is set to null before the record is
     * serialized.
     */
    public RecordPayload payload;

    private AnalyticsRecord() {
    }


    /**
     * Any exception, such as getPackageInfo failing to find the package, ends construction
     * silently. The record is then neither sent nor saved, and the caller still receives the
     * half-built object.
     */
    private AnalyticsRecord(Context context, Map<String, String> eventData, GoogleApiClient googleApiClient, RecordPayload payload) {
        try {
            if (payload != null) {
                this.payload = payload;
            } else {
                this.payload = new RecordPayload();
            }

            // Captured first because payload is set to null further down, after which getSessionId
            // would fail.
            String mSessionId = this.payload.sessionId;
            String sAppName = this.payload.appName;
            onPrepare(context);
            setMdn(DeviceInfo17.getInstance(context).getMDN());
            setImei(DeviceInfo17.getInstance(context).getImei());
            setTimeZone(DeviceInfo17.getInstance(context).getGmtOffset());
            // Needs the IMEI set just above. IMEI 123 and session s1 give 123-s1, and a missing
            // IMEI gives null-s1.
            setUuid(getImei() + "-" + getSessionId());

            setNetwork(DeviceInfo17.getInstance(context).getNetworkOperatorName());
            PackageManager manager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            setAppVersion(info.versionName);
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            display.getMetrics(metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;
            setOs("Android");
            setOsVersion(Build.VERSION.RELEASE);
            // A build id from the builder wins, because setBuildId assigns only when the field is
            // null.
            setBuildId(getBuildId());
            setResolution(width + "x" + height);
            setDensityBucket(metrics.densityDpi);
            setModelNumber(android.os.Build.MODEL);
            setMake(android.os.Build.MANUFACTURER);
            updateBattery(context);
            setSimMccMnc(DeviceInfo17.getInstance(context).getSIMMCCMNC(context));
            setSimOperatorName(DeviceInfo17.getInstance(context).getSimOperatorName());
            setNetworkMccMnc(DeviceInfo17.getInstance(context).getNetworkMCCMNC(context));
            setRoaming(DeviceInfo17.getInstance(context).hasTelephony(context) && ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).isNetworkRoaming());
            setSerial(PermissionUtils3.getSerial(context));
            // Masked sizes 0 to 3 are undefined, small, normal and large, so only xlarge screens
            // count as not small.
            setSmallScreen((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) <= 3);
            setOperatorName(DeviceInfo17.getInstance(context).getNetworkOperatorName());
            setCountryCode(DeviceInfo17.getInstance(context).getCountryCode());
            setPlatform("ap");
            setLanguage();
            this.payload.eventData = eventData;
            // The checksum covers the payload including eventData, so every field must be set
            // before this line. Clearing payload afterwards keeps the raw values out of the JSON.
            this.checksum = DataEncryptor.encrypt(this.payload.toString());
            this.payload = null;
            String record = this.toString();

            // On a wear device with a client, the JSON is published under the /record path with
            // the key names shown, and the put is not awaited. Otherwise it is saved with type hr,
            // so a session keeps only its first such record.
            if (DeviceInfo17.getInstance(context).isWearDevice() && googleApiClient != null) {
                PutDataMapRequest putDataMapRequest = PutDataMapRequest.create("/record");
                putDataMapRequest.getDataMap().putString("recored_type", "hr");
                putDataMapRequest.getDataMap().putString("recored_value", record);
                putDataMapRequest.getDataMap().putString("record_session", mSessionId);
                putDataMapRequest.getDataMap().putString("Record_app_name", sAppName);
                PutDataRequest request = putDataMapRequest.asPutDataRequest();
                Wearable.DataApi.putDataItem(googleApiClient, request);
            } else {
                AnalyticsDatabase.getInstance(context).saveRecord("hr", record, mSessionId, sAppName);
            }
        } catch (Exception e) {
        }
    }



    /**
     * A null serial leaves the field unset.
     */
    private void setSerial(String serial) {
        if (serial != null)
            this.payload.serial = serial;
    }

    private void setPlatform(String currentPlatform) {
        payload.platform = currentPlatform;
    }

    private void setCountryCode(String country) {
        String country_code = PermissionUtils3.formatValue(country);
        payload.countryCode = country_code;

    }

    /**
     * Keeps a density set by the builder. Values outside the listed constants, such as 420 dpi,
     * fall back to hdpi.
     */
    private void setDensityBucket(int densityDpi) {
        if (payload.density != null)
            return;
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                payload.density = "ldpi";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                payload.density = "mdpi";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                payload.density = "hdpi";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                payload.density = "xhdpi";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                payload.density = "xxhdpi";
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                payload.density = "xxxhdpi";
                break;
            default:
                payload.density = "hdpi";
        }
    }


    /**
     * Each with method creates the payload on first use. build hands its own payload object to the
     * record, so a second build reuses a payload the first already filled, and the null-guarded
     * setters keep those values.
     */
    public static class AnalyticsRecordBuilder {
        private RecordPayload data;

        public AnalyticsRecordBuilder() {

        }

        public AnalyticsRecordBuilder withImei(String imei) {
            if (this.data == null) data = new RecordPayload();
            this.data.imei = imei;
            return this;
        }

        public AnalyticsRecordBuilder withOsVersion(String osVersion) {
            if (this.data == null) data = new RecordPayload();
            this.data.osVersion = osVersion;
            return this;
        }

        public AnalyticsRecordBuilder withBuildId(String build) {
            if (this.data == null) data = new RecordPayload();
            this.data.buildId = build;
            return this;
        }

        public AnalyticsRecordBuilder withResolution(String resolution) {
            if (this.data == null) data = new RecordPayload();
            this.data.resolution = resolution;
            return this;
        }

        public AnalyticsRecordBuilder withDensity(String density) {
            if (this.data == null) data = new RecordPayload();
            this.data.density = density;
            return this;
        }

        public AnalyticsRecordBuilder withModelNumber(String modelNumber) {
            if (this.data == null) data = new RecordPayload();
            this.data.modelNumber = modelNumber;
            return this;
        }

        public AnalyticsRecordBuilder withMake(String make) {
            if (this.data == null) data = new RecordPayload();
            this.data.make = make;
            return this;
        }

        public AnalyticsRecord build(String sessionId, Context context, String appName, Map<String, String> eventData, GoogleApiClient googleApiClient) {
            if (this.data == null) data = new RecordPayload();

            data.sessionId = sessionId;
            data.appName = appName;
            return new AnalyticsRecord(context, eventData, googleApiClient, data);
        }
    }

    /**
     * HTML escaping is off, so characters such as = or < in the checksum are written literally
     * rather than as unicode escapes.
     */
    @Override
    public String toString() {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(this);
    }

    String getImei() {
        return this.payload.imei;
    }

    void setImei(String imei) {
        if (this.payload.imei == null)
            this.payload.imei = imei;
    }

    void setUuid(String UUID) {
        this.payload.uuid = UUID;

    }

    void setTimeZone(String timeZone) {
        this.payload.timeZone = timeZone;
    }

    void setSmallScreen(boolean small) {
        this.payload.smallScreen = small;
    }

    void setMake(String make) {
        if (this.payload.make == null)
            this.payload.make = make;
    }

    String getSessionId() {
        return this.payload.sessionId;
    }

    void setMdn(String mdn) {
        this.payload.mdn = mdn;
    }

    void setAppVersion(String version) {
        payload.appVersion = version;
    }

    void setOs(String OS) {
        payload.os = OS;
    }

    void setOsVersion(String osVersion) {
        if (this.payload.osVersion == null)
            this.payload.osVersion = osVersion;
    }

    void setBuildId(String buildId) {
        if (this.payload.buildId == null)
            this.payload.buildId = buildId;
    }

    public void setSimMccMnc(String simMCCMNC) {
        if (this.payload.simMccMnc == null)
            this.payload.simMccMnc = simMCCMNC;
    }

    public void setNetworkMccMnc(String networkMCCMNC) {
        if (this.payload.networkMccMnc == null)
            this.payload.networkMccMnc = networkMCCMNC;
    }


    public void setSimOperatorName(String simOperatorName) {
        if (this.payload.simOperatorName == null)
            this.payload.simOperatorName = simOperatorName;
    }

    public void setRoaming(boolean roaming) {
        this.payload.roaming = roaming;
    }

    /**
     * Returns an empty string only if reading Build.ID throws.
     */
    public static String getBuildId() {
        String build = "";
        try {
            build = Build.ID;
        } catch (Exception e) {
        }

        return build;
    }

    void setModelNumber(String modelNumber) {
        if (this.payload.modelNumber == null)
            this.payload.modelNumber = modelNumber;
    }

    void setNetwork(String network) {
        String mNetwork = PermissionUtils3.formatValue(network);
        this.payload.network = mNetwork;
    }

    void setBatteryLevel(String batteryLevel) {
        String battery = PermissionUtils3.formatValue(batteryLevel);
        this.payload.batteryLevel = battery;

    }

    public void setOperatorName(String operatorName) {
        String operator = PermissionUtils3.formatValue(operatorName);
        this.payload.operatorName = operator;

    }

    private void setResolution(String resolution) {
        if (this.payload.resolution == null)
            this.payload.resolution = resolution;
    }

    /**
     * Always en, whatever the device locale.
     */
    private void setLanguage() {
        this.payload.language = "en";
    }

    /**
     * registerReceiver with a null receiver registers nothing and returns the sticky battery
     * intent. Level 45 with scale 100 gives 45.0, and missing extras give -1.0. A null context, a
     * null intent or any exception leaves the level unset.
     */
    private void updateBattery(Context context) {
        if (context == null) {
            return;
        }

        try {
            Context mainContext = context.getApplicationContext();
            Intent batteryIntent = mainContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (batteryIntent != null) {
                int state = batteryIntent.getIntExtra("level", -1);
                double scale = batteryIntent.getIntExtra("scale", -1);
                double level = -1;
                if (state >= 0 && scale > 0) {
                    level = ((state * 100) / scale);
                }
                setBatteryLevel("" + level);
            }
        } catch (Exception e) {
        }
    }

    public void onPrepare(Context context) {
    }

}
