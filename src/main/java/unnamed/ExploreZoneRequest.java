package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the explore zone request: the items (SKUs) picked in the zone.
 */
public class ExploreZoneRequest {

	@SerializedName("selectedItems")
	private List<String> selectedItems;

	public ExploreZoneRequest(List<String> selectedItems) {
		this.selectedItems = selectedItems;
	}

	public List<String> getSelectedItems() {
		return selectedItems;
	}
}
