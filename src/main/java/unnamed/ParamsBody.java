package unnamed;

import java.util.Map;

/**
 * A request body carrying the given map as its RequestParams. A null map sends no params.
 */
public class ParamsBody extends BaseRequest6 {

    public ParamsBody(Map<String, String> params) {
        if (params != null) {
            addParams(params);
        }
    }
}
