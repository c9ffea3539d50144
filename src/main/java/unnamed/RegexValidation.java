/*
 * Pairs a regex string with a title, both read by Gson. The class stores the pattern text only and
 * never compiles or runs it.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegexValidation{
	
	@Expose
	@SerializedName("regex")
	private String regex;
	@Expose
	@SerializedName("title")
	private String title;
	
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @return the regex
	 */
	public String getRegex() {
		return regex;
	}
	
	
}
