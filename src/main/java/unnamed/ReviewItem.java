/*
 * Binds one review row from JSON: title, subtitle, value, original cost, image name, message, note
 * and a list of eligibility strings. The fields are package-private, so classes in this package
 * can read them without the getters, and absent keys leave them null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewItem {

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getValue() {
		return value;
	}

	public String getImageName() {
		return imageName;
	}

	public String getOriginalCostValue() {
		return originalCostValue;
	}
	public String getMessage() {
		return message;
	}
	public List<String> getEligibility() {	return eligibility;	}
	
	@SerializedName("note") @Expose String note;
	@SerializedName("title") @Expose String title;
	@SerializedName("subtitle") @Expose String subtitle;
	@SerializedName("value") @Expose String value;
	@SerializedName("imageName") @Expose String imageName;
	@SerializedName("originalCostValue") @Expose String originalCostValue;
	@SerializedName("message") @Expose String message;
	@SerializedName("eligibility") @Expose List<String> eligibility;

	public String getNote() {
		return note;
	}
}
