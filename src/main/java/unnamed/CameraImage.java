/*
 * Common view of a camera frame: its size, an optional buffer-plus-description form, and release.
 */
package unnamed;

public interface CameraImage {

  class LegacyRepresentation {
    public byte[] buffer;
    public ImageDescription description;
  }

  int getWidth();

  int getHeight();

  LegacyRepresentation getLegacyRepresentation();

  void release();
}
