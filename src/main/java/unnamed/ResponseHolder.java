/*
 * Immutable holder for one BaseResponse, set in the constructor and returned by getter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ResponseHolder {
    private final BaseResponse response;

    public ResponseHolder(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
