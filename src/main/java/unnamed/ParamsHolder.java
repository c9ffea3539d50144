/*
 * Wraps the string-to-string map given at construction and returns that same map from getParams.
 */
package unnamed;

import java.util.Map;

public class ParamsHolder {
    private Map<String, String> params;

    public ParamsHolder(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
