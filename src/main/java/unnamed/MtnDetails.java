/*
 * Holds one line's data from JSON: the mtn in raw and formatted forms, a nickname, an advisory
 * text, and OfferItem2 offers for that line.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MtnDetails extends BasePage4 {

	@Expose
	@SerializedName("mtn")
	private String mtn;
	@Expose
	@SerializedName("nickName")
	private String nickName;
	@Expose
	@SerializedName("advisory")
	private String advisory;
	@Expose
	@SerializedName("offersList")
	private List<OfferItem2> offersList;
	/**
	 * Both forms come straight from the JSON; nothing here derives formattedMtn from mtn, so the
	 * two can disagree.
	 */
	@Expose
	@SerializedName("formattedMtn")
	private String formattedMtn;

	public String getMtn() {
		return mtn;
	}

	public List<OfferItem2> getOffersList() {
		return offersList;
	}

	public String getAdvisory() {
		return advisory;
	}

	public String getNickName() {
		return nickName;
	}

	public String getFormattedMtn() {
		return formattedMtn;
	}

}
