/*
 * Top-level envelope of the device settings response, holding the response info, the page, its
 * module map and its page map. equals and hashCode are both built from these four fields, so equal
 * objects also hash equally.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class DeviceSettingsResponse {
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @Expose
    @SerializedName("Page")
    private DeviceSettingsPage page;

    @Expose
    @SerializedName("ModuleMap")
    private DeviceModuleMap moduleMap;

    @Expose
    @SerializedName("PageMap")
    private DeviceGroupPageMap pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public DeviceSettingsPage getPage() {
        return page;
    }

    public DeviceModuleMap getModuleMap() {
        return moduleMap;
    }

    public DeviceGroupPageMap getPageMap() {
        return pageMap;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(responseInfo).append(page).append(moduleMap).append(pageMap).toHashCode();
    }

    @Override
    public boolean equals( Object o ) {
        // The same instance is equal at once; anything that is not a DeviceSettingsResponse, null
        // included, is not equal.
        if ( o == this ) {
            return true;
        }
        if ( !( o instanceof DeviceSettingsResponse ) ) {
            return false;
        }
        DeviceSettingsResponse rhs = (DeviceSettingsResponse) o;
        // Compares the four fields pairwise, in the same order that hashCode appends them.
        return new EqualsBuilder().append( responseInfo, rhs.responseInfo )
                .append( page, rhs.page ).append( moduleMap, rhs.moduleMap ).append( pageMap, rhs.pageMap ).isEquals();
    }
}
