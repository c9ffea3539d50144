/*
 * Holds one BaseResponse behind a getter; the field is package-private, so same-package code can
 * reassign it.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class BaseResponseWrapper {
    BaseResponse baseResponse;

    public BaseResponseWrapper(BaseResponse baseResponse) {
        this.baseResponse = baseResponse;
    }

    public BaseResponse getBaseResponse() {
        return baseResponse;
    }
}
