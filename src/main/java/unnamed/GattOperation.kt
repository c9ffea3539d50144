/*
 * Pairs an optional characteristic with the GATT action to run on it; the String constructor
 * writes the data into the characteristic's value and fixes the action to WRITE_CHAR.
 */
package unnamed

import android.bluetooth.BluetoothGattCharacteristic

class GattOperation(
    val characteristic: BluetoothGattCharacteristic?,
    val action: GattAction
) {
    constructor(mchar: BluetoothGattCharacteristic, data: String) : this(mchar , action= GattAction.WRITE_CHAR) {
        mchar.setValue(data)
    }

    /**
     * A missing characteristic prints as null, and the value bytes are decoded with the platform
     * default charset.
     */
    override fun toString(): String {
        return (characteristic?.uuid?.toString()) + " action: " + action.toString() +
                "  data: " + String(
            characteristic?.value ?: "".toByteArray())
    }
}
