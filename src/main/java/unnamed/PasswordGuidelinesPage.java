/*
 * Holds a title, a screen heading and a list of guideline strings, all read from JSON.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PasswordGuidelinesPage {

	@Expose
	@SerializedName("guidelines")
	private List<String> guidelines;

	@SerializedName("screenHeading")
	private String screenHeading;

	@Expose
	@SerializedName("title")
	private String title;

	public String getTitle() {
		return title;
	}

	public List<String> getGuidelines() {
		return guidelines;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

}
