/*
 * Models a page that asks the user to change a duration: message and question text, a title, tab
 * buttons, link actions, a page type and a presentation style, all filled from JSON. Equality and
 * hashing cover all seven fields, so two pages parsed from identical payloads compare equal and
 * can serve as map keys.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.ArrayList;
import java.util.List;

public class ChangeDurationPage {
    @Expose
    @SerializedName("chngDurMsg")
    private String changeDurationMsg;
    @Expose
    @SerializedName("chngDurQtn")
    private String changeDurationQuestion;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Starts empty because Gson builds the object through its implicit no-arg constructor, so a
     * payload without this key yields an empty list rather than null.
     */
    @Expose
    @SerializedName("tab")
    private List<ButtonAction> tab = new ArrayList<ButtonAction>();
    @Expose
    @SerializedName("Links")
    private List<OpenPageAction> links = new ArrayList<OpenPageAction>();
    @Expose
    @SerializedName("pageType")
    private String pageType;
    /**
     * No getter exposes this value; it counts only in equals and hashCode.
     */
    @Expose
    @SerializedName("presentationStyle")
    private String presentationStyle;

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public List<OpenPageAction> getLinks() {
        return links;
    }

    public String getChangeDurationQuestion() {
        return changeDurationQuestion;
    }

    public List<ButtonAction> getTab() {
        return tab;
    }

    public String getChangeDurationMsg() {
        return changeDurationMsg;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Feeds in the same fields that equals compares, so equal pages hash alike.
        return new HashCodeBuilder().append(pageType).append(title)
                .append(links).append(presentationStyle)
                .append(changeDurationQuestion).append(tab).append(tab)
                .append(changeDurationMsg).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also fails for null, so equals(null) returns false without a separate check.
        if (!(other instanceof ChangeDurationPage)) {
            return false;
        }
        ChangeDurationPage rhs = ((ChangeDurationPage) other);
        return new EqualsBuilder()
                .append(pageType, rhs.pageType).append(title, rhs.title)
                .append(links, rhs.links)
                .append(presentationStyle, rhs.presentationStyle)
                .append(changeDurationQuestion, rhs.changeDurationQuestion)
                .append(tab, rhs.tab).append(changeDurationMsg, rhs.changeDurationMsg)
                .isEquals();
    }

}
