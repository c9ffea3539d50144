/*
 * Contract for acting on an Intent together with its BaseResponse.
 */
package unnamed;

import android.content.Intent;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public interface IntentHandler {

	void handleResponse(Intent intent, BaseResponse baseResponse);
}
