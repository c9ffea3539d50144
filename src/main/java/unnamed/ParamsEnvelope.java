package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Generic JSON envelope wrapper used to generate a request body.
 *
 * @param <I> Initial parameters
 * @param <R> request parameters
 */

public class ParamsEnvelope<I, R> {

    /**
     * Both keys sit side by side at the top level; a null one is left out under Gson defaults.
     */
    @SerializedName("InitialParams")
    I initialParams;

    @SerializedName("RequestParams")
    R requestParams;

    public void setInitialParams(I initialParams) {
        this.initialParams = initialParams;
    }

    public void setRequestParams(R requestParams) {
        this.requestParams = requestParams;
    }
}
