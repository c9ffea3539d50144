/*
 * Pairs a JSON title and BulletList with a selection flag held locally.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailsCard {

	@Expose
	@SerializedName("title")
	private String title;
	@Expose
	@SerializedName("details")
	private BulletList details;
	private boolean selected = false;

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getTitle() {
		return title;
	}

	public BulletList getDetails() {
		return details;
	}
}
