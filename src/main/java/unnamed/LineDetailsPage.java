/*
 * Page holding a list of UnblockPurchasePage entries under lineDetails and a ButtonMap3 of actions
 * under ButtonMap; both are null when their keys are missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;

public class LineDetailsPage extends Page {
    @SerializedName("lineDetails")
    private List<UnblockPurchasePage> lineDetails;
    @SerializedName("ButtonMap")
    private ButtonMap3 buttonMap;

    public ButtonMap3 getButtonMap() {
        return buttonMap;
    }

    public List<UnblockPurchasePage> getLineDetails() {
        return lineDetails;
    }
}
