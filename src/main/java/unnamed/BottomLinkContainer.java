/*
 * Extends PageScreen with a single bottom link action parsed from the bottomLink key; the getter
 * returns null when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class BottomLinkContainer extends PageScreen {
    @Expose
    @SerializedName("bottomLink")
    private ButtonActionWithExtraParams bottomLink;

    public ButtonActionWithExtraParams getBottomLink() {
        return bottomLink;
    }
}
