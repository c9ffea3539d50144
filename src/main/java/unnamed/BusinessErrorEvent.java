package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Bus event for a trade-in response whose business error lists field errors; the open form shows them.
 */
public class BusinessErrorEvent {
    private final BaseResponse response;

    public BusinessErrorEvent(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
