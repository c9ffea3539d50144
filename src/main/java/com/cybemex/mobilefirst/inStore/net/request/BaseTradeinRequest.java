/*
 * Holds a request payload that Gson maps to two top-level members, InitialParams and
 * RequestParams. The constructor fills InitialParams through an overridable hook. The parameter
 * map is created by whichever add method runs first and stays null until then. Entries go in one
 * key at a time or by merging a map, and a later entry with the same key replaces the earlier one.
 */
package com.cybemex.mobilefirst.inStore.net.request;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.InitialParams;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Landmark;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseTradeinRequest {

    @SerializedName(value = "InitialParams")
    private InitialParams initialParameters;

    @SerializedName(value = "RequestParams")
    private Map<String, Object> requestParams;

    public BaseTradeinRequest() {
        buildInitialRequest();
    }

    public InitialParams getInitialParameters() {
        return initialParameters;
    }

    public void setInitialParameters(final InitialParams initialParameters) {
        this.initialParameters = initialParameters;
    }

    public Map<String, Object> getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(final Map<String, Object> requestParams) {
        this.requestParams = requestParams;
    }

    public void addParams(final String key, final String value) {
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        requestParams.put(key, value);
    }

    /**
     * Boxes the number as a Double, so it is stored as a number rather than text; callers use this
     * overload for longitude as well as latitude.
     */
    public void addParams(final String key, final double latitude) {
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        requestParams.put(key, latitude);
    }

    public void addParams(final String key, List<Landmark> fences) {
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        requestParams.put(key, fences);
    }

    /**
     * Copies every entry of params and overwrites equal keys; HashMap.putAll throws when given a
     * null map.
     */
    public void addParams(Map<String, String> params) {
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        requestParams.putAll(params);
    }

    public void addCustomParams(Map<String, Object> params) {
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        requestParams.putAll(params);
    }

    /**
     * Runs from the constructor, so a subclass override executes before that subclass's own field
     * initializers.
     */
    protected void buildInitialRequest() {
        initialParameters = new InitialParams();
    }


}
