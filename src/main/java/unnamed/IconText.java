/*
 * Describes a text label paired with an icon string, with imageFirst carrying the ordering flag as
 * read from JSON.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IconText {
    /**
     * Boxed, so an absent "imageFirst" key yields null rather than false; callers unboxing it must
     * handle that.
     */
    @Expose
    @SerializedName("imageFirst")
    private Boolean imageFirst;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("icon")
    private String icon;


    public IconText() {
        super();
    }

    /**
     * @return imageFirst
     */
    public Boolean getImageFirst(){
        return imageFirst;
    }

    /**
     * @return text
     */
    public String getText(){
        return text;
    }

    /**
     * @return icon
     */
    public String getIcon(){
        return icon;
    }
}
