/*
 * Extends BasePage4 with the look of a two-sided comparison card: several color strings, one image
 * address and a ButtonOption for each side. Only Gson fills the fields, and callers read them
 * through getters. Nothing here checks that either side is present.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Comparison feed card colors, image url and left and right options
 */
public class ComparisonCard extends BasePage4 {
    @SerializedName("titleColor")
    @Expose
    private String titleColor;

    @SerializedName("imageURL")
    @Expose
    private String imageURL;

    @SerializedName("bgColor")
    @Expose
    private String bgColor;

    @SerializedName("dividerColor")
    @Expose
    private String dividerColor;

    @SerializedName("messageColor")
    @Expose
    private String messageColor;

    /**
     * Either option stays null when its key is absent, so callers must handle a card with one side
     * or none.
     */
    @SerializedName("leftOption")
    @Expose
    private ButtonOption leftOption;

    @SerializedName("rightOption")
    @Expose
    private ButtonOption rightOption;

    public ButtonOption getLeftOption() {
        return leftOption;
    }

    public ButtonOption getRightOption() {
        return rightOption;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getMessageColor() {
        return messageColor;
    }

    public String getDividerColor() {
        return dividerColor;
    }
}
