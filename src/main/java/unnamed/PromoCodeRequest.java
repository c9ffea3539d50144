/*
 * Request carrying a single parameter, the promo code under "promoCode".
 */
package unnamed;

public class PromoCodeRequest extends BaseRequest6 {

    public PromoCodeRequest(String pPromoCode){
        addParams("promoCode",pPromoCode);
    }
}
