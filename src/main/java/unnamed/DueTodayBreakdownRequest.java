package unnamed;

/**
 * Request body for the due-today price breakdown: carries only the promoCode parameter.
 */
public class DueTodayBreakdownRequest extends BaseRequest6 {

    public DueTodayBreakdownRequest(String pPromoCode) {
        addParams("promoCode", pPromoCode);
    }
}
