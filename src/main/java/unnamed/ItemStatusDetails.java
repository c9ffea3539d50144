/*
 * Holds one status block read by Gson: a status text, a label, a description, a colour, a link
 * action and a list of ShipmentItem details. Getters return the parsed values unchanged. equals
 * and hashCode both use all six fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class ItemStatusDetails {

    /**
     * Filled from "statusDescription" or else "description". If both keys arrive, Gson keeps the
     * last one it processes.
     */
    @SerializedName(value = "statusDescription", alternate = "description")
    private String description;

    /**
     * The Java names differ from the keys: "status" fills message, and "label" fills title.
     */
    @SerializedName(value = "status")
    private String message;

    @SerializedName(value = "label")
    private String title;

    @SerializedName(value = "link", alternate = "Link")
    private ButtonActionWithExtraParams link;

    @SerializedName(value = "statusColor")
    private String statusColor;

    @SerializedName(value = "itemDetailsList")
    private List<ShipmentItem> itemDetailsList;

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ButtonActionWithExtraParams getLink() {
        return link;
    }

    public List<ShipmentItem> getItemDetailsList() {
        return itemDetailsList;
    }

    public String getStatusColor() {
        return statusColor;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(message).append(title).append(description).append(statusColor).append(link).append(itemDetailsList).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Unlike the getClass checks in the Page classes, instanceof lets a subclass instance
        // pass. It also turns null into false without a separate null check.
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ItemStatusDetails) == false) {
            return false;
        }
        ItemStatusDetails rhs = ((ItemStatusDetails) obj);
        return new EqualsBuilder().append(message, rhs.message).append(title, rhs.title).append(description, rhs.description)
                .append(statusColor, rhs.statusColor).append(link, rhs.link).append(itemDetailsList, rhs.itemDetailsList).isEquals();
    }

}
