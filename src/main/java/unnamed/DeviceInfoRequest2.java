/*
 * Request body for device information. The outer object puts RequestParams under the key
 * "RequestParams", and those params nest a DeviceNetworkInfo, which in turn nests network and
 * device details. Callers fill the inner params through setters and attach them with
 * setRequestParams before serializing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceInfoRequest2 {

    @SerializedName("RequestParams")
    private RequestParams requestParams;

    public void setRequestParams(RequestParams requestParams) {
        this.requestParams = requestParams;
    }

    /**
     * Non-static inner class, so an instance can only be made through an enclosing
     * DeviceInfoRequest2, as in request.new RequestParams().
     */
    public class RequestParams {

        @SerializedName("locationServiceEnabled")
        private String locationServiceEnabled;
        /**
         * The wire key is "wifi" although the field is wifiEnabled, so renaming the field leaves
         * the JSON unchanged.
         */
        @SerializedName("wifi")
        private boolean wifiEnabled;
        @SerializedName("pushEnabled")
        private boolean pushEnabled;
        @SerializedName("deviceNetworkInfo")
        private DeviceNetworkInfo deviceNetworkInfo;

        public void setLocationServiceEnabled(String locationServiceEnabled) {
            this.locationServiceEnabled = locationServiceEnabled;
        }

        public void setPushEnabled(boolean pushEnabled) {
            this.pushEnabled = pushEnabled;
        }

        public void setWifiEnabled(boolean wifiEnabled) {
            this.wifiEnabled = wifiEnabled;
        }

        public void setDeviceNetworkInfo(DeviceNetworkInfo deviceNetworkInfo) {
            this.deviceNetworkInfo = deviceNetworkInfo;
        }
    }

}
