/*
 * Holds one response, set by the constructor and read through a single getter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ResponseHolder6 {
    BaseResponse response;

	public ResponseHolder6(BaseResponse response) {
		this.response = response;
	}

	public BaseResponse getResponse() {
		return response;
	}

}
