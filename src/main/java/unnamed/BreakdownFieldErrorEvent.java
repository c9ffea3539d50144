package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Bus event for a price breakdown response whose business error lists field errors; the zip code form shows them.
 */
public class BreakdownFieldErrorEvent {
    private final BaseResponse response;

    public BreakdownFieldErrorEvent(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
