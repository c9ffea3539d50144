/*
 * Adds two strings, "copiedTitle" and "parentPageType", on top of ButtonActionWithExtraParams;
 * Gson also fills fields declared in superclasses, so one JSON object populates both the inherited
 * and the added fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class ButtonCopy extends ButtonActionWithExtraParams {
    @Expose
    @SerializedName("copiedTitle")
    private String copiedTitle;
    @Expose
    @SerializedName("parentPageType")
    private String parentPageType;

    public ButtonCopy() {
        super();
    }

    public String getCopiedTitle() {
        return copiedTitle;
    }

    public String getParentPageType() {
        return parentPageType;
    }
}
