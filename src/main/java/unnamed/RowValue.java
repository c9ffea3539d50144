package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the what's-changed page: the fields of a section row plus a caption, an icon name and
 * a footer line.
 */
public class RowValue extends SectionRowValue {

	@SerializedName("caption")
	private String caption;

	@SerializedName("icon")
	private String icon;

	@SerializedName("footer")
	private String footer;

	public String getCaption() {
		return caption;
	}

	public String getIcon() {
		return icon;
	}

	public String getFooter() {
		return footer;
	}

}
