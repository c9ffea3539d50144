package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Bus event carrying a review cart response to the screen that handles it itself (field errors or a refreshed page).
 */
public class ResponseEvent {
    private final BaseResponse response;

    public ResponseEvent(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
