/*
 * Request whose parameters all come from the given map, added in a single addParams call.
 */
package unnamed;

import java.util.Map;

public class MapParamsRequest2 extends BaseRequest6 {

    public MapParamsRequest2(Map<String,String> params){
        addParams(params);
    }
}
