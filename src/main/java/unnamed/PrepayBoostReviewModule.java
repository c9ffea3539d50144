/*
 * Gson target for the boost review module, filling each text field and the module link list from
 * the JSON key named on it; every getter returns the parsed value, or null when the key is
 * missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The boost review module: its texts and the links of the boost being reviewed. Absent keys give
 * null.
 */
public class PrepayBoostReviewModule {

	@SerializedName("heading")
	private String heading;

	@SerializedName("subheading")
	private String subheading;

	@SerializedName("footnote")
	private String footnote;

	@SerializedName("unit")
	private String unit;

	@SerializedName("note")
	private String note;

	@SerializedName("description")
	private String description;

	@SerializedName("title")
	private String title;

	/**
	 * Links of the boost under review, each read from "ModuleLinks" as a PrepayModuleEntry.
	 */
	@SerializedName("ModuleLinks")
	private List<PrepayModuleEntry> moduleLinks;

	public String getHeading() {
		return heading;
	}

	public String getSubheading() {
		return subheading;
	}

	public String getFootnote() {
		return footnote;
	}

	public String getUnit() {
		return unit;
	}

	public String getNote() {
		return note;
	}

	public String getDescription() {
		return description;
	}

	public String getTitle() {
		return title;
	}

	public List<PrepayModuleEntry> getModuleLinks() {
		return moduleLinks;
	}
}
