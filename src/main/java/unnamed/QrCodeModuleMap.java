/*
 * Maps the JSON key "RtlQRVZPassCode" to the QR pass code data carried by the express store
 * response.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Contains qr code data
 */
public class QrCodeModuleMap {

    @SerializedName("RtlQRVZPassCode")
    private QrCodeInfo qrPassCode;

    public QrCodeInfo getQrPassCode() {
        return qrPassCode;
    }
}
