/*
 * Models a returns page read by Gson: page type, title, presentation style, heading and a list of
 * ReturnOrderDetails. It does not extend Page, so pageType is a field of its own here. equals and
 * hashCode cover all five fields in the same order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.setup.net.tos.returnsandexchanges.ReturnOrderDetails;

import java.util.List;

public class ReturnOrderPage{

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("title")
    private String title;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("screenHeading")
    private String screenHeading;

    /**
     * Returns the parsed list itself, not a copy, and is null when the key is absent.
     */
    @SerializedName("returnOrderBasicDetails")
    private List<ReturnOrderDetails> returnOrderBasicDetails;

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public List<ReturnOrderDetails> getReturnOrderBasicDetails() {
        return returnOrderBasicDetails;
    }


    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Uses the default builder seeds and has no superclass part, since the class extends only
        // Object.
        return new HashCodeBuilder().append(pageType).append(title).append(presentationStyle).append(screenHeading).append(returnOrderBasicDetails).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof makes a null argument give false and lets subclass instances pass. Then all
        // five fields are compared in turn.
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ReturnOrderPage) == false) {
            return false;
        }
        ReturnOrderPage rhs = ((ReturnOrderPage) obj);
        return new EqualsBuilder().append(pageType, rhs.pageType).append(title, rhs.title).append(presentationStyle, rhs.presentationStyle).append(screenHeading, rhs.screenHeading).append(returnOrderBasicDetails, rhs.returnOrderBasicDetails).isEquals();
    }

}
