/*
 * Gson-bound module that holds a reward list with one shared button map, a title, two descriptions
 * and a module name, using the same Reward and RewardButtonMap types as MonthRewardsModule.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketCountdownModule {

    @SerializedName("ButtonMap")
    private RewardButtonMap buttonMap;

    /**
     * Null when the key is absent, while an empty JSON array gives an empty list.
     */
    @SerializedName("rewards")
    private List<Reward> rewards;

    @SerializedName("description")
    private String description;

    @SerializedName("bottomDescription")
    private String bottomDescription;

    @SerializedName("title")
    private String title;

    @SerializedName("moduleName")
    private String moduleName;

    public String getTitle() {
        return title;
    }

    public List<Reward> getRewards() {
        return rewards;
    }

    public RewardButtonMap getButtonMap() {
        return buttonMap;
    }


    public String getDescription() {
        return description;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getBottomDescription() {
        return bottomDescription;
    }
}
