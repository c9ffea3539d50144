/*
 * CommonPage extended with a "Links" list of ActionMap entries; its message comes from the
 * inherited msg field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMap;

import java.util.List;

public class ByodProtectionAlert extends CommonPage {

    @SerializedName("Links")
    private List<ActionMap> links;

    /**
     * Reads the inherited field, which Gson fills from either "msg" or "message".
     */
    public String getMessage() {
        return getMsg();
    }

    public List<ActionMap> getLinks() {
        return links;
    }
}
