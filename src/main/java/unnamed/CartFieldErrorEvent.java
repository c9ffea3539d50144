package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Bus event for a cart response whose business error lists field errors; the promo code form shows them.
 */
public class CartFieldErrorEvent {
    private final BaseResponse response;

    public CartFieldErrorEvent(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
