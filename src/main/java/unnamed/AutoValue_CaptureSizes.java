/*
 * Holds the preview, picture and video sizes of one capture setup in final fields, given to the
 * constructor in that order and returned unchanged by CaptureSizes' three getters.
 */
package unnamed;

import android.util.Size;

final class AutoValue_CaptureSizes extends CaptureSizes {
    private final Size previewSize;
    private final Size pictureSize;
    private final Size videoSize;

    AutoValue_CaptureSizes(Size previewSize, Size pictureSize, Size videoSize) {
        this.previewSize = previewSize;
        this.pictureSize = pictureSize;
        this.videoSize = videoSize;
    }

    @Override
    public Size getPreviewSize() {
        return previewSize;
    }

    @Override
    public Size getPictureSize() {
        return pictureSize;
    }

    @Override
    public Size getVideoSize() {
        return videoSize;
    }
}
