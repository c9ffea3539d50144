package unnamed;

/**
 * The {@link Frame2} that {@link Frame2#create} builds: it holds the three values it is given.
 */
final class FrameImpl extends Frame2 {

    private final StringIntMap snapshot;
    private final long timestamp;
    private final int orientation;

    FrameImpl(StringIntMap snapshot, long timestamp, int orientation) {
        if (snapshot == null) {
            throw new NullPointerException("Null snapshot");
        }
        this.snapshot = snapshot;
        this.timestamp = timestamp;
        this.orientation = orientation;
    }

    @Override
    public StringIntMap getSnapshot() {
        return snapshot;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }
}
