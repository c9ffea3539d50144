package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Bus event posted when a promo code was accepted; carries the updated cart response.
 */
public class PromoSubmittedEvent {
    private final BaseResponse response;

    public PromoSubmittedEvent(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
