/*
 * Extends RadioItem with two strings, mdn and greetingName, read by Gson from JSON keys of the
 * same names.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GreetingUser extends RadioItem {
	@SerializedName("mdn")
	@Expose
	String mdn;
	@SerializedName("greetingName")
	@Expose
	String greetingName;

	public String getMdn() {
		return mdn;
	}

	public String getGreetingName() {
		return greetingName;
	}

}
