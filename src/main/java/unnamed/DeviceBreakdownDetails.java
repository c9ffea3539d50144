/*
 * Gson model of one device in a price breakdown: title, description, color, size, subtotal,
 * quantity, message and a list of BreakdownLineItem rows, all held as received text, plus fields
 * from ButtonMapResponse2.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceBreakdownDetails extends ButtonMapResponse2 {

    @SerializedName("deviceTitle")
    private String deviceTitle;

    @SerializedName("description")
    private String description;

    @SerializedName("deviceColor")
    private String deviceColor;

    @SerializedName("deviceSize")
    private String deviceSize;

    /**
     * The key is spelled "subDescrption" and must match the JSON exactly for Gson to fill this
     * field.
     */
    @SerializedName("subDescrption")
    private String subDescrption;

    /**
     * The JSON key "subtotalDue" differs in case from the field name; the annotation, not the
     * field name, sets the mapping.
     */
    @SerializedName("subtotalDue")
    private String subTotalDue;

    @SerializedName("lineItems")
    private List<BreakdownLineItem> lineItems;

    @SerializedName("title")
    private String title;

    /**
     * Either "qty" or "quantity" fills this. It stays text, so no count is parsed.
     */
    @SerializedName(value="qty", alternate={"quantity"})
    private String quantity;

    @SerializedName(value="msg", alternate={"message"})
    private String message;


    public String getDeviceColor() {
        return deviceColor;
    }

    public String getDeviceSize() {
        return deviceSize;
    }

    public String getDeviceTitle() {
        return deviceTitle;
    }

    public String getSubTotalDue() {
        return subTotalDue;
    }

    public List<BreakdownLineItem> getLineItems() {
        return lineItems;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getDescription() {
        return description;
    }

    public String getSubDescrption() {
        return subDescrption;
    }
}
