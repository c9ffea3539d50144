package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Bus event for a response whose business error carries field errors; the open form shows them.
 */
public class ResponseEvent2 {
    private final BaseResponse response;

    public ResponseEvent2(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
