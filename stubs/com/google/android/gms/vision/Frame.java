// Stand-in for com.google.android.gms.vision.Frame (Play services vision): one camera image given to a detector.
// The image is in a YUV format (NV21), whose first width*height bytes are the grayscale plane.
package com.google.android.gms.vision;

import java.nio.ByteBuffer;

public class Frame {

    /**
     * This metadata holds no rotation or id, unlike the library's Frame.Metadata.
     */
    public static final class Metadata {
        private int width;
        private int height;
        private int format;
        private long timestampMillis;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getFormat() {
            return format;
        }

        public long getTimestampMillis() {
            return timestampMillis;
        }
    }

    private final Metadata metadata = new Metadata();
    private ByteBuffer data;

    private Frame() {
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public ByteBuffer getGrayscaleImageData() {
        return data;
    }

    public static class Builder {
        private final Frame frame = new Frame();

        /**
         * Any format is accepted here, while the library throws IllegalArgumentException unless
         * the format is NV16, NV21 or YV12.
         */
        public Builder setImageData(ByteBuffer data, int width, int height, int format) {
            if (data == null || width <= 0 || height <= 0 || data.capacity() < width * height) {
                throw new IllegalArgumentException("Invalid image data");
            }
            frame.data = data;
            frame.metadata.width = width;
            frame.metadata.height = height;
            frame.metadata.format = format;
            return this;
        }

        public Builder setTimestampMillis(long timestampMillis) {
            frame.metadata.timestampMillis = timestampMillis;
            return this;
        }

        public Frame build() {
            if (frame.data == null) {
                throw new IllegalStateException("Missing image data");
            }
            return frame;
        }
    }
}
