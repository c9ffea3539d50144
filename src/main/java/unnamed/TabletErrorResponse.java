package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target of the tablet launch error response.
 */
public class TabletErrorResponse {
	@SerializedName("Page")
	private TabletErrorPageInfo page;

	public TabletErrorPageInfo getPage() {
		return page;
	}
}
