package unnamed;

import com.google.gson.annotations.SerializedName;

public class Suggestion {
	/**
	 * The fields are package-private and have setters, so instances can be built or edited outside
	 * Gson.
	 */
	@SerializedName("city")
	String city;
	@SerializedName("searchedZipCode")
	String searchedZipCode;
	@SerializedName("state")
	String state;
	/**
	 * The JSON key is the snake_case "place_id", unlike the camelCase keys here.
	 */
	@SerializedName("place_id")
	String placeId;

	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param city
	 *            the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @return the searchedZipCode
	 */
	public String getSearchedZipCode() {
		return searchedZipCode;
	}

	/**
	 * @param searchedZipCode
	 *            the searchedZipCode to set
	 */
	public void setSearchedZipCode(String searchedZipCode) {
		this.searchedZipCode = searchedZipCode;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @param state
	 *            the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @return the placeId
	 */
	public String getPlaceId() {
		return placeId;
	}

	/**
	 * @param placeId
	 *            the placeId to set
	 */
	public void setPlaceId(String placeId) {
		this.placeId = placeId;
	}

}
