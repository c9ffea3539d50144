/*
 * Holds three ButtonAction values in public fields, one each for the "Links", "removeNumberButton"
 * and "PrimaryButton" keys. Equality and hash cover all three, and toString prints them by
 * reflection.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class PageButtonLinks {

    /**
     * Although the key is "Links", this field is a single ButtonAction, unlike the List that
     * LinksPage4 uses for the same key. Gson expects a JSON object here and throws a syntax error
     * if it meets an array.
     */
    @Expose
    @SerializedName("Links")
    public ButtonAction links;

    @Expose
    @SerializedName("removeNumberButton")
    public ButtonAction removeNumberButton;

    @Expose
    @SerializedName("PrimaryButton")
    public ButtonAction primaryButton;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(links);
        hcb.append(removeNumberButton);
        hcb.append(primaryButton);
        return hcb.toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PageButtonLinks)) {
            return false;
        }
        PageButtonLinks rhs = ((PageButtonLinks) o);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(links, rhs.links);
        eb.append(removeNumberButton, rhs.removeNumberButton);
        eb.append(primaryButton, rhs.primaryButton);
        return eb.isEquals();
    }

    public ButtonAction getLinks() {
        return links;
    }

    public ButtonAction getRemoveNumberButton() {
        return removeNumberButton;
    }

    public ButtonAction getPrimaryButton() {
        return primaryButton;
    }
}
