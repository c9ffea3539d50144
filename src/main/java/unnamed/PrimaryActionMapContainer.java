/*
 * Holds one ActionMap that Gson reads from the PrimaryButton key. The field is null when that key
 * is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.sales.ActionMap;

public class PrimaryActionMapContainer {

    @SerializedName("PrimaryButton")
    private ActionMap primaryButton;

    public ActionMap getPrimaryButton() {
        return primaryButton;
    }
}
