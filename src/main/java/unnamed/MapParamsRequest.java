/*
 * Builds a request whose parameters are every entry of the given map.
 */
package unnamed;

import java.util.Map;

public class MapParamsRequest extends BaseRequest6 {
    public MapParamsRequest(Map<String, String> paramsMap)
    {
        this.addParams(paramsMap);
    }
}
