/*
 * Gson-mapped base for responses that carry a ResponseInfo block and a ButtonMap of ActionMap
 * entries keyed by string. Subclasses add their own fields and inherit both getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMap;

import java.util.Map;

public class BaseResponse5 {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }
}
