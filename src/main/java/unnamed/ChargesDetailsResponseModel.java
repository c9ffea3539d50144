/*
 * Deserialized charges section: a title and its priced line items on top of the shared response
 * fields, turned into a ChargesDetailsModel by BreakdownConverter.convertChargesDetails.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChargesDetailsResponseModel extends BaseResponseModel {
	
	@SerializedName("title")
	private String title;
	
	@SerializedName("lineItems")
	private List<PriceDetails> lineItems;

	public String getTitle() {
		return title;
	}

	public List<PriceDetails> getLineItems() {
		return lineItems;
	}

}
