/*
 * Wraps the BaseResponse given at construction; the package-private field can still be reassigned.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ResponseContainer {
    BaseResponse response;

    public ResponseContainer(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
