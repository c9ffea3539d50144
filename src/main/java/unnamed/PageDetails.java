/*
 * Page model that extends BaseModel2 with three description strings, top and bottom
 * StrikeoutButtonAction lists, a ProductItem4 list and a list of plain link actions. Gson fills
 * all of them, and the getters return them unchanged.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class PageDetails extends BaseModel2 {
    @SerializedName("description1")
    private String description1;
    @SerializedName("description2")
    private String description2;
    /**
     * Read from either description3 or returnPolicyTitle. If both appear, the one processed last
     * wins, and serialization writes only description3.
     */
    @SerializedName(value = "description3", alternate = "returnPolicyTitle")
    private String description3;
    @Expose
    @SerializedName("bottomLinks")
    List<StrikeoutButtonAction> bottomLinks;
    @Expose
    @SerializedName("topLinks")
    List<StrikeoutButtonAction> topLinks;
    /**
     * This list, topLinks and bottomLinks are package-visible, so code in this package can read
     * them without the getters.
     */
    @SerializedName("ItemDetailsList")
    List<ProductItem4> itemDetailsList;
    @SerializedName("Links")
    private List<ButtonActionWithExtraParams> links;

    public List<ProductItem4> getItemDetailsList() {
        return itemDetailsList;
    }

    public List<StrikeoutButtonAction> getTopLinks() {
        return topLinks;
    }

    public List<StrikeoutButtonAction> getBottomLinks() {
        return bottomLinks;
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

    public List<ButtonActionWithExtraParams> getLinks() {
        return links;
    }
}
