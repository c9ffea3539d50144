/*
 * Holds the deserialized JSON body whose "Page" and "ModuleMap" keys fill the two read-only
 * fields. toString prints every field through a reflection-based helper.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModuleMapResponse3 {

    @Expose
    @SerializedName("Page")
    private ButtonMapPage page;

    @SerializedName("ModuleMap")
    private DeviceDetailsResponse moduleMap;

    public ButtonMapPage getPage() {
        return page;
    }

    public DeviceDetailsResponse getModuleMap() {
        return moduleMap;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }


}
