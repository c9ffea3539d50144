/*
 * Holds one price as text, exactly as the JSON sends it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Price information
 */
public class PriceInfo3 {

    @SerializedName("price")
    private String price;

    public String getPrice() {
        return price;
    }
}
