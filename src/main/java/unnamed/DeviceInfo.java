package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Device shown on a VZ Select page: label, message and image name.
 */
public class DeviceInfo {

    @SerializedName("title")
    private String title;

    @SerializedName("msg")
    private String msg;

    @SerializedName("imgName")
    private String imgName;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getImgName() {
        return imgName;
    }
}
