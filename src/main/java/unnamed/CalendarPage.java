/*
 * Gson model of a date-selection page: heading, title and message text, three image URLs, labels
 * for the month and day pickers, a list of month strings and a two-button map. Every field is read
 * only from JSON and exposed through a getter, with no logic of its own.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalendarPage {
    @SerializedName("pageType")
    private String pageType;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("progressImageURL")
    private String progressImageURL;

    @SerializedName("iconImageURL")
    private String iconImageURL;

    @SerializedName("backgroundImageURL")
    private String backgroundImageURL;

    /**
     * Caption texts for the two pickers; the values to choose from come from the months list
     * rather than being computed here.
     */
    @SerializedName("selectionMonthLabel")
    private String selectionMonthLabel;

    @SerializedName("selectionDayLabel")
    private String selectionDayLabel;

    /**
     * Month entries arrive as JSON strings in server order; the list is returned as Gson built it,
     * and is null when the key is absent.
     */
    @SerializedName("months")
    private List<String> months;

    /**
     * The map is fixed to the ButtonPair2 shape, so only the "PrimaryButton" and "SecondaryButton"
     * keys inside "ButtonMap" are read.
     */
    @SerializedName("ButtonMap")
    private ButtonPair2 buttonMap;

    public String getPageType() {
        return pageType;
    }

    public ButtonPair2 getButtonMap() {
        return buttonMap;
    }

    public String getBackgroundImageURL() {
        return backgroundImageURL;
    }

    public String getIconImageURL() {
        return iconImageURL;
    }

    public String getProgressImageURL() {
        return progressImageURL;
    }

    public String getMessage() {
        return message;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getTitle() {
        return title;
    }

    public String getSelectionMonthLabel() {
        return selectionMonthLabel;
    }

    public String getSelectionDayLabel() {
        return selectionDayLabel;
    }

    public List<String> getMonths() {
        return months;
    }
}
