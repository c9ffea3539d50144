/*
 * Request with two forms: either questions plus an optional promo code, or a single submitTrade
 * value.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

public class TradeInRequest2 extends BaseRequest6

{
	public TradeInRequest2(List<String> pQuestions, String pPromoCode) 
	{
		addParams("questions", pQuestions);

		// TextUtils.isEmpty is true for null or "", so the promo code is sent only when it has
		// text. Questions are added either way.
		if (!TextUtils.isEmpty(pPromoCode))
			addParams("promoCode", pPromoCode);
	}

	public TradeInRequest2(String pSubmitTrade) 
	{

		addParams("submitTrade", pSubmitTrade);
	}
}
