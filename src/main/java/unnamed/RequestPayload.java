package unnamed;

/**
 * Request parameters that PrepayRequestPresenter.requestWithPayload puts into the request wrapper
 * as its requestParams; Gson writes the implementing object's fields as they are.
 */
public interface RequestPayload {
}
