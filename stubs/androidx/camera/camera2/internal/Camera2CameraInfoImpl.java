// Stand-in for androidx.camera.camera2.internal.Camera2CameraInfoImpl (AndroidX CameraX Camera2
// internals): only the members this app's camera code calls.
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.core.impl.CameraInfoInternal;

/** Camera information read from the camera's Camera2 characteristics. */
public final class Camera2CameraInfoImpl implements CameraInfoInternal {
    private final String mCameraId;
    private final CameraCharacteristics mCharacteristics;

    public Camera2CameraInfoImpl(String cameraId, CameraCharacteristics characteristics) {
        mCameraId = cameraId;
        mCharacteristics = characteristics;
    }

    @Override
    public String getCameraId() {
        return mCameraId;
    }

    @Override
    public Integer getLensFacing() {
        Integer facing = mCharacteristics != null ? mCharacteristics.get(CameraCharacteristics.LENS_FACING) : null;
        if (facing == null) {
            return null;
        }
        switch (facing) {
            case CameraCharacteristics.LENS_FACING_FRONT:
                return 0;
            case CameraCharacteristics.LENS_FACING_BACK:
                return 1;
            // A lens facing external, or any value but front and back, gives null in this stub,
            // while CameraX maps an external lens to its own external facing value.
            default:
                return null;
        }
    }
}
