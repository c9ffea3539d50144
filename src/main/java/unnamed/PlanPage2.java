/*
 * A CommonPage that describes one plan: a list of plan cards, a subtitle, a plan line, a price and
 * price note, a title, a top image URL and two flags. Every field carries @Expose, so all of them
 * survive a Gson setup that keeps only exposed fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanPage2 extends CommonPage {

    /**
     * Gson fills this list from "additionalPlanDetails" or "details"; if both appear, the one read
     * last wins.
     */
    @Expose
    @SerializedName(value = "additionalPlanDetails", alternate = {"details"})
    private List<PlanCard4> additionalPlanDetails;

    @Expose
    @SerializedName(value = "subtitle")
    private String subtitle;

    /**
     * Primitive flags stay false when their keys are absent, so a missing key cannot be told from
     * false.
     */
    @Expose
    @SerializedName(value = "showSeparator")
    private boolean showSeparator;

    @Expose
    @SerializedName(value = "plan_line")
    private String planLine;

    @Expose
    @SerializedName(value = "price")
    private String price;

    /**
     * The key is "topImageurl" with a lowercase "url"; Gson names are case-sensitive, so
     * "topImageUrl" in the JSON would not fill this field.
     */
    @Expose
    @SerializedName(value = "topImageurl")
    private String topImageUrl;

    @Expose
    @SerializedName(value = "planTitle")
    private String planTitle;

    @Expose
    @SerializedName(value = "priceNote")
    private String priceNote;

    @Expose
    @SerializedName(value = "selected")
    private boolean selected;

    public List<PlanCard4> getAdditionalPlanDetails() {
        return additionalPlanDetails;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTopImageUrl() {
        return topImageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getPlanLine() {
        return planLine;
    }

    public boolean isShowSeparator() {
        return showSeparator;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public String getPriceNote() {
        return priceNote;
    }

    public boolean isSelected() {
        return selected;
    }
}
