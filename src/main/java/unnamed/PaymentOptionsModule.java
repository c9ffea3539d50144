/*
 * Gson model extending BaseModule with a message string and a list of PrepayModuleEntry payment
 * option links, each read from its own key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentOptionsModule extends BaseModule {

    @SerializedName(value = "message")
    String message;

    @SerializedName(value = "ModuleLinks")
    private List<PrepayModuleEntry> moduleLinks;

    public String getMessage() {
        return message;
    }

    public List<PrepayModuleEntry> getModuleLinks() {
        return moduleLinks;
    }
}
