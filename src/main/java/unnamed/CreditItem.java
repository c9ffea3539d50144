/*
 * Gson fills one coin's four values from keys of the same name, and the getters return them
 * unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One earned credit shown as a coin: its value, coin colour, description and description colour.
 */
public class CreditItem {

    /**
     * A primitive double, so a missing key parses as 0.0 rather than null; the colour fields stay
     * the raw strings sent.
     */
    @SerializedName("creditValue")
    private double creditValue;

    @SerializedName("coinFilledColor")
    private String coinFilledColor;

    @SerializedName("creditDescription")
    private String creditDescription;

    @SerializedName("creditDescriptionColor")
    private String creditDescriptionColor;

    public double getCreditValue() {
        return creditValue;
    }

    public String getCoinFilledColor() {
        return coinFilledColor;
    }

    public String getCreditDescription() {
        return creditDescription;
    }

    public String getCreditDescriptionColor() {
        return creditDescriptionColor;
    }
}
