package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Used to hold Usage History
 *
 */
public class UsageHistory extends BaseModule {

    /**
     * {@code @SerializedName} : "intUsage"  Get.
     */
    @SerializedName("intUsage")
    private String intUsage;

    /**
     * {@code @SerializedName} : "planUsage"  Get.
     */
    @SerializedName("planUsage")
    private String planUsage;

    /**
     * {@code @SerializedName} : "dateRange"  Get.
     */
    @SerializedName("dateRange")
    private String dateRange;

    /**
     * {@code @SerializedName} : "ModuleLinks"  Get.
     */
    @SerializedName("ModuleLinks")
    private List<ModuleUsageModel> moduleLinks;

    /**
     * Method to get ModuleLinks
     * @return ModuleLinks
     */
    public List<ModuleUsageModel> getModuleLinks() {
        // Returns the stored list, not a copy; null when "ModuleLinks" is absent from the JSON.
        return moduleLinks;
    }

    /**
     * Method to get PlanUsage
     * @return PlanUsage
     */
    public String getPlanUsage() {
        // Usage values stay raw strings, so callers must parse and null-check them.
        return planUsage;
    }

    /**
     * Method to get IntUsage
     * @return IntUsage
     */
    public String getIntUsage() {
        return intUsage;
    }

    /**
     * Method to get DateRange
     * @return DateRange
     */
    public String getDateRange() {
        // Null when "dateRange" is absent.
        return dateRange;
    }
}
