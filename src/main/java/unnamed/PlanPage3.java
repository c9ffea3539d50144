/*
 * Gson model of the plan page. The section list, plan name, plan price and bottom message are read
 * from JSON keys of the same names, on top of the base page fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanPage3 extends BasePage4 {

    @SerializedName("sectionList")
    @Expose
    private List<SectionItem2> sectionList;

    @SerializedName("planName")
    @Expose
    private String planName;

    public List<SectionItem2> getSectionList() {
        return sectionList;
    }




    public String getPlanName(){
        return planName;
    }

    public PriceInfo2 getPlanPrice() {
        return planPrice;
    }

    @SerializedName("planPrice")
    @Expose
    PriceInfo2 planPrice;
    public String getBottomMessage() {
        return bottomMessage;
    }

    @SerializedName("bottomMessage")
    @Expose
    private String bottomMessage;

}
