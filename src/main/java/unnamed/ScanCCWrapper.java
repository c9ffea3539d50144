/*
 * Outer object through which Gson reaches the card-scan page under a single key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Class ScanCCWrapper.
 */
public class ScanCCWrapper {

    @SerializedName("scanCCPR")
    private ScanCreditCard scanCC;

    public ScanCreditCard getScanCC() {
        return scanCC;
    }
}
