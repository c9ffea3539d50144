package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

/**
 * Common base for the modules of a prepay response ("ModuleMap" entries). The keys
 * "ResponseInfo" and "ButtonMap" are capitalised; both fields stay null when absent.
 */
public class BaseModule {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }
}
