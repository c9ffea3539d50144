package unnamed;

import java.util.List;

/**
 * Request body for the trade-in credit page: either the lines (mdns) and the page type they were
 * picked on, or a single trade-in id.
 */
public class TradeInCreditRequest extends BaseRequest6 {

    public TradeInCreditRequest(List<String> pMdns, String pPageType) {
        addParams("mdns", pMdns);
        addParams("pageType", pPageType);
    }

    public TradeInCreditRequest(String pTradeInId) {
        addParams("tradeInId", pTradeInId);
    }
}
