package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Bus event carrying one server response; subscribers read it through getBaseResponse.
 */
public class BaseResponseEvent {
    private final BaseResponse baseResponse;

    public BaseResponseEvent(BaseResponse baseResponse) {
        this.baseResponse = baseResponse;
    }

    public BaseResponse getBaseResponse() {
        return baseResponse;
    }
}
