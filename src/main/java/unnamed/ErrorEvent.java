package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Bus event for a prepay purchase response that carries a business error; the promo code form clears its input and shows the promo code field error.
 */
public class ErrorEvent {
    private final BaseResponse response;

    public ErrorEvent(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
