/*
 * Gson wrapper that maps the DestinationList key to a DestinationListHolder.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DestinationListWrapper {

    @SerializedName("DestinationList")
    private DestinationListHolder destinationList;

    public DestinationListHolder getDestinationList() {
        return destinationList;
    }
}
