/*
 * Holds one Integer read from key "SS-RSRP", which is no valid Java name; null when absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignalStrength2 {
    @Expose
    @SerializedName("SS-RSRP")
    private Integer ssRsrp;

    public SignalStrength2() {
        super();
    }

    public Integer getSsRsrp() {
        return ssRsrp;
    }
}
