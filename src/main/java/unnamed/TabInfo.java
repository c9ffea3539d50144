/*
 * A ButtonAction that also carries a list of module names.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.ArrayList;
import java.util.List;

public class TabInfo extends ButtonAction {
    @Expose
    @SerializedName(value = "modules")
    private List<String> modules = new ArrayList<>();

    public List<String> getModules() {
        return this.modules;
    }
}
