/*
 * Gson-mapped FAQ page extending BasePage4 with FAQ details, a list of tab actions, a list of link
 * items and an image URL. Equality looks only at tab and links plus the superclass, so pages
 * differing only in faqDetails or imageUrl compare equal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.ArrayList;
import java.util.List;

public class FaqPage extends BasePage4 {

    @Expose
    @SerializedName("faqDetails")
    private FaqDetails faqDetails;

    @SerializedName("Links")
    private List<LinkItem> links;
    @SerializedName("imageURL")
    private String imageUrl;

    public FaqDetails getFaqDetails() {
        return faqDetails;
    }

    public List<ButtonAction> getTab() {
        return tab;
    }

    /**
     * Initialised to an empty list, unlike links, which starts null; an explicit JSON value
     * replaces it.
     */
    @Expose
    @SerializedName("tab")
    private List<ButtonAction> tab = new ArrayList<>();

    public List<LinkItem> getLinks() {
        return links;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FaqPage rhs = (FaqPage) obj;
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(tab, rhs.tab)
                .append(links, rhs.links)
                .isEquals();
    }

    /**
     * Leaves out the superclass yet stays consistent with equals, because equal pages already have
     * equal tab and links.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(tab)
                .append(links)
                .toHashCode();
    }

}
