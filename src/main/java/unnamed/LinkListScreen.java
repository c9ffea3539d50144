/*
 * Extends BasePage2 with a list of link actions that Gson reads from the Links key, keeping their
 * JSON order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class LinkListScreen extends  BasePage2{
    @SerializedName("Links")
    private List<ButtonActionWithExtraParams> links;

    /**
     * @return the links
     */
    public List<ButtonActionWithExtraParams> getLinks() {
        return links;
    }
}
