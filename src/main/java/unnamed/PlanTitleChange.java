/*
 * Binds a section header holding a description plus the current and new plan titles, read from
 * JSON; PlanChangeSection uses it as its header.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanTitleChange {
	public String getDescription() {
		return description;
	}
	public String getCurrentTitle() {
		return currentTitle;
	}
	public String getNewTitle() {
		return newTitle;
	}
	@SerializedName("description") @Expose
	private String description;
	@SerializedName("currentTitle") @Expose private String currentTitle;
	@SerializedName("newTitle") @Expose private String newTitle;
}
