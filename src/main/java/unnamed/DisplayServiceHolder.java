/*
 * Wraps the given binder as a display service interface through its stub's asInterface.
 */
package unnamed;

import android.os.IBinder;

class DisplayServiceHolder extends ModSessionHolder {
    private ModDisplay service;

    DisplayServiceHolder(IBinder binder) {
        service = ModDisplay.Stub.asInterface(binder);
    }

}
