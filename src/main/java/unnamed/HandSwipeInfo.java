/*
 * Gson-mapped content for a screen with a message, title, image and a ButtonSet2 of actions, plus
 * two boolean switches for a check mark and a hand swipe view. Getters return the parsed values
 * unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class HandSwipeInfo {

    @SerializedName("message")
    private String message;

    @SerializedName("title")
    private String title;

    @SerializedName("imageURL")
    private String imageURL;

    /**
     * Parsed as a fixed ButtonSet2 rather than a map of ActionMap entries, so only its known keys
     * are read.
     */
    @SerializedName("ButtonMap")
    private ButtonSet2 buttonMap;

    /**
     * Primitive booleans here default to false when their keys are missing.
     */
    @SerializedName("hasCheckMark")
    private boolean hasCheckMark;

    @SerializedName("hasHandSwipeView")
    private boolean hasHandSwipeView;

    /**
     * The JSON key is "color" while the Java name differs; the mapping rests on the annotation
     * alone.
     */
    @SerializedName("color")
    private String checkColor;

    @SerializedName("imageType")
    private String imageType;

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getImageURL() {
        return imageURL;
    }

    public ButtonSet2 getButtonMap() {
        return buttonMap;
    }

    public boolean isHasCheckMark() {
        return hasCheckMark;
    }

    public String getCheckColor() {
        return checkColor;
    }

    public boolean isHasHandSwipeView() {
        return hasHandSwipeView;
    }

    public String getImageType() {
        return imageType;
    }
}
