/*
 * Wraps an android.media.Image behind the Image2 interface, forwarding close, crop, format and
 * size calls to it under this wrapper's lock. Planes are wrapped once in the constructor and
 * metadata is built once from the image timestamp, so later reads return those fixed objects.
 */
package unnamed;

import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

final class AndroidCameraImage implements Image2 {

    private final Image image;
    private final AndroidPlane[] planes;
    private final EventSource imageInfo;

    AndroidCameraImage(Image image) {
        this.image = image;
        final Image.Plane[] androidPlanes = image.getPlanes();
        // A null plane array from the image becomes an empty array, so getPlanes never returns
        // null.
        if (androidPlanes != null) {
            planes = new AndroidPlane[androidPlanes.length];
            for (int i = 0; i < androidPlanes.length; i++) {
                planes[i] = new AndroidPlane(androidPlanes[i]);
            }
        } else {
            planes = new AndroidPlane[0];
        }
        // Metadata holds an empty map, the capture timestamp and 0, fixed at construction time.
        imageInfo = Frame2.create(StringIntMap.empty(), image.getTimestamp(), 0);
    }

    @Override synchronized public void close() {
        image.close();
    }

    @Override synchronized public void setCropRect(Rect cropRect) {
        image.setCropRect(cropRect);
    }

    @Override synchronized public int getFormat() {
        return image.getFormat();
    }

    @Override synchronized public int getHeight() {
        return image.getHeight();
    }

    @Override synchronized public int getWidth() {
        return image.getWidth();
    }

    /**
     * Returns the shared internal array, not a copy, so a caller writing into it changes what
     * others see.
     */
    @Override synchronized public Image2.Plane2[] getPlanes() {
        return planes;
    }

    /**
     * Unlike the other getters this is not synchronized; it only reads a final field.
     */
    @Override public EventSource getMetadata() { return imageInfo; }


    static final class AndroidPlane implements Image2.Plane2 {

        private final Image.Plane plane;

        AndroidPlane(Image.Plane plane) { this.plane = plane; }

        @Override synchronized public int getRowStride() {
            return plane.getRowStride();
        }

        @Override synchronized public int getPixelStride() {
            return plane.getPixelStride();
        }

        @Override synchronized public ByteBuffer getBuffer() {
            return plane.getBuffer();
        }

    }

}
