/*
 * Maps a reply with ResponseInfo, a LinesPage under Page and a UsageDetails3 under PageMap.
 * Equality and the hash both use all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageMapResponse8 {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("PageMap")
    private UsageDetails3 pageMap;

    @SerializedName("Page")
    private LinesPage page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public LinesPage getPage() {
        return page;
    }

    public UsageDetails3 getPageMap() {
        return pageMap;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        PageMapResponse8 rhs = ((PageMapResponse8) obj);
        return new EqualsBuilder()
                .append(responseInfo, rhs.responseInfo)
                .append(page, rhs.page)
                .append(pageMap, rhs.pageMap).isEquals();
    }

    /**
     * With every field null: 19*23 = 437, 437*23 = 10051, 10051*23 = 231173; a non-null field adds
     * its hashCode before the next multiply.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23).append(
                responseInfo).append(page).append(
                pageMap).toHashCode();
    }
}
