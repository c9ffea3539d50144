package unnamed;

/**
 * A request body whose RequestParams the store screens fill one by one (text, boolean and cart
 * params) before sending it.
 */
public class ParamsRequest extends BaseRequest6 {
}
