/*
 * Describes one service entry with three strings, an enable flag and a single ButtonAction read
 * from the "ButtonMap" key and returned by getAction. No equals is defined, so entries compare by
 * identity.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ServiceBlock {

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("lineItemNumber")
    String lineItemNumber;

    @Expose
    @SerializedName("sfoId")
    String sfoIdentifier;

    /**
     * This is a primitive boolean, so an absent or null "enable" key reads as false.
     */
    @Expose
    @SerializedName("enable")
    boolean enabled;

    @Expose
    @SerializedName("ButtonMap")
    ButtonAction buttonAction;

    public String getLineItemNumber() {
        return lineItemNumber;
    }

    public String getSfoIdentifier() {
        return sfoIdentifier;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public String getTitle() {
        return title;
    }

    public ButtonAction getAction() {
        return buttonAction;
    }
}
