package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Bus event posted instead of propagating a response, for the screen that asked to handle it
 * itself.
 */
public class BusinessResponseEvent {
    private final BaseResponse response;

    public BusinessResponseEvent(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
