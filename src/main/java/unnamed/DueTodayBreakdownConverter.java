/*
 * Parses a cart JSON payload into a DueTodayPriceBreakdownModel. Both parseCartResponse and
 * convert route through parseDueTodayBreakdown, so either entry point yields this subtype, with
 * header values from the page and the rest filled by the inherited populateCartResponse.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.cart.CartResponseModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.DueTodayPriceBreakdownModel;

public class DueTodayBreakdownConverter extends CartConverter {

	@Override
	public CartResponseModel parseCartResponse(String json) {
		return parseDueTodayBreakdown(json);
	}

	@Override
	public BaseResponse convert(String json) {
		return parseDueTodayBreakdown(json);
	}

	public DueTodayPriceBreakdownModel parseDueTodayBreakdown(String json) {
		CartResponse cartResponse = JsonHelper.deserializeObject(
				CartResponse.class, json);
		return toDueTodayBreakdown(cartResponse);
	}

	/**
	 * Returns null only when deserialization gives no response. A present response must carry a
	 * page, since its header values are read directly.
	 */
	protected DueTodayPriceBreakdownModel toDueTodayBreakdown(
			CartResponse cartResponse) {
		DueTodayPriceBreakdownModel model = null;
		if (cartResponse != null) {
			model = new DueTodayPriceBreakdownModel(cartResponse.getPage()
					.getPageType(), cartResponse.getPage().getScreenHeading(),
					cartResponse.getPage().getPresentationStyle());
			populateCartResponse(model, cartResponse);
		}
		return model;
	}
}
