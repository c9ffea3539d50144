package unnamed;

import android.util.Log;

import java.util.Locale;

import org.json.JSONObject;

//Base class for Engage API responses
public class BaseResponse2 {
    private String transactionId;
    private int statusCode;
    private String statusMessage;

    /**
     * Parses a JSONObject response instance into the generic BaseResponse2 type
     *
     * @return an instance for the generic BaseResponse2 type
     */
    protected static BaseResponse2 parseResponse(final JSONObject response,
                                                Class<? extends BaseResponse2> clazz) {
        // clazz needs an accessible no-argument constructor. Any failure is logged and returns
        // null, so callers must handle null. Missing keys give "" or 0.
        BaseResponse2 baseResponse = null;
        try {
            baseResponse = clazz.newInstance();
            baseResponse.transactionId = response.optString("transactionId");
            baseResponse.statusCode = response.optInt("statusCode");
            baseResponse.statusMessage = response.optString("statusMessage");

            String.format(Locale.US, "%s, Type=%s", baseResponse, clazz.getName());
        } catch (Exception e) {
            String.format(Locale.US, "Error parsing BaseResponse JSON=%s", response);
            Log.w("ENGAGE-BaseResponse", "Error parsing BaseResponse");
        }
        return baseResponse;
    }

    //<editor-fold desc="Object Implementation">
    @Override
    public String toString() {
        return String.format(Locale.US, "TransactionId=%s, StatusCode=%d, StatusMessage=%s",
                transactionId, statusCode, statusMessage);
    }
    //</editor-fold>
}
