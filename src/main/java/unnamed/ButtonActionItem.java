/*
 * Extends the shared ButtonAction with extra link data read by Gson: an action type, url, pkg,
 * imgName, id, free-form string parameters and linkDetails.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.Map;

public class ButtonActionItem extends ButtonAction {

    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;
    @SerializedName("pkg")
    private String pkg;
    @SerializedName("imgName")
    private String imgName;
    @SerializedName("id")
    private String id;

    /**
     * This field is protected, unlike its neighbours, so subclasses can reach the parameter map
     * directly. Its values stay strings as read from extraParameters.
     */
    @SerializedName("extraParameters")
    protected Map<String, String> extraParams;

    @SerializedName("linkDetails")
    private String linkDetails;

    public String getLinkDetails() {
        return linkDetails;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }

    public String getPkg() {
        return pkg;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    /**
     * Both accessors are overridden so the image name lives in this class's own field, which is
     * the one Gson fills from imgName.
     */
    @Override
    public String getImgName() {
        return imgName;
    }

    @Override
    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
