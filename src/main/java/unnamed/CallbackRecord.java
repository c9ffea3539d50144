package unnamed;

/**
 * A callback registered in the {@link CallbackRegistry} under a token, and handed to a
 * {@link RequestHandler} when the request with that token completes.
 */
public class CallbackRecord {
}
