package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Module map of the select-line response.
 */
public class PrepayModuleMap2 {
    @SerializedName("SelectLine")
    private PrepayModuleList modules;

    public PrepayModuleList getModules() {
        return modules;
    }
}
