/*
 * Request body with a parameter map sent under RequestParams and an InitialParams object sent
 * under InitialParams. The constructor sets InitialParams up before any subclass constructor body
 * runs. addParams creates the map on first use and then merges entries into it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.InitialParams;

import java.util.HashMap;
import java.util.Map;

public class BaseRequest5 {
    @SerializedName("RequestParams")
    private Map<String, Object> requestParams;

    @SerializedName("InitialParams")
    private InitialParams initialParameters;

    public BaseRequest5() {
        this.buildInitialRequest();
    }

    public InitialParams getInitialParameters() {
        return this.initialParameters;
    }

    public void setInitialParameters(InitialParams initialParameters) {
        this.initialParameters = initialParameters;
    }

    /**
     * Entries from a later call replace earlier ones that share a key. A null argument throws in
     * putAll.
     */
    public void addParams(Map<String, String> params) {
        if (this.requestParams == null) {
            this.requestParams = new HashMap<>();
        }

        this.requestParams.putAll(params);
    }

    /**
     * This runs from the constructor, so an override executes before subclass field initializers
     * have run.
     */
    protected void buildInitialRequest() {
        this.initialParameters = new InitialParams();
        this.initialParameters.setSourceId("");
    }
}
