/*
 * Holds a Gson-deserialized app configuration reply. Each of its top-level JSON keys
 * (ResponseInfo, SystemParams, Page, ModuleMap and PageMap) maps onto one typed field, read back
 * through plain getters. No setters or constructor are given, so only deserialization fills the
 * object. Equality, hashing and the string form all cover the same five fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AppConfigResponse
{
    @SerializedName("ResponseInfo")
    private ButtonActionInfo responseInfo;
    @SerializedName("SystemParams")
    private AppConfig4 systemParams;
    @SerializedName("Page")
    private ImageMessageCard page;
    @SerializedName("ModuleMap")
    private DataHubPayload moduleMap;
    @SerializedName("PageMap")
    private SafetyModeConfirmations pageMap;
    
    public ButtonActionInfo getResponseInfo() {
        return this.responseInfo;
    }
    
    public AppConfig4 getSystemParams() {
        return this.systemParams;
    }
    
    public ImageMessageCard getPage() {
        return this.page;
    }
    
    public DataHubPayload getModuleMap() {
        return this.moduleMap;
    }
    
    public SafetyModeConfirmations getPageMap() {
        return this.pageMap;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (other.getClass() != this.getClass()) {
            return false;
        }
        final AppConfigResponse otherObject = (AppConfigResponse)other;
        // Fields are compared in declaration order, and the builder skips further checks once a
        // pair differs. Two null fields count as equal.
        return new EqualsBuilder().append((Object)this.responseInfo, (Object)otherObject.responseInfo).append((Object)this.systemParams, (Object)otherObject.systemParams).append((Object)this.page, (Object)otherObject.page).append((Object)this.moduleMap, (Object)otherObject.moduleMap).append((Object)this.pageMap, (Object)otherObject.pageMap).isEquals();
    }
    
    @Override
    public int hashCode() {
        // Seed 19 and multiplier 23 fold in each field's hash in turn. With all five fields null,
        // the result is 19 times 23 to the fifth power, or 122290517.
        return new HashCodeBuilder(19, 23).append((Object)this.responseInfo).append((Object)this.systemParams).append((Object)this.page).append((Object)this.moduleMap).append((Object)this.pageMap).toHashCode();
    }
    
    @Override
    public String toString() {
        // Lists every field by reflection, so nested values show up through their own toString.
        return ToStringBuilder.reflectionToString((Object)this);
    }
}
