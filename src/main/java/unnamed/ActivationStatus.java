/*
 * Holds the single string read from the JSON key "Status", the inner object of ActivationWrapper's
 * "Activation" key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivationStatus {
    @Expose
    @SerializedName("Status")
    private String status;

    public ActivationStatus() {
        super();
    }

    public String getStatus() {
        return status;
    }
}
