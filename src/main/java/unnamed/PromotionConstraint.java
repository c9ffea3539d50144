package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One side constraint of a promotion object: what it is tied to, its type, value and unit.
 */
public class PromotionConstraint {

    @SerializedName("to")
    private String to;

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private Double value;

    @SerializedName("unit")
    private String unit;

    public String getTo() {
        return to;
    }

    public String getType() {
        return type;
    }

    public Double getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }
}
