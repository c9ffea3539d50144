/*
 * Gson data class for one mini-guide slide: each field is filled from the JSON key named in its
 * SerializedName. The getters only return the fields, and toString lists them all by reflection.
 * Keys missing from the JSON leave Java defaults: null for the strings, the list and the button
 * map, and false for the booleans.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One mini-guide slide as the server sends it in a module map. The converters turn it into a
 * Slide; the primary button of its button map becomes the slide's action.
 */
public class MiniGuideSlide {
    @SerializedName("imageURL")
    private String imageURL;
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    /**
     * A primitive boolean, so a missing "dismissible" key reads as false. The same holds for
     * highlighted, tappable, linked, expandable and pinned.
     */
    @SerializedName("dismissible")
    private boolean dismissible;
    @SerializedName("highlighted")
    private boolean highlighted;
    @SerializedName("checkColor")
    private String checkColor;
    @SerializedName("tappable")
    private boolean tappable;
    @SerializedName("imageFormat")
    private String imageFormat;
    @SerializedName("subText")
    private String subText;
    @SerializedName("hint")
    private String hint;
    @SerializedName("detailText")
    private String detailText;
    @SerializedName("actionLabel")
    private String actionLabel;
    @SerializedName("note")
    private String note;
    /**
     * The entries are LevelMessage objects, not MiniGuideSlide, so nested info slides follow their
     * own shape.
     */
    @SerializedName("infoSlides")
    private List<LevelMessage> infoSlides;
    @SerializedName("linked")
    private boolean linked;
    @SerializedName("expandable")
    private boolean expandable;
    @SerializedName("pinned")
    private boolean pinned;
    @SerializedName("footerText")
    private String footerText;
    @SerializedName("type")
    private String type;
    @SerializedName("tag")
    private String tag;
    /**
     * The capitalized key must match the JSON exactly, since Gson matches names case-sensitively.
     */
    @SerializedName("ButtonMap")
    private ButtonMap4 buttonMap;

    public String getImageURL() {
        return imageURL;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public String getCheckColor() {
        return checkColor;
    }

    public boolean isTappable() {
        return tappable;
    }

    public String getImageFormat() {
        return imageFormat;
    }

    public String getSubText() {
        return subText;
    }

    public String getHint() {
        return hint;
    }

    public String getDetailText() {
        return detailText;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public String getNote() {
        return note;
    }

    /**
     * Returns the list Gson built, not a copy, so a caller's changes show in this slide.
     */
    public List<LevelMessage> getInfoSlides() {
        return infoSlides;
    }

    public boolean isLinked() {
        return linked;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public boolean isPinned() {
        return pinned;
    }

    public String getFooterText() {
        return footerText;
    }

    public String getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Null when the JSON has no ButtonMap, and then the slide has no primary button to turn into
     * an action.
     */
    public ButtonMap4 getButtonMap() {
        return buttonMap;
    }

    @Override
    public String toString() {
        // The text is built by reflection over the fields, so it follows the field list without
        // edits here.
        return ToStringBuilder.reflectionToString(this);
    }
}
