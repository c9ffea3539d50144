/*
 * Gson model for a response with "ResponseInfo", a "Page" read as EnrollmentConfirmationPage and a
 * "ModuleMap" read as TogetherRewardsWrapper.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageAndModuleResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private EnrollmentConfirmationPage page;

    @SerializedName("ModuleMap")
    private TogetherRewardsWrapper moduleMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public EnrollmentConfirmationPage getPage() {
        return page;
    }

    public TogetherRewardsWrapper getModuleMap() {
        return moduleMap;
    }

    /**
     * Built by reflection, so the output lists moduleMap as well as the two compared fields.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Only responseInfo and page feed the hash, matching equals, so equal objects always hash
     * alike even when their moduleMaps differ.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.responseInfo)
                .append(this.page)
                .toHashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class comparison rather than instanceof keeps equals symmetric, because subclass
        // instances never compare equal.
        if (obj.getClass() != getClass()) {
            return false;
        }
        final PageAndModuleResponse other = (PageAndModuleResponse) obj;
        return new EqualsBuilder()
                .append(this.responseInfo, other.responseInfo)
                .append(this.page, other.page)
                .isEquals();
    }
}
