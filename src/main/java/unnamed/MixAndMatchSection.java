/*
 * Extends BottomPromoBase with a list of PlanCard6 cards, a row of tab actions, and header and
 * message text, all bound from JSON by Gson.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.ArrayList;
import java.util.List;

public class MixAndMatchSection extends BottomPromoBase {
    /**
     * Accepts the card array under any of four keys; when several are present, the last one read
     * wins, so planList followed by sections yields the sections array.
     */
    @SerializedName(value = "mixAndMatchPlanList", alternate = {"planList", "fgVoiceDetailList","sections"}) @Expose
    ArrayList<PlanCard6> mixAndMatchPlanList;
    @SerializedName("tab") @Expose
    List<ButtonAction> tab;

    public ArrayList<PlanCard6> getMixAndMatchPlanList() {
        return mixAndMatchPlanList;
    }

    @SerializedName("sectionHeader") @Expose
    private String sectionHeader;
    public String getSectionHeader() {
        return sectionHeader;
    }

    public List<ButtonAction> getTab() {
        return tab;
    }

    public String getSectionMessage() {
        return sectionMessage;
    }

    @SerializedName("sectionMessage") @Expose
    private String sectionMessage;
}
