/*
 * Gson model of QR pass code data: the code value, its expiry, an error correction setting and a
 * logo name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Models and returns a QR code data
 */
public class QrCodeInfo {

    @SerializedName("qrcodevalue")
    private String qrCodeValue;
    @SerializedName("expirytime")
    private String expiryTime;
    @SerializedName("errorCorrection")
    private String errorCorrection;
    @SerializedName("logoName")
    private String logoName;

    public String getQrCodeValue() {
        return qrCodeValue;
    }

    /**
     * Parses the stored text on every call; for example, "90" gives 90L. Null or non-numeric text
     * throws a NumberFormatException.
     */
    public Long getExpiryTime() {
        return Long.parseLong(expiryTime);
    }

    public String getErrorCorrection() {
        return errorCorrection;
    }

    public String getLogoName() {
        return logoName;
    }
}
