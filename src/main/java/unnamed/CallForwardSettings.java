/*
 * Two strings that Gson writes under the keys "fwdCallFromNumber" and "enableDisable".
 * enableDisable is text, not a boolean, so the caller supplies the exact value wanted.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CallForwardSettings {
    @SerializedName("fwdCallFromNumber")
    private String forwardCallFromNumber;
    @SerializedName("enableDisable")
    private String enableDisable;

    public void setForwardCallFromNumber(String forwardCallFromNumber) {
        this.forwardCallFromNumber = forwardCallFromNumber;
    }

    public void setEnableDisable(String enableDisable) {
        this.enableDisable = enableDisable;
    }
}
