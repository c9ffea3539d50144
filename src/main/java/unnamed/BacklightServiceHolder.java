/*
 * Wraps the given binder as a backlight service interface through its stub's asInterface.
 */
package unnamed;

import android.os.IBinder;

class BacklightServiceHolder extends ServiceHolder {
    private ModBacklight service;

    BacklightServiceHolder(IBinder binder) {
        service = ModBacklight.Stub.asInterface(binder);
    }

}
