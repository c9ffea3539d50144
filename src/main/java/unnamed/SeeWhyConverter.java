/*
 * Parses a JSON string into a page holder and builds a SeeWhyResponse from its page through
 * BillChangeMapper, so the result is null when that page is null or lacks a change timeline.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.billchanges.SeeWhyResponse;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

public class SeeWhyConverter implements Converter {
	@Override
	public BaseResponse convert(String json) {
		return parseSeeWhy(json);
	}

	public SeeWhyResponse parseSeeWhy(String json) {
		PageHolder pageHolder = JsonHelper.deserializeObject(PageHolder.class,
				json);

		return BillChangeMapper.buildSeeWhyResponse(pageHolder.getPage());
	}
}
