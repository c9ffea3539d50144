/*
 * Gson model for a list of color or accessory SKU details, plus ButtonResponse's fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.scan.ColorDetailsRetail;

import java.util.List;

public class ColorList3 extends ButtonResponse {
	
	/**
	 * Filled from colorSkuList or accessorySkuList, so getColorSkuList returns the accessory list
	 * too.
	 */
	@SerializedName(value = "colorSkuList", alternate = {"accessorySkuList"})
	private List<ColorDetailsRetail> colors;

	public List<ColorDetailsRetail> getColorSkuList() {
		return colors;
	}
}
