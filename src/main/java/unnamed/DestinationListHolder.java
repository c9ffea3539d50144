/*
 * Gson holder for a list of destination strings read from the destinationList key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DestinationListHolder {

    @SerializedName("destinationList")
    private List<String> destinations;

    public List<String> getDestinations() {
        return destinations;
    }
}
