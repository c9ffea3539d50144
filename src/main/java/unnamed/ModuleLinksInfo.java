/*
 * Gson model for a module that pairs a list of AvailableBalanceStyle link entries with a funds
 * suggestion text and an estimated-costs label. The fields are package-private, so same-package
 * code can read them directly as well as through the getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class for the module links.
 */
public class ModuleLinksInfo extends BaseModule {

    @SerializedName("ModuleLinks")
    List<AvailableBalanceStyle> moduleLinks;

    @SerializedName("fundsSuggestionText")
    String fundsSuggestionText;

    @SerializedName("estimatedCostsLabel")
    String estimatedCostsLabel;

    public String getEstimatedCostsLabel() {
        return estimatedCostsLabel;
    }

    public String getFundsSuggestionText() {
        return fundsSuggestionText;
    }

    public List<AvailableBalanceStyle> getModuleLinks() {
        return moduleLinks;
    }
}
