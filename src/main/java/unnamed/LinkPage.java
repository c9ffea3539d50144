/*
 * Holds a page type, title, message and a list of link buttons read from "Links", with value
 * equality over those four fields; equals and hashCode use the same fields, so equal pages hash
 * alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class LinkPage {
    @SerializedName("pageType")
    private String pageType;

    @SerializedName("message")
    private String message;

    @SerializedName("title")
    private String title;

    @SerializedName("Links")
    private List<ButtonActionWithExtraParams> links;

    public final int INITIAL = 17;
    public final int FINAL = 37;


    public LinkPage() {
        super();
    }

    public String getPageType() {
        return pageType;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }
    public List<ButtonActionWithExtraParams> getLinks() {
        return links;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // Compares exact classes, so a subclass instance never equals a LinkPage.
        if (o == null || getClass() != o.getClass())
            return false;

        LinkPage rhs = (LinkPage) o;

        return new EqualsBuilder().append(this.pageType, rhs.pageType).append(this.message, rhs.message)
                .append(this.title, rhs.title).append(this.links, rhs.links).isEquals();
    }

    @Override
    public int hashCode() {
        // Seeds 17 and multiplies by 37 per field; with all four fields null the result is 17 *
        // 37^4 = 31860737. The list contributes List.hashCode, which depends on element order.
        return new HashCodeBuilder(17, 37).append(this.pageType).append(this.message).append(this.title).append(links).toHashCode();

    }
}
