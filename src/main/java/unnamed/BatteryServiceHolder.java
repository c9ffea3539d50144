/*
 * Wraps the given binder as a battery service interface through its stub's asInterface.
 */
package unnamed;

import android.os.IBinder;

class BatteryServiceHolder extends BatteryHolder {
    private ModBattery service;

    BatteryServiceHolder(IBinder binder) {
        service = ModBattery.Stub.asInterface(binder);
    }

}
