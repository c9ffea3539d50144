/*
 * Wraps a new platform ImageReader of the given size, format and maximum image count in an
 * ImageReaderWrapper.
 */
package unnamed;

import android.media.ImageReader;

public final class ImageCreators {
    public static ImageReader2 createImageReader(int width, int height, int format, int maxImages) {
        return new ImageReaderWrapper(
                ImageReader.newInstance(width, height, format, maxImages)
        );
    }

}
