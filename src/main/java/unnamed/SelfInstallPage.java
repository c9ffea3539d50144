/*
 * Gson reads each field from the key named in its annotation. Every field carries @Expose, so each
 * one is still read by a Gson built to take only exposed fields. The getters return the stored
 * strings unchanged.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Self-install page copy: the common page fields of BaseModel2 plus the image, texts and button
 * colours the self-install screen shows. A field is null when its key is missing.
 */
public class SelfInstallPage extends BaseModel2 {
    /**
     * The image address as a plain string; nothing here checks it.
     */
    @Expose
    @SerializedName("imageURL")
    private String imageURL;
    @Expose
    @SerializedName("footer")
    private String footer;
    @Expose
    @SerializedName("secondaryText")
    private String secondaryText;
    @Expose
    @SerializedName("buttonText")
    private String buttonText;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Colour values stay the raw strings of the JSON; nothing in this class parses or checks them,
     * so a bad value only shows where a screen applies it.
     */
    @Expose
    @SerializedName("textColor")
    private String textColor;
    /**
     * The primary button has fill and text colours, while the secondary button has fill and border
     * colours and no text colour of its own.
     */
    @Expose
    @SerializedName("primaryButtonBackgroundColor")
    private String primaryButtonBackgroundColor;
    @Expose
    @SerializedName("primaryButtonTextColor")
    private String primaryButtonTextColor;
    @Expose
    @SerializedName("secondaryButtonBackgroundColor")
    private String secondaryButtonBackgroundColor;
    @Expose
    @SerializedName("secondaryButtonBorderColor")
    private String secondaryButtonBorderColor;

    public String getImageURL() {
        return imageURL;
    }

    public String getFooter() {
        return footer;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDescription() {
        return description;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getPrimaryButtonBackgroundColor() {
        return primaryButtonBackgroundColor;
    }

    public String getPrimaryButtonTextColor() {
        return primaryButtonTextColor;
    }

    public String getSecondaryButtonBackgroundColor() {
        return secondaryButtonBackgroundColor;
    }

    public String getSecondaryButtonBorderColor() {
        return secondaryButtonBorderColor;
    }
}
