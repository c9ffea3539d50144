/*
 * Gson-bound holder for one button action, read from either the "browseOffersLink" or the "Link"
 * key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class BrowseOffersLinks {

    @SerializedName(value = "browseOffersLink", alternate = {"Link"})
    private ButtonAction browseOffersLink;

    public ButtonAction getBrowseOffersLink() {
        return browseOffersLink;
    }
}
