/*
 * Gson holder wrapping the autopay terms page, read from "viewAutopayTncPR" as a TextDescription.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AutopayTncPages {

    @SerializedName(value = "viewAutopayTncPR")
    private TextDescription viewAutopayTncPr;

    public TextDescription getViewAutopayTncPr() {
        return viewAutopayTncPr;
    }
}
