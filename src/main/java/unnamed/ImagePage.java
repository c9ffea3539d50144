/*
 * Page subclass for an image screen: a message, an image name taken from "imageName" and a
 * PageButtons2 set of named button actions.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;

public class ImagePage extends Page {
    @SerializedName("message")
    private String msg;
    @SerializedName("imageName")
    private String imgName;
    @SerializedName("ButtonMap")
    private PageButtons2 buttonMap;

    public String getMsg() {
        return msg;
    }

    public String getImgName() {
        return imgName;
    }

    public PageButtons2 getButtonMap() {
        return buttonMap;
    }
}
