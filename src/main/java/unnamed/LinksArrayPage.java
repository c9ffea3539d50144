/*
 * Page model that adds a toggle action list, filled from either "LinksArray" or "Links".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LinksArrayPage extends PageData {
    @SerializedName(value = "LinksArray", alternate = "Links")
    List<ToggleButtonAction> linksArray;

    public List<ToggleButtonAction> getLinksArray() {
        return linksArray;
    }
}
