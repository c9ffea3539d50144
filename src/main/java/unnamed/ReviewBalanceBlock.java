/*
 * Holds the module link list for a balance review block; Gson fills it and leaves it null when the
 * key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewBalanceBlock extends BaseModule {
    @SerializedName("ModuleLinks")
    List<MessageModuleLink> moduleLinks;

    public List<MessageModuleLink> getModuleLinks() {
        return moduleLinks;
    }
}
