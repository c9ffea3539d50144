/*
 * Gson model for one enhanced store service entry: a name, an icon name, a checked flag and a link
 * action held as ButtonActionWithExtraParams.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class EnhancedService {

    @Expose
    @SerializedName("service_name")
    private String serviceName;

    @Expose
    @SerializedName("icon_name")
    private String iconName;

    /**
     * This is a primitive, so a missing isChecked key reads as false.
     */
    @Expose
    @SerializedName("isChecked")
    private boolean isChecked;

    /**
     * The key is the capitalized Link and must match exactly.
     */
    @SerializedName("Link")
    private ButtonActionWithExtraParams link;

    public String getIconName() {
        return iconName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public ButtonActionWithExtraParams getLink() {
        return link;
    }
}
