/*
 * Holds a single BaseResponse and exposes it read-only; nothing in this class assigns it.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class BaseResponseHolder2 {

    private BaseResponse baseResponse;


    public BaseResponse getBaseResponse() {
        return baseResponse;
    }


}
