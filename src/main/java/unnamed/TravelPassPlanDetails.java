/*
 * Adds three titles and three descriptions, numbered 1 to 3, to PrepayPage, each read as a string
 * from the key of the same name and null when that key is absent. Nothing ties a title to a
 * description beyond the shared number, so callers handle a missing half on its own.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TravelPassPlanDetails extends PrepayPage {
    @SerializedName("title1")
    private String title1;

    @SerializedName("description1")
    private String description1;

    @SerializedName("title2")
    private String title2;

    @SerializedName("description2")
    private String description2;

    @SerializedName("title3")
    private String title3;

    @SerializedName("description3")
    private String description3;

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public String getTitle3() {
        return title3;
    }

    public String getDescription1() {
        return description1;
    }

    public String getDescription2() {
        return description2;
    }

    public String getDescription3() {
        return description3;
    }
}
