/*
 * Holds a bulleted block read from JSON: a header, the bullet strings in order and a footer, each
 * null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BulletList {

	@Expose
	@SerializedName("header")
	private String header;
	@Expose
	@SerializedName("bulletPoints")
	private List<String> bulletPoints;
	@Expose
	@SerializedName("footer")
	private String footer;

	public String getHeader() {
		return header;
	}

	public String getFooter() {
		return footer;
	}

	public List<String> getBulletPoints() {
		return bulletPoints;
	}

}
