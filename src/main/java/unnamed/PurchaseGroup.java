/*
 * Groups purchase details under a title and subtitle, reading them from the childItems list, which
 * is null rather than empty when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseGroup {
    @SerializedName("title")
    private String title;
    @SerializedName("subTitle")
    private String subTitle;
    @SerializedName("childItems")
    private List<PurchaseDetail> childItems;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<PurchaseDetail> getChildItems() {
        return childItems;
    }
}
