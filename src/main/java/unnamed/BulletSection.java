/*
 * Holds a JSON text section with bullet points, a heading and a top message.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BulletSection {

	/**
	 * Gson reads this from either "text" or "title"; if both appear, the later one in the JSON
	 * wins, and writing always uses "text".
	 */
	@Expose
	@SerializedName(value = "text", alternate = "title")
	private String text;
	@Expose
	@SerializedName("bulletPoints")
	private List<String> bulletPoints;
	@Expose
	@SerializedName("heading")
	private String heading;
	@Expose
	@SerializedName("topMessage")
	private String topMessage;

	public List<String> getBulletPoints() {
		return bulletPoints;
	}

	public String getText() {
		return text;
	}

	public String getHeading() {
		return heading;
	}

	public String getTopMessage() {
		return topMessage;
	}

}
