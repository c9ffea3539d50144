/*
 * Gson wrapper that maps the JSON key DestinationList to a DestinationCountries object; the getter
 * returns null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DestinationCountriesWrapper {

    @SerializedName("DestinationList")
    private DestinationCountries destinationCountries;

    public DestinationCountries getDestinationCountries() {
        return destinationCountries;
    }
}
