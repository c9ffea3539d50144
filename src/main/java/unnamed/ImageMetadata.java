package unnamed;

/**
 * Metadata written with a camera image. Built with {@link Builder}, to which each
 * {@link EventSource} adds what it knows.
 */
public final class ImageMetadata {

    private final int orientation;

    private ImageMetadata(int orientation) {
        this.orientation = orientation;
    }

    /** Rotation of the image in degrees. */
    public int getOrientation() {
        return orientation;
    }

    public static final class Builder {
        private int orientation;

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public ImageMetadata build() {
            return new ImageMetadata(orientation);
        }
    }
}
