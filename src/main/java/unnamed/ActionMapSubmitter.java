/*
 * Declares one operation that submits an action map model together with a list of accessory codes,
 * reporting outcomes through a response callback, an exception callback and a second response
 * callback.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;

import java.util.List;

public interface ActionMapSubmitter {
    <E extends Exception> void submitActionMap(ActionMapModel model, List<String> accessoryCodes,
                         Callback<BaseResponse> callback,
                         Callback<Exception> errorCallback,
                         Callback<BaseResponse> baseResponseCallback);
}
