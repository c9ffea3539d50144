package unnamed;

/**
 * A capture result with its tags and timestamp; {@link ForwardingTimedSource} presents it as an
 * image's {@link EventSource}.
 */
public interface TimedSource {

    StringIntMap getSnapshot();

    long getTimestamp();

    void register(ImageMetadata.Builder builder);
}
