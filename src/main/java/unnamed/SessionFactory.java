/*
 * Keeps one CacheSource and one Repository3 and passes both into every Session it creates,
 * together with the caller's request and callback.
 */
package unnamed;

public class SessionFactory {

    public final CacheSource sessionConfig;
    public final Repository3 dispatcher;

    public SessionFactory(CacheSource sessionConfig, Repository3 requestManager) {
        this.sessionConfig = sessionConfig;
        this.dispatcher = requestManager;
    }

    public Session createSession(SessionRequest requestData, Session.Callback callback) {
        return new Session(requestData, callback, sessionConfig, dispatcher);
    }
}
