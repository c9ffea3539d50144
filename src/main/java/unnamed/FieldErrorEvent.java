package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Bus event for a prepay price breakdown response whose business error lists field errors; the zip code form shows them.
 */
public class FieldErrorEvent {
    private final BaseResponse response;

    public FieldErrorEvent(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
