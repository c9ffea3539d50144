/*
 * Holds a single PriceMap through a getter and setter; getPriceMap returns null until setPriceMap
 * is called.
 */
package unnamed;

import com.cybemex.mobilefirst.visitus.models.productdetails.price.PriceMap;

public class PriceMapHolder {
    private PriceMap priceMap;

    // Getter
    public PriceMap getPriceMap() {
        return priceMap;
    }

    // Setter
    public void setPriceMap(PriceMap priceMap) {
        this.priceMap = priceMap;
    }
}
