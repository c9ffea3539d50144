/*
 * Gson model for one order entry, holding the texts from the title and subtitle keys; each is null
 * when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OrderItem {
    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subTitle;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
