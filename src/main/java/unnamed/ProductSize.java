/*
 * A size module that lists colour-size entries as DeviceProduct objects, with a track name and a
 * colour name, added to BaseModule2.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductSize extends BaseModule2 {

	/**
	 * These fields are package-private, so code in this package can read them without getters.
	 */
	@SerializedName("productTrackName")
	String productTrackName;
	@SerializedName("productColorName")
	String productColorName;
	@SerializedName("colorSizeList")
	List<DeviceProduct> colorSizeList;

	/**
	 * @return the colorSizeList
	 */
	public List<DeviceProduct> getColorSizeList() {
		return colorSizeList;
	}

	public String getProductTrackName() {
		return productTrackName;
	}

	public String getProductColorName() {
		return productColorName;
	}

}
