/*
 * Gson model that extends ButtonResponse with a list of PriceOption entries read from the
 * priceList key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductPricing extends ButtonResponse {
    @SerializedName("priceList")
    private List<PriceOption> priceList;



    public List<PriceOption> getPriceList() {
        return priceList;
    }
}
