/*
 * Gson model for a module that carries the maximum number of destination countries, kept as a
 * string, and the list of destination strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DestinationCountries extends BaseModule {

    @SerializedName("maxAllowedCountries")
    private String maxAllowedCountries;

    @SerializedName("destinationList")
    private List<String> destinations;

    public String getMaxAllowedCountries() {
        return maxAllowedCountries;
    }

    public List<String> getDestinations() {
        return destinations;
    }
}
