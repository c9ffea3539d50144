/*
 * Request body with an InitialParams section and a RequestParams map. The constructor always puts
 * a new InitialParams in initialParameters, so that field stays non-null unless a caller passes
 * null to the setter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.InitialParams;

import java.util.Map;

public class InitialRequest {
    @SerializedName("InitialParams")
    private InitialParams initialParameters;
    @SerializedName("RequestParams")
    private Map<String, Object> requestParams;

    public InitialRequest() {
        super();
        // This method runs during construction, so a subclass override executes before that
        // subclass's own field initializers have run.
        buildInitialRequest();
    }

    public void setInitialParameters(InitialParams initialParameters) {
        this.initialParameters = initialParameters;
    }

    public void setRequestParams(Map<String, Object> requestParams) {
        this.requestParams = requestParams;
    }

    protected void buildInitialRequest() {
        this.initialParameters = new InitialParams();
    }
}
