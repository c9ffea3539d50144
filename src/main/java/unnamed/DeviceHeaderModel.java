package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * Header card of one device link: the title, message, access message and its color of a
 * MessageCard, plus the single action that the header opens.
 */
public class DeviceHeaderModel extends MessageCard {

    @Expose
    @SerializedName("ButtonAction")
    private ButtonActionWithExtraParams buttonAction;

    public ButtonActionWithExtraParams getButtonAction() {
        return buttonAction;
    }
}
