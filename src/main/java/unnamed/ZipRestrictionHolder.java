/*
 * Wraps the single value a payload sends under zipRestrictionPopup; it is null when that key is
 * absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZipRestrictionHolder {

	@Expose
	@SerializedName("zipRestrictionPopup")
	private ButtonListPageInfo zipRestrictionPopup;

	public ButtonListPageInfo getZipRestrictionPopup() {
		return zipRestrictionPopup;
	}

}
