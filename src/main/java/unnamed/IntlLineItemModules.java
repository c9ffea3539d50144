/*
 * Gson wrapper for the list under ModuleLinks; the getter returns null, not an empty list, when
 * the key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntlLineItemModules {

    @SerializedName("ModuleLinks")
    private List<LineItem> moduleLinks;

    public List<LineItem> getModuleLinks() {
        return moduleLinks;
    }
}
