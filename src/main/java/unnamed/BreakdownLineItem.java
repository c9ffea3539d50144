/*
 * Gson model of one breakdown line: a title, an amount, a description read from the "desc" key and
 * two strike price texts, plus the fields inherited from ButtonMapResponse2.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BreakdownLineItem extends ButtonMapResponse2{

    @SerializedName("title")
    private String title;

    @SerializedName("amount")
    private String amount;

    @SerializedName("desc")
    private String description;

    @SerializedName("strikePrice")
    private String strikePrice;

    @SerializedName("descStrikePrice")
    private String descStrikePrice;


    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getStrikePrice() {
        return strikePrice;
    }

    public String getDescStrikePrice() {
        return descStrikePrice;
    }
}
