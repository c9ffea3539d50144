/*
 * Trade-in credit content reached through TradeInCreditWrapper: title, strikeText, subtitle,
 * message, a list of CreditOptionPayload choices and its own ResponseInfo.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

public class TradeInCreditData {

    @SerializedName("title")
    private String title;
    @SerializedName("strikeText")
    private String strikeText;
    @SerializedName("subTitle")
    private String subTitle;
    /**
     * Null rather than empty when TradeInCreditOptions is absent.
     */
    @SerializedName("TradeInCreditOptions")
    private List<CreditOptionPayload> tradeInCreditOptions;
    @SerializedName("message")
    private String message;
    /**
     * A ResponseInfo nested inside this block, separate from any top-level one in the enclosing
     * reply.
     */
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public List<CreditOptionPayload> getTradeInCreditOptions() {
        return tradeInCreditOptions;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getStrikeText() {
        return strikeText;
    }
}
