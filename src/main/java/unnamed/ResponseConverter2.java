/*
 * Declares a single generic conversion from a JSON string into a caller-chosen BaseResponse
 * subtype.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public interface ResponseConverter2 {
    <R extends BaseResponse> R convert(String json);
}
