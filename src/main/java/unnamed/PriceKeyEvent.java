package unnamed;

/**
 * Bus event carrying the price key (network type) picked on the pricing screen to the gridwall
 * and the product pages.
 */
public class PriceKeyEvent {
    private String priceKey;

    public String getPriceKey() {
        return priceKey;
    }

    public void setPriceKey(String priceKey) {
        this.priceKey = priceKey;
    }
}
