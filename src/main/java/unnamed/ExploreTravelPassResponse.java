package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The explore-travel-pass response: its page, the description and links modules, and the pages it
 * leads to (the plan details page and the confirmation page), each null when missing.
 */
public class ExploreTravelPassResponse {
    @SerializedName("Page")
    private TravelPassInfo page;

    @SerializedName("ModuleMap")
    private TravelPassModules moduleMap;

    @SerializedName("PageMap")
    private TravelPassPlanActions pageMap;

    public TravelPassInfo getPage() {
        return page;
    }

    public TravelPassModules getModuleMap() {
        return moduleMap;
    }

    public TravelPassPlanActions getPageMap() {
        return pageMap;
    }

    public static class TravelPassModules {
        @SerializedName(value = "descriptionModule", alternate = {"TravelpassDescription"})
        private TravelPassDescription descriptionModule;

        @SerializedName("linksModule")
        private ModuleLinkList linksModule;

        public TravelPassDescription getDescriptionModule() {
            return descriptionModule;
        }

        public ModuleLinkList getLinksModule() {
            return linksModule;
        }
    }
}
