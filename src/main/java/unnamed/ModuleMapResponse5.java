/*
 * Maps a reply with ResponseInfo, a plain Page and a string-keyed map of FeedItem values under
 * ModuleMap onto fields read through getters. Equality, hash and toString each cover all three
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class ModuleMapResponse5 {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("ModuleMap")
    private Map<String, FeedItem> moduleMap;

    @SerializedName("Page")
    private Page page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public Page getPage() {
        return page;
    }

    public Map<String, FeedItem> getModuleMap() {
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
        ModuleMapResponse5 rhs = ((ModuleMapResponse5) obj);
        return new EqualsBuilder()
                .append(responseInfo, rhs.responseInfo)
                .append(page, rhs.page)
                .append(moduleMap, rhs.moduleMap).isEquals();
    }

    /**
     * Uses 19 as seed and 23 as multiplier: with all three fields null the hash is 19*23^3 =
     * 231173.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23).append(
                responseInfo).append(page).append(
                moduleMap).toHashCode();
    }

    /**
     * Reflection lists all three fields with their current values, so map contents appear through
     * the map's own toString.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
