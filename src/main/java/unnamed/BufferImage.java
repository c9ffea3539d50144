/*
 * Wraps a raw camera frame byte array and its image description so the frame can be handled as a
 * CameraImage. Width and height come from the description, the legacy view returns the same array
 * and description, and release passes the array to the camera object.
 */
package unnamed;

import com.scandit.base.camera.SbPreLollipopCamera;

public class BufferImage implements CameraImage {
  byte[] mBuffer;
  ImageDescription mDescription;
  SbPreLollipopCamera mCamera;

  public BufferImage(byte[] buffer, ImageDescription description, SbPreLollipopCamera camera) {
    mBuffer = buffer;
    mDescription = description;
    mCamera = camera;
  }

  @Override
  public int getWidth() {
    return mDescription.getWidth();
  }

  @Override
  public int getHeight() {
    return mDescription.getHeight();
  }

  @Override
  public LegacyRepresentation getLegacyRepresentation () {
    LegacyRepresentation legacyRepresentation = new LegacyRepresentation();
    legacyRepresentation.buffer = mBuffer;
    legacyRepresentation.description = mDescription;
    return legacyRepresentation;
  }

  @Override
  public void release() {
    // Hands the wrapped array to the camera object given to the constructor, so the frame should
    // not be read after this call.
    mCamera.bW(mBuffer);
  }
}
