/*
 * Page response for choosing destinations: a default value, the list of destination names, a
 * count, a message for an invalid country, and a second title and description.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DestinationPicker extends BasePage4 {

	@Expose
	@SerializedName("destinationDefaultVal")
	String destinationDefaultVal;

	/**
	 * Read from the capitalised DestinationList key; getDestinationList returns this same list, so
	 * changes a caller makes show up here too.
	 */
	@Expose
	@SerializedName("DestinationList")
	List<String> destinationList;


	/**
	 * The JSON key spells OF in capitals; the count arrives as a string and is never checked
	 * against the size of the list.
	 */
	@Expose
	@SerializedName("numberOFDestinations")
	String numberOfDestinations;


	@Expose
	@SerializedName("invalid_country_msg")
	String invalidCountryMsg;

	@Expose
	@SerializedName("title2")
	String title2;

	@Expose
	@SerializedName("description2")
	String description2;

	public String getInvalidCountryMsg() {
		return invalidCountryMsg;
	}

	public String getDestinationDefaultVal() {
		return destinationDefaultVal;
	}

	public String getNumberOfDestinations() {
		return numberOfDestinations;
	}

	public List<String> getDestinationList() {
		return destinationList;
	}

	public String getTitle2() {
		return title2;
	}

	public String getDescription2() {
		return description2;
	}
}
