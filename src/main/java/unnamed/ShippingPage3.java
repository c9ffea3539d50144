/*
 * Models a shipping page read by Gson: page type, title, heading, message and a list of
 * ShippingDetail rows, where each row carries a title, a message and a link action. Neither class
 * extends Page. Each class's equals and hashCode use all of its own fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class ShippingPage3 {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("title")
    private String title;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("message")
    private String message;

    /**
     * Filled from "shippingDetails" or else "ItemDetails", and is null when neither key is
     * present.
     */
    @SerializedName(value = "shippingDetails", alternate = "ItemDetails")
    private List<ShippingDetail> shippingDetails;

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getMessage() {
        return message;
    }

    public List<ShippingDetail> getShippingDetails() {
        return shippingDetails;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(pageType).append(screenHeading).append(title).append(message).append(shippingDetails).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ShippingPage3) == false) {
            return false;
        }
        ShippingPage3 rhs = ((ShippingPage3) obj);
        return new EqualsBuilder().append(pageType, rhs.pageType).append(screenHeading, rhs.screenHeading).append(title, rhs.title).append(message, rhs.message).append(shippingDetails, rhs.shippingDetails).isEquals();
    }

    /**
     * ShippingDetail is a non-static inner class, so code that creates one directly needs an
     * enclosing ShippingPage3, as in outer.new ShippingDetail().
     */
    public class ShippingDetail {

        @SerializedName(value = "title")
        private String title;


        /**
         * Takes text from "message" or else "description". If both keys are present, Gson keeps
         * the one it processes last.
         */
        @SerializedName(value = "message", alternate = "description")
        private String message;

        @SerializedName(value = "Link", alternate = "link")
        private ButtonActionWithExtraParams link;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public ButtonActionWithExtraParams getLink() {
            return link;
        }

        @Override
        public String toString() {
            return ToStringHelper.reflectionToString(this);
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder().append(title).append(message).append(link).toHashCode();
        }

        @Override
        public boolean equals(Object obj) {
            // instanceof rejects null and accepts subclass instances. Then title, message and link
            // must all match.
            if (obj == this) {
                return true;
            }
            if ((obj instanceof ShippingDetail) == false) {
                return false;
            }
            ShippingDetail rhs = ((ShippingDetail) obj);
            return new EqualsBuilder().append(title, rhs.title).append(message, rhs.message).append(link, rhs.link).isEquals();
        }

    }
}
