/*
 * Holds a title, message, name and a photoData string read from JSON, each returned as is; nothing
 * here decodes or validates photoData, and absent keys give null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoInfo {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("photoData")
    private String photoData;
    @Expose
    @SerializedName("name")
    private String name;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getPhotoData() {
        return photoData;
    }

    public String getMessage() {
        return message;
    }

    public PhotoInfo() {
        super();
    }
}
