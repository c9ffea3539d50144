/*
 * Gson model carrying a trade-in agreement as an HTML string, plus ButtonResponse's fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TradeInAgreement extends ButtonResponse{
	
	@SerializedName("tradeinAgmtHTML")
	private String tradeInAgreementHtml;

	public String getTradeInAgreementHtml() {
		return tradeInAgreementHtml;
	}
	
}
