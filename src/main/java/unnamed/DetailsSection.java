/*
 * Pairs a details title with its body text, both read from JSON by Gson and returned unchanged;
 * PlanCard7 holds a list of these.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailsSection
{
    @SerializedName("details")
    @Expose
    private String details;
    @SerializedName("detailsTitle")
    @Expose
    private String detailsTitle;

    public String getDetailsTitle() {
        return detailsTitle;
    }

    public String getDetails() {
        return details;
    }
}
