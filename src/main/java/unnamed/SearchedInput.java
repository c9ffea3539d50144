/*
 * Gson model of a searched location: zip code, place id, coordinates, city, description and state.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Entered search data
 */
public class SearchedInput {

    /**
     * The fields are package-private, so code in this package can read or set them without going
     * through the getters.
     */
    @SerializedName("searchedZipCode")
    String searchedZipCode;
    @SerializedName("place_id")
    String placeId;
    /**
     * Latitude and longitude stay strings, so callers must parse them before doing any arithmetic.
     */
    @SerializedName("lat")
    String lat;
    @SerializedName("lng")
    String lng;
    @SerializedName("city")
    String city;
    @SerializedName("description")
    String description;
    @SerializedName("state")
    String state;

    public String getDescription() {
        return description;
    }

    public String getCity() {
        return city;
    }

    public String getSearchedZipCode() {
        return searchedZipCode;
    }

    public String getState() {
        return state;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
