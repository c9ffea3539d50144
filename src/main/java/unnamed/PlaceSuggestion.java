/*
 * Gson model of one place search suggestion: place id, description, city, state, the zip code
 * searched and an order flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlaceSuggestion {

	/**
	 * The key is snake_case place_id, unlike the camelCase keys elsewhere.
	 */
	@SerializedName("place_id")
	String placeId;
	
	@SerializedName("description")
	String description;

	/**
	 * A primitive boolean, so an absent key reads as false rather than null.
	 */
	@SerializedName("isFullOrderInclude")
	private boolean isFullOrderInclude;

	@SerializedName("city")
	String city;

	public String getCity() {
		return city;
	}

	@SerializedName("searchedZipCode")
	String searchedZipCode;

	@SerializedName("state")
	String state;

	public String getSearchedZipCode() {
		return searchedZipCode;
	}

	public String getState() {
		return state;
	}

	public String getPlaceId() {
		return placeId;
	}

	public String getDescription() {
		return description;
	}

    public boolean isFullOrderInclude() {
        return isFullOrderInclude;
    }
}
