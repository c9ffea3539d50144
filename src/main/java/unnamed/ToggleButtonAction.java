/*
 * Link action extended with a status text and two flags, selected and toggle.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class ToggleButtonAction extends ButtonActionWithExtraParams {

    @SerializedName("status")
    private String status;

    /**
     * Both flags are primitives, so when a key is absent Gson leaves them false.
     */
    @SerializedName("isSelected")
    private boolean isSelected;

    @SerializedName("isToggle")
    private boolean toggle;

    public String getStatus() {
        return status;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isToggle() {
        return toggle;
    }
}
