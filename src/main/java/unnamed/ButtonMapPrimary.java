/*
 * Wraps the single "PrimaryButton" entry of a JSON button map as an ActionMap for Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.sales.ActionMap;

public class ButtonMapPrimary {

    @SerializedName("PrimaryButton")
    private ActionMap primaryButton;

    public ActionMap getPrimaryButton() {
        return primaryButton;
    }
}
