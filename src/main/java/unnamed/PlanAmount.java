/*
 * Binds a plan's title, amount and suffix as plain JSON strings; the amount is kept as text and is
 * not parsed as a number.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanAmount{
	public String getTitle() {
		return title;
	}
	public String getAmount() {
		return amount;
	}
	public String getSuffix() {
		return suffix;
	}
	@SerializedName("amount") @Expose private String amount;
	@SerializedName("suffix") @Expose private String suffix;
	@SerializedName("title") @Expose private String title;
}
