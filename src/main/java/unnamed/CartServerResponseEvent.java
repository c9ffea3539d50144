package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Bus event carrying a fresh cart response from the server to the cart details screen.
 */
public class CartServerResponseEvent {
    private final BaseResponse response;

    public CartServerResponseEvent(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
