/*
 * BasePage4 extended with a message, image, description and progress fields, all read from JSON as
 * strings by Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MessagePage extends BasePage4 {

    @SerializedName("message1")
    private String message1;

    @SerializedName("imageURL")
    private String imageURL;

    @SerializedName("imageType")
    private String imageType;

    @SerializedName("description")
    private String description;

    /**
     * Text, not a number; PageUtils.parseProgressPercentage rounds such strings to an int and
     * falls back to 0.
     */
    @SerializedName("progressPercent")
    private String progressPercent;

    /**
     * Read from the key "isMessageBold" and returned by getMessageBold as an unconverted string.
     */
    @SerializedName("isMessageBold")
    private String isMessageBold;

    public String getImageURL() {
        return imageURL;
    }

    public String getMessage1() {
        return message1;
    }

    public String getDescription() {
        return description;
    }

    public String getProgressPercent() {
        return progressPercent;
    }

    public String getMessageBold() {
        return isMessageBold;
    }

    public String getImageType() {
        return imageType;
    }
}
