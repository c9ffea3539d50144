/*
 * Pop-up page model that adds to PageData a list of button actions read from the "Links" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class RemoveParentalGroupPopup extends PageData {

    @SerializedName("Links")
    private List<ButtonActionWithExtraParams> links;

    public List<ButtonActionWithExtraParams> getLinks() {
        return links;
    }
}
