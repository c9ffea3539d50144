/*
 * Declares conversion of a JSON string and its request URL into a BaseResponse subtype.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public interface ResponseParser2 {
	<R extends BaseResponse> R convertResponse(String json, String mUrl);
}
