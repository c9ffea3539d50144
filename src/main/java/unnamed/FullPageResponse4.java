/*
 * Standalone response model with four public Gson-bound parts: ResponseInfo, Page, ModuleMap and
 * PageMap. It does not extend BaseResponse4. toString, hashCode and equals are value-based over
 * these fields, and hashCode and equals combine exactly the same four in the same order.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class FullPageResponse4 {


    /**
     * Public and without a getter, so callers read the field directly. Its name matches its type.
     */
    @Expose
    @SerializedName(value = "ResponseInfo")
    public ResponseInfo ResponseInfo;
    @Expose
    @SerializedName(value = "Page")
    public BlockNumberPage page;
    @Expose
    @SerializedName(value = "ModuleMap")
    public DeviceNicknameHolder3 moduleMap;
    @Expose
    @SerializedName(value = "PageMap")
    public BlockingInfoWrapper pageMap;

    public String toString() {
        return ToStringHelper.toStringOf(this);
    }

    /**
     * Appends the same four fields, in the same order, that equals compares, so objects that are
     * equal under equals produce the same hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(

                this.ResponseInfo)
                .append(this.page)
                .append(this.moduleMap)
                .append(this.pageMap)
                .toHashCode();
    }

    /**
     * Checks for the same reference first, then type; a null argument fails instanceof and returns
     * false, and subclass instances pass the check.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FullPageResponse4)) {
            return false;
        }
        FullPageResponse4 rhs = (FullPageResponse4) obj;

        return new EqualsBuilder().append(this.ResponseInfo, rhs.ResponseInfo)
                .append(this.page, rhs.page)
                .append(this.moduleMap, rhs.moduleMap)
                .append(this.pageMap, rhs.pageMap)
                .isEquals();
    }

    public BlockNumberPage getPage() {
        return page;
    }

    public DeviceNicknameHolder3 getModuleMap() {
        return moduleMap;
    }

    public BlockingInfoWrapper getPageMap() {
        return pageMap;
    }
}
