package unnamed;

/**
 * Metadata of one camera image: its tags, its timestamp, and what it adds to the image's
 * metadata when that is written.
 */
public interface EventSource {

    StringIntMap getSnapshot();

    long getTimestamp();

    void register(ImageMetadata.Builder builder);
}
