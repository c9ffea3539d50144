/*
 * Stores the BaseResponse passed to the constructor in a private field.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ResponseBox {
    private BaseResponse response;

    public ResponseBox(BaseResponse response) {
        this.response = response;
    }
}
