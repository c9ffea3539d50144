/*
 * Holds one country's code, id, display name and rate as Gson reads them, all kept as strings.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryRate {
    @Expose
    @SerializedName("countryCode")
    String countryCode;

    @Expose
    @SerializedName("countryId")
    String countryId;

    @Expose
    @SerializedName("countryName")
    String countryName;

    /**
     * Kept as a String, so any arithmetic needs the caller to parse it first; Gson also accepts a
     * JSON number here and stores its text.
     */
    @Expose
    @SerializedName("travelPassRate")
    String travelPassRate;

    public String getCountryId() {
        return countryId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getTravelPassRate() {
        return travelPassRate;
    }
}
