/*
 * Adds to BasePage4 a start date label and a maxDate value, both kept as unparsed strings exactly
 * as Gson read them.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanStartDate extends BasePage4 {

    @SerializedName("planStartDateLbl")
    @Expose
    String planStartDateLbl;

    @SerializedName("maxDate")
    @Expose
    String maxDate;


    public String getPlanStartDateLbl() {
        return planStartDateLbl;
    }


    public String getMaxDate() {
        return maxDate;
    }
}
