/*
 * Holds one attachment read from the JSON keys text, imageName and attachmentImage into same-named
 * fields; imageName is reachable only through its getter, the other two also directly.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttachmentContent {
    @Expose
    @SerializedName("text")
    public String text;

    @Expose
    @SerializedName("imageName")
    private String imageName;
    @Expose
    @SerializedName("attachmentImage")
    public String attachmentImage;

    public String getText() {
        return text;
    }

    public String getImageName() {
        return imageName;
    }

    public String getAttachmentImage() {
        return attachmentImage;
    }
}
