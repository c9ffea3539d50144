/*
 * Image abstraction exposing format, size, pixel planes, a crop rectangle and metadata. Plane2
 * gives each plane's buffer and its pixel and row strides. close narrows AutoCloseable to throw no
 * checked exception.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;

import java.nio.ByteBuffer;

public interface Image2 extends AutoCloseable {

    public int getFormat();

    public int getHeight();

    public int getWidth();

    @Override
    void close();

    @SuppressLint("ArrayReturn")
    public Plane2[] getPlanes();

    void setCropRect(Rect cropRect);

    public EventSource getMetadata();

    public interface Plane2 {

        public ByteBuffer getBuffer();

        public int getPixelStride();

        public int getRowStride();
    }
}
