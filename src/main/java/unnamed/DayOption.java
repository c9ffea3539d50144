/*
 * Binds one day option of a parental-control schedule: a title, a description and a selected flag
 * that defaults to false when the JSON omits it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DayOption {

	@SerializedName("title")
	private String title;

	@SerializedName("selected")
	private boolean selected;

	@SerializedName("desc")
	private String desc;

	public String getTitle() {
		return title;
	}

	public boolean isSelected() {
		return selected;
	}

	public String getDesc() {
		return desc;
	}

}
