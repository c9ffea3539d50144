/*
 * Holds one BaseResponse reference that stays null until setResponse stores one.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class MutableResponseHolder {
    BaseResponse response;

    public BaseResponse getResponse() {
        return response;
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }
}
