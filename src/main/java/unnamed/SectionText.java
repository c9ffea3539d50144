/*
 * Holds a JSON text section with a heading and a text read from either "text" or "title".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SectionText {

	@Expose
	@SerializedName("heading")
	private String heading;

	@Expose
	@SerializedName(value = "text", alternate = "title")
	private String text;

	/**
	 * Unlike BulletSection, the bullet points here are a single string rather than a list.
	 */
	@Expose
	@SerializedName("bulletPoints")
	private String bulletPoints;

	public String getBulletPoints() {
		return bulletPoints;
	}

	public String getText() {
		return text;
	}

	public String getHeading() {
		return heading;
	}

}
