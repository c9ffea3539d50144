package unnamed;

/**
 * Base of the session recorder's JSON writers, which build their objects through JsonFactory2.
 */
public abstract class BaseJsonSerializer {
}
