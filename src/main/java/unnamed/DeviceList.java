/*
 * Module holding the DeviceItem2 entries that Gson reads from the ModuleLinks key, which starts
 * with a capital M.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceList extends BaseModule{
    @SerializedName("ModuleLinks")
    List<DeviceItem2> moduleLinks;

    public List<DeviceItem2> getModuleLinks() {
        return moduleLinks;
    }
}
