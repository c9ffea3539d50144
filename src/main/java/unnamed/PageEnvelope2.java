/*
 * BaseResponse4 subtype whose "Page" JSON object is parsed into a PaymentInfo3.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageEnvelope2 extends BaseResponse4 {
	@SerializedName("Page")
	@Expose
	PaymentInfo3 page;

	public PaymentInfo3 getPage() {
		return page;
	}

}
