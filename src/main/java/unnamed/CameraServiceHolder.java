/*
 * Wraps the given binder as a camera service interface through its stub's asInterface.
 */
package unnamed;

import android.os.IBinder;

class CameraServiceHolder extends CameraHolder {
    private ModCamera service;

    CameraServiceHolder(IBinder binder) {
        service = ModCamera.Stub.asInterface(binder);
    }

}
