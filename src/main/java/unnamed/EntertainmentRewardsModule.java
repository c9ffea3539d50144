/*
 * Gson-bound module data holding a title, a description, a background image address, a browser
 * heading and a nested holder for one button action.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class EntertainmentRewardsModule {

    @SerializedName("ButtonMap")
    private BrowseOffersLinks buttonMap;

    @SerializedName("description")
    private String description;

    @SerializedName("title")
    private String title;

    /**
     * Accepts either "backgroundUrl" or "imageURL"; if both appear in one object, Gson keeps
     * whichever it reads last.
     */
    @SerializedName(value = "backgroundUrl", alternate = "imageURL")
    private String backgroundUrl;

    @SerializedName(value = "browserTitle", alternate = "screenHeading")
    private String browserTitle;

    public BrowseOffersLinks getButtonMap() {
        return buttonMap;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getBrowserTitle() {
        return browserTitle;
    }

    /**
     * Returns a fixed name instead of a parsed one, unlike MonthRewardsModule, which reads its
     * name from "moduleName".
     */
    public String getModuleName() {
        return "entertainmentRewards";
    }
}
