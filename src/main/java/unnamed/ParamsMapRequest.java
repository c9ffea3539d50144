/*
 * Builds a request that copies every entry of the given map into its parameters.
 */
package unnamed;

import java.util.Map;

public class ParamsMapRequest extends BaseRequest6 {
    public ParamsMapRequest(Map<String, String> paramsMap)
    {
        this.addParams(paramsMap);
    }
}
