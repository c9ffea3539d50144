/*
 * Serializes a DeviceInfoPayload under the JSON key "request". create() returns an instance whose
 * payload already exists, so callers can fill it through getRequest() without a null check.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadRequest {

    @SerializedName("request")
    @Expose
    private DeviceInfoPayload request = new DeviceInfoPayload();

    public static UploadRequest create() {
        return new UploadRequest();
    }

    public DeviceInfoPayload getRequest() {
        return request;
    }
}
