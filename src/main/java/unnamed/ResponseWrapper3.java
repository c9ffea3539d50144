/*
 * Mutable holder for one response, which stays null until setResponse is called.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ResponseWrapper3 {
    private BaseResponse response;

    public BaseResponse getResponse() {
        return response;
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }
}
