/*
 * Module whose "priceList" key holds PriceTerm entries; a missing key gives null, not an empty
 * list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PricingModule extends BaseModule2 {

    @SerializedName("priceList")
    private List<PriceTerm> priceList;

    public List<PriceTerm> getPriceList() {
        return priceList;
    }


}
