/*
 * Holds a title, a page type and a list of ButtonAction links, all mapped by @SerializedName
 * alone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

public class LinksPage4 {

    @SerializedName("title")
    private String title;

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("Links")
    private List<ButtonAction> links;

    public List<ButtonAction> getLinks() {
        return links;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only pageType and title feed the hash and equality, so two pages with different links still
     * compare equal.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(pageType);
        hcb.append(title);
        return hcb.toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LinksPage4)) {
            return false;
        }
        LinksPage4 rhs = ((LinksPage4) o);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(pageType, rhs.pageType);
        eb.append(title, rhs.title);
        return eb.isEquals();
    }

}
