/*
 * Wraps the "LinksArray" JSON list of device link entries.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LinksArrayModel {
    @SerializedName("LinksArray")
    List<DeviceLinkModel> linksArray;

    public List<DeviceLinkModel> getLinksArray() {
        return linksArray;
    }
}
