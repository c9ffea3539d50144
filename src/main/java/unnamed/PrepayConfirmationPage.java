package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The "Page" of a prepay confirmation response: a confirmation page with the subtitle and footer
 * shown around its message. Absent keys give null.
 */
public class PrepayConfirmationPage extends ConfirmationPage2 {

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("footer")
    private String footer;

    public String getSubtitle() {
        return subtitle;
    }

    public String getFooter() {
        return footer;
    }
}
