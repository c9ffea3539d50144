/*
 * Abstract frame that writes its orientation into an ImageMetadata builder on register. create
 * returns a FrameImpl built from a snapshot map, timestamp and rotation.
 */
package unnamed;

public abstract class Frame2 implements EventSource {
    Frame2() {
    }

    @Override
    public void register(ImageMetadata.Builder builder) {
        builder.setOrientation(getOrientation());
    }
    @Override
    public abstract StringIntMap getSnapshot();
    @Override
    public abstract long getTimestamp();
    public abstract int getOrientation();
    public static EventSource create(StringIntMap description, long tstamp, int rotation) {
        return new FrameImpl(description, tstamp, rotation);
    }

}
