/*
 * Gson-bound text-and-image module with no reward list of its own, unlike TicketCountdownModule: a
 * title, two descriptions, an image address, an empty-state text, a module name and a flag for
 * hiding the ticket carousel.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NoTicketCountdownModule {

    @SerializedName("description")
    private String description;

    @SerializedName("bottomDescription")
    private String bottomDescription;

    @SerializedName("title")
    private String title;

    @SerializedName("imageURL")
    private String imageUrl;

    @SerializedName("noRewardText")
    private String noRewardText;

    /**
     * Defaults to false when the key is absent, so hiding takes an explicit true in the JSON.
     */
    @SerializedName("hideTicketCarousel")
    private boolean hideTicketCarousel;

    @SerializedName("moduleName")
    private String moduleName;

    public String getNoRewardText() {
        return noRewardText;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getBottomDescription() {
        return bottomDescription;
    }

    public boolean getHideTicketCarousel() {
        return hideTicketCarousel;
    }
}
