/*
 * Maps a reply with ResponseInfo, a plain Page and a FeedbackContainer under ModuleMap, all read
 * through getters. Equality requires the same runtime class and equal values in all three fields;
 * the hash uses the same fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageWithModuleInfoResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private Page page;

    @SerializedName("ModuleMap")
    private FeedbackContainer moduleMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public Page getPage() {
        return page;
    }

    public FeedbackContainer getModuleMap() {
        return moduleMap;
    }

    /**
     * The getClass comparison means an instance of a subclass never equals an instance of this
     * class, even with identical fields.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        PageWithModuleInfoResponse rhs = ((PageWithModuleInfoResponse) obj);
        return new EqualsBuilder().append(responseInfo, rhs.responseInfo)
                .append(page, rhs.page).append(moduleMap, rhs.moduleMap).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(responseInfo)
                .append(page).append(moduleMap)
                .toHashCode();
    }
}
