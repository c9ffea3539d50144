package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Cost breakdown page: the common page fields plus the total and its currency.
 */
public class CostBreakdownPage extends BasePage4 {

    @Expose
    @SerializedName("totalAmount")
    private String total;

    @Expose
    @SerializedName("currency")
    private String currency;

    public String getTotal() {
        return total;
    }

    public String getCurrency() {
        return currency;
    }
}
