package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Maps a reply with ResponseInfo, a plain Page and a FeedbackContainer under ModuleMap. Equality,
 * the hash and the reflective toString each cover all three fields.
 */
public class PageWithModuleResponse {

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

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        PageWithModuleResponse rhs = ((PageWithModuleResponse) obj);
        return new EqualsBuilder().append(responseInfo, rhs.responseInfo)
                .append(page, rhs.page).append(moduleMap, rhs.moduleMap).isEquals();
    }

    /**
     * Seed 17 and multiplier 37: with all fields null the hash is 17*37^3 = 861101.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(responseInfo)
                .append(page).append(moduleMap)
                .toHashCode();
    }

    /**
     * Reflection prints each field through its own toString, so nested objects show only what
     * their classes choose to print.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
