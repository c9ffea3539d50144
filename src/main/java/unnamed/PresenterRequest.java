package unnamed;

/**
 * An empty request body: the page is asked for with no params, so it serializes as "{}".
 */
public class PresenterRequest {
}
