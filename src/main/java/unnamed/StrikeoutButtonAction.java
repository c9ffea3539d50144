/*
 * Button action carrying extra text from the "strikeoutAmount" key, which getMessage2 returns.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class StrikeoutButtonAction extends ButtonAction {

    @SerializedName("strikeoutAmount")
    private String message2;

    public String getMessage2() {
        return message2;
    }
}
