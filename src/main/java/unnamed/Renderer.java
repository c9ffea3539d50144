/*
 * Holds a Clock and a TimeStamp and builds a new EventSender, BatchUploader or EventCache from
 * them on each call; EventCache receives only the Clock.
 */
package unnamed;

public class Renderer {
    public final Clock configStore;
    public final TimeStamp sessionStore;

    public Renderer(Clock configStore, TimeStamp sessionStore) {
        this.configStore = configStore;
        this.sessionStore = sessionStore;
    }

    public EventSender createSender() {
        return new EventSender(configStore, sessionStore);
    }

    public BatchUploader createBatchUploader() {
        return new BatchUploader(configStore, sessionStore);
    }

    public EventCache createCache() {
        return new EventCache(configStore);
    }
}
