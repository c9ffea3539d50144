/*
 * Adapts an android.media.Image to CameraImage, taking size and release from the image. No
 * byte-array form is offered, so the legacy view is null.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.Image;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class MediaImage implements CameraImage {
  private Image image;

  public MediaImage(Image image) {
    this.image = image;
  }

  @Override
  public int getWidth() {
    return image.getWidth();
  }

  @Override
  public int getHeight() {
    return image.getHeight();
  }

  @Override
  public void release() {
    // Closing frees the Image, so it must not be read afterwards.
    image.close();
  }

  @Override
  public LegacyRepresentation getLegacyRepresentation() {
    return null;
  }
}
