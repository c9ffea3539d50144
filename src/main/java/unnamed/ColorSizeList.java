/*
 * Gson model that extends ButtonResponse with the ProductVariant list read from the colorSizeList
 * JSON key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColorSizeList extends ButtonResponse {
    @SerializedName("colorSizeList")
    List<ProductVariant> colorSizeList;

    public List<ProductVariant> getColorSizeList() {
        return colorSizeList;
    }
}
