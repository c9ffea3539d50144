/*
 * Wraps the single "SelectLink" JSON entry as an ActionLink; the getter returns null if it is
 * absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.addons.models.ActionLink;

public class SelectLinkButton {
    @SerializedName("SelectLink")
    private ActionLink selectLink;

    public ActionLink getSelectLink() {
        return selectLink;
    }
}
