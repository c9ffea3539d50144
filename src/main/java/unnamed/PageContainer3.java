/*
 * BaseResponse4 subtype whose "Page" JSON object is parsed into a ShippingForm.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageContainer3 extends BaseResponse4 {

	@SerializedName("Page")
	@Expose
	ShippingForm page;

	public ShippingForm getPage() {
		return page;
	}
	
}
