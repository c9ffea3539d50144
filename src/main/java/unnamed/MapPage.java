/*
 * Page model that adds one string, read from mapString, to CommonPage's fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MapPage extends CommonPage {
	@SerializedName("mapString")
	private String mapString;

	/**
	 * @return the mapString
	 */
	public String getMapString() {
		return mapString;
	}

}
