package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * A {@link ButtonActionWithExtraParams} with a selected boolean param.
 */
public class SelectableButtonAction3 extends ButtonActionWithExtraParams {

    /**
     * A missing "selected" key leaves this false, and nothing marks it as unset.
     */
    @SerializedName("selected")
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

}
