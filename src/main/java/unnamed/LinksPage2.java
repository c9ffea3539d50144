/*
 * Page holding a list of button actions read from Links, or from LinksArray when that key is used
 * instead. Equality adds the list to the superclass comparison.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;

public class LinksPage2 extends Page {

    @SerializedName(value = "Links", alternate = "LinksArray")
    @Expose
    private List<ButtonAction> links;

    public List<ButtonAction> getLinks() {
        return links;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LinksPage2 rhs = (LinksPage2) obj;
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(links, rhs.links)
                .isEquals();
    }

    /**
     * Mixes the inherited page type and presentation style with the links instead of using the
     * superclass hash; equal pages hash alike only if the superclass equals compares those two
     * values.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getPageType())
                .append(links)
                .append(getPresentationStyle())
                .toHashCode();
    }

}
