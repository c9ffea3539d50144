/*
 * Adapts a TimedSource to the EventSource interface by passing snapshot reads, timestamp reads and
 * listener registration straight to the one source it wraps for its whole life.
 */
package unnamed;

public final class ForwardingTimedSource implements EventSource {

    private final TimedSource source;

    public ForwardingTimedSource(TimedSource source) {
        this.source = source;
    }

    @Override
    public StringIntMap getSnapshot() {
        return source.getSnapshot();
    }

    @Override
    public long getTimestamp() {
        return source.getTimestamp();
    }

    @Override
    public void register(ImageMetadata.Builder listener) {
        source.register(listener);
    }
}
