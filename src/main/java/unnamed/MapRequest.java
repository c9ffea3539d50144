/*
 * Request whose parameter map is filled from the constructor argument, after BaseRequest5 has
 * already set up InitialParams.
 */
package unnamed;

import java.util.Map;

public class MapRequest extends BaseRequest5 {
    public MapRequest(Map<String, String> params) {
        this.addParams(params);
    }
}
