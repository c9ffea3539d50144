package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A prepay module holding a list of entries (amount breakups, offer or plan details, carousel
 * items) and, from BaseModule, its ButtonMap. The list is read from "ModuleLinks" or "items";
 * it stays null when both are absent.
 */
public class AmountBreakupList extends BaseModule {

    @SerializedName(value = "ModuleLinks", alternate = {"items"})
    private List<PrepayModuleEntry> moduleLinks;

    public List<PrepayModuleEntry> getModuleLinks() {
        return moduleLinks;
    }

    /**
     * The same entries as getModuleLinks.
     */
    public List<PrepayModuleEntry> getItems() {
        return moduleLinks;
    }
}
