/*
 * Request body reporting device status, with a RequestParams object under the JSON key
 * "RequestParams". That inner object gathers feature flags, permission strings, a country name, a
 * version string, a nested DeviceNetworkInfo, a map of next steps and a list of fall detection
 * stats. Callers create it through an enclosing instance, fill it with setters and attach it with
 * setRequestParams. Several keys differ from their field names, so the annotations fix the wire
 * format.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.ubiquitous.models.FallDetectionStats;

import java.util.List;
import java.util.Map;

public class DeviceStatusRequest {
    @SerializedName("RequestParams")
    private RequestParams requestParams;

    public void setRequestParams(RequestParams requestParams) {
        this.requestParams = requestParams;
    }


    /**
     * Non-static inner class: it needs an enclosing DeviceStatusRequest, as in request.new
     * RequestParams(), and it has no getters, so its values leave only through serialization.
     */
    public class RequestParams {

        @SerializedName("countryName")
        private String countryName;
        /**
         * Location service state is a String rather than a boolean, so the JSON carries whatever
         * text the caller passes in.
         */
        @SerializedName("locationServiceEnabled")
        private String locationServiceEnabled;
        /**
         * Serialized as "wifi", not under the field name.
         */
        @SerializedName("wifi")
        private boolean wifiEnabled;
        @SerializedName("pushEnabled")
        private boolean pushEnabled;
        @SerializedName("deviceNetworkInfo")
        private DeviceNetworkInfo deviceNetworkInfo;
        @SerializedName("vzCloudAppInstalled")
        private boolean vzCloudAppInstalled;
        @SerializedName("roamingEnabled")
        private boolean roamingEnabled;
        @SerializedName("zenkeySupport")
        private boolean zenkeySupport;
        /**
         * Serialized as "enableTouchId", while the setter setTouchIdEnabled follows the field name
         * rather than the key.
         */
        @SerializedName("enableTouchId")
        private boolean touchIdEnabled;
        /**
         * The key writes the acronym in capitals, "autoDHCEnabled", while the field and setter use
         * autoDhc.
         */
        @SerializedName("autoDHCEnabled")
        private boolean autoDhcEnabled;

        @SerializedName("frontCameraPermission")
        private String frontCameraPermission;

        @SerializedName("zenkeyTermsAccepted")
        private boolean zenkeyTermsAccepted;

        /**
         * The setters store the map and list references as passed, so changes the caller makes
         * before serialization show up in the JSON.
         */
        @SerializedName("selfInstallNextStep")
        private Map<String, String> selfInstallNextStep;
        @SerializedName("fallDetectionStatList")
        private List<FallDetectionStats> fallDetectionStatList;

        @SerializedName("mvsVersion")
        private String mvsVersion;

        public void setAutoDhcEnabled(boolean autoDhcEnabled) {
            this.autoDhcEnabled = autoDhcEnabled;
        }

        public void setTouchIdEnabled(boolean touchIdEnabled) {
            this.touchIdEnabled = touchIdEnabled;
        }

        public void setLocationServiceEnabled(String locationServiceEnabled) {
            this.locationServiceEnabled = locationServiceEnabled;
        }

        public void setPushEnabled(boolean pushEnabled) {
            this.pushEnabled = pushEnabled;
        }

        public void setWifiEnabled(boolean wifiEnabled) {
            this.wifiEnabled = wifiEnabled;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setDeviceNetworkInfo(DeviceNetworkInfo deviceNetworkInfo) {
            this.deviceNetworkInfo = deviceNetworkInfo;
        }

        public void setVzCloudAppInstalled(boolean vzCloudAppInstalled) {
            this.vzCloudAppInstalled = vzCloudAppInstalled;
        }

        public void setRoamingEnabled(boolean roamingEnabled) {
            this.roamingEnabled = roamingEnabled;
        }

        public void setFrontCameraPermission(String frontCameraPermission) {
            this.frontCameraPermission = frontCameraPermission;
        }

        public void setSelfInstallNextStep(Map<String, String> selfInstallNextStep) {
            this.selfInstallNextStep = selfInstallNextStep;
        }

        public void setFallDetectionStatList(List<FallDetectionStats> fallDetectionStatList) {
            this.fallDetectionStatList = fallDetectionStatList;
        }

        public void setZenkeySupport(boolean zenkeySupport) {
            this.zenkeySupport = zenkeySupport;
        }

        public void setMvsVersion(String mvsVersion) {
            this.mvsVersion = mvsVersion;
        }

        public void setZenkeyTermsAccepted(boolean zenkeyTermsAccepted) {
            this.zenkeyTermsAccepted = zenkeyTermsAccepted;
        }
    }

}
