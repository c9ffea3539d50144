/*
 * Gson model for a JSON object of four card logo strings, keyed AMEX, MASTERCARD, DISCOVER and
 * VISA. A key missing from the JSON leaves its getter returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardLogos {
	@SerializedName("AMEX")
	String amex;
	@SerializedName("MASTERCARD")
	String mastercard;
	@SerializedName("DISCOVER")
	String discover;
	@SerializedName("VISA")
	String visa;

	public String getAmex() {
		return amex;
	}

	public String getMastercard() {
		return mastercard;
	}

	public String getDiscover() {
		return discover;
	}

	public String getVisa() {
		return visa;
	}

}
