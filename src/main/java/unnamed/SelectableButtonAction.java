/*
 * A button action with extra parameters plus a selected flag that Gson reads from the selected
 * key; the flag is false when the key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class SelectableButtonAction extends ButtonActionWithExtraParams {
    @SerializedName("selected")
    private boolean selected;

    public boolean isSelected() {
        return this.selected;
    }
}
