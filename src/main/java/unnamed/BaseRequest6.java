package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.InitialParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gson writes the two fields as InitialParams and RequestParams.
 */
public class BaseRequest6 {

    @SerializedName("InitialParams")
    private InitialParams initialParameters;

    @SerializedName("RequestParams")
    private Map<String, Object> requestParams;

    /**
     * Constructor for <code>BaseRequest6</code>.
     */
    public BaseRequest6() {
        super();
        // Every subclass constructor passes through here, so the initial params exist before any
        // params are added.
        buildInitialRequest();
    }

    /**
     * @param params the params to set
     */
    public void setRequestParams(Map<String, Object> params) {
        // Replaces the whole map. Later addParams calls write into the map passed in here.
        this.requestParams = params;
    }

    /**
     * Add params.
     *
     * @param key   String
     * @param value String
     */
    public void addParams(String key, String value) {
        // The map is created on the first add. If nothing is ever added it stays null.
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        // An existing key is overwritten. The last value wins.
        requestParams.put(key, value);
    }

    /**
     * Add params.
     *
     * @param key   String
     * @param value List
     */
    public void addParams(String key, List<String> value) {
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        requestParams.put(key, value);
    }

    /**
     * Add params.
     *
     * @param paramsMap Map<String, String>
     */
    public void addParams(Map<String, String> paramsMap) {
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        requestParams.putAll(paramsMap);
    }

    /**
     * Add params.
     *
     * @param key   String
     * @param value boolean
     */
    public void addBooleanParam(String key, boolean value) {
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        requestParams.put(key, value);
    }


    /**
     * Build initial params request model which is common for all requests.
     */
    protected void buildInitialRequest() {
        initialParameters = new InitialParams();
    }
    public void addCartParam(String cart, List<CartItem2> cartItems) {
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        // Stores the item list under the caller-chosen key, replacing any value already there.
        requestParams.put(cart, cartItems);
    }
}
