/*
 * Maps JSON shaped as {"Activation": {"Status": ...}}, so getActivation() returns the nested
 * ActivationStatus, or null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivationWrapper {
    @Expose
    @SerializedName("Activation")
    private ActivationStatus activation;

    public ActivationWrapper() {
        super();
    }

    public ActivationStatus getActivation() {
        return activation;
    }
}
