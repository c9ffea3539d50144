/*
 * Describes a secondary image block for a reward: image URLs, text, a template name, the reward id
 * and whether to grey the image out. Gson fills it from JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecondaryImageSection {

    @SerializedName("rewardId")
    private String rewardId;
    /**
     * Primitive boolean, false when the key is missing.
     */
    @SerializedName("greyOutImage")
    private boolean greyOutImage;
    /**
     * A list despite the singular key, so the JSON must send an array here; the list may be null
     * when absent.
     */
    @SerializedName("imageURL")
    private List<String> imageURL;
    @SerializedName("template")
    private String template;
    @SerializedName("text")
    private String text;

    public boolean isGreyOutImage() {
        return greyOutImage;
    }

    public String getRewardId() {
        return rewardId;
    }

    public List<String> getImageURL() {
        return imageURL;
    }

    public String getText() {
        return text;
    }

    public String getTemplate() {
        return template;
    }
}
