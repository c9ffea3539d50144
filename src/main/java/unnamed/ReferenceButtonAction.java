package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

/**
 * A button action that also carries reference data, such as the configuration of a live stream.
 */
public class ReferenceButtonAction extends ButtonAction {
    @SerializedName("referenceData")
    private ReferenceData referenceData;

    public ReferenceData getReferenceData() {
        return referenceData;
    }
}
