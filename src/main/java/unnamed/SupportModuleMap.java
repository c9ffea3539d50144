package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The "ModuleMap" of a support response: the chat module's content, or null when absent.
 */
public class SupportModuleMap {

    @SerializedName("SupportModule")
    private SupportModuleContent moduleContent;

    public SupportModuleContent getModuleContent() {
        return moduleContent;
    }
}
