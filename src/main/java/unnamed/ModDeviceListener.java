/*
 * Callbacks for mod device events: attach and detach, enabling of the device, an interface or a
 * delegation, connection setup and interface changes. Most pass the device along with a boolean
 * telling whether the feature was switched on or off.
 */
package unnamed;

import com.motorola.mod.ModConnection;
import com.motorola.mod.ModDevice;
import com.motorola.mod.ModInterfaceDelegation;

public interface ModDeviceListener {
    void onDeviceEnabled(ModDevice device, boolean enabled);

    void onConnected(ModDevice device, ModConnection connection);

    void onInterfaceEnabled(ModDevice device, ModDevice.Interface theInterface, boolean enabled);

    void onDelegationChanged(ModDevice device, ModInterfaceDelegation delegation, boolean enabled);

    void onDeviceAttached(ModDevice device);

    void onInterfaceChanged(ModDevice device, ModDevice.Interface theInterface, boolean enabled);

    void onDeviceDetached(ModDevice device);
}
