/*
 * Gson model of one plan section: a title and the list of product items shown under it, read from
 * the title and productList keys.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SectionItem2 {

    @SerializedName("productList")
    @Expose
    private List<PlanDetailsItemData> productList;


    public List<PlanDetailsItemData>getProductList() {
        return productList;
    }

    public String getTitle() {
        return title;
    }

    @SerializedName("title")
    @Expose
    String title;

}
