package unnamed;

import android.util.Size;

/**
 * A tuple of preview, picture and video sizes.
 */
public abstract class CaptureSizes {

  /**
   * Instances come only from here. The package-private constructor keeps subclasses inside this
   * package.
   */
  public static CaptureSizes create(Size preview, Size picture, Size video) {
    return new AutoValue_CaptureSizes(preview, picture, video);
  }

  CaptureSizes() {
  }

  public abstract Size getPreviewSize();

  public abstract Size getPictureSize();

  public abstract Size getVideoSize();
}
