/*
 * Holds a title, a value and a link action read by Gson, with getters that return them as parsed.
 * equals and hashCode use all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class TitleValueLink {

    @SerializedName("title")
    private String title;

    @SerializedName("value")
    private String value;

    /**
     * Accepts either "Link" or "link".
     */
    @SerializedName(value = "Link", alternate = "link")
    private ButtonActionWithExtraParams link;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
    public ButtonActionWithExtraParams getLink(){
        return link;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(title).append(value).append(link).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails the instanceof test and gives false. Otherwise two instances are
        // equal when title, value and link each match, with null counting as equal to null.
        if (obj == this) {
            return true;
        }
        if ((obj instanceof TitleValueLink) == false) {
            return false;
        }
        TitleValueLink rhs = ((TitleValueLink) obj);
        return new EqualsBuilder().append(title, rhs.title).append(value, rhs.value).append(link, rhs.link).isEquals();
    }

}
