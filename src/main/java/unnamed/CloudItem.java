/*
 * Gson model of one cloud list entry. Its first three fields each accept an alternate JSON key,
 * while serialization writes the primary key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CloudItem {

	/**
	 * Read from "id" or "mtn"; if both appear, the value read last wins.
	 */
	@Expose
	@SerializedName(value = "id", alternate = "mtn")
	String mtnId;

	@Expose
	@SerializedName(value = "title", alternate = "nickName")
	String title;

	@Expose
	@SerializedName(value = "message", alternate = "formatedMtn")
	String formattedMtn;

	/**
	 * Kept as a String rather than a boolean; disabled, below, defaults to false when "disable" is
	 * absent.
	 */
	@Expose
	@SerializedName("isEligible")
	String eligible;
	@Expose
	@SerializedName("disable")
	boolean disabled;

	public CloudItem() {
	}

	public boolean isDisabled() {
		return disabled;
	}

	public String getEligible() {
		return eligible;
	}

	public String getTitle() {
		return title;
	}

	public String getFormattedMtn() {
		return formattedMtn;
	}

	public String getMtnId() {
		return mtnId;
	}

}
