package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.core.net.tos.InitialParams;

/**
 * Body of an add-line activation request: the device's initial params taken from the transfer
 * object, and the step's request params.
 */
public class ActivateDeviceRequest {
    @SerializedName("InitialParams")
    private InitialParams initialParams;

    @SerializedName("RequestParams")
    private Object requestParams;

    /**
     * Only the initial params of the transfer object are sent; the request params slot carries
     * the step's own params.
     */
    public void setTransferObject(BaseBodyServerRequest transferObject) {
        this.initialParams = transferObject != null ? transferObject.getInitialParameters() : null;
    }

    public void setRequestParams(Object requestParams) {
        this.requestParams = requestParams;
    }
}
