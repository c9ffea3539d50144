/*
 * Immutable wrapper around one BaseResponse set at construction, which may be null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ResponseWrapper2 {

    private BaseResponse response;
    public ResponseWrapper2(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
