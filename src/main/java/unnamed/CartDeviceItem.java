package unnamed;

/**
 * One device in the cart passed to the live chat agent: its title, finance term and category.
 */
public class CartDeviceItem {
    private final String deviceTitle;
    private final String financeTerm;
    private final String category;

    public CartDeviceItem(String deviceTitle, String financeTerm, String category) {
        this.deviceTitle = deviceTitle;
        this.financeTerm = financeTerm;
        this.category = category;
    }

    public String getDeviceTitle() {
        return deviceTitle;
    }

    public String getFinanceTerm() {
        return financeTerm;
    }

    public String getCategory() {
        return category;
    }
}
