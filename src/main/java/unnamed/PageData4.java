package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of the mix and match plan comparison: the new plans and the current plans side by side,
 * with a footer note and a learn-more text.
 */
public class PageData4 extends BottomPromoBase {

    @Expose
    @SerializedName("footerNote")
    private String footerNote;

    @Expose
    @SerializedName("learnMoreText")
    private String learnMoreText;

    @Expose
    @SerializedName("newPlanItems")
    private List<ComparePlanItem> newPlanItems;

    @Expose
    @SerializedName("currentPlanItems")
    private List<ComparePlanItem> currentPlanItems;

    public String getFooterNote() {
        return footerNote;
    }

    public String getLearnMoreText() {
        return learnMoreText;
    }

    public List<ComparePlanItem> getNewPlanItems() {
        return newPlanItems;
    }

    public List<ComparePlanItem> getCurrentPlanItems() {
        return currentPlanItems;
    }
}
