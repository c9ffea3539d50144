package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Bus event posted when a promo code was removed from the cart; carries the server response.
 */
public class PromoRemovedEvent {
    private final BaseResponse response;

    public PromoRemovedEvent(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
