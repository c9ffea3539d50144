/*
 * Callback interface for Bluetooth GATT events: an implementer receives device information,
 * errors, state and status codes, results and connection changes. It also receives characteristic
 * reads, writes, changes and notifications, most of which carry the characteristic together with a
 * string value.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

public interface BluetoothGattListener {

    public abstract void onDeviceInfo(String first, String second, String third);

    public abstract void onError(String message);

    public abstract void onStateChanged(int state);

    public abstract void onStatusChanged(int status);

    public abstract void onResult(int code, String first, String second, String third);

    public abstract void onCharacteristicChanged(BluetoothGattCharacteristic characteristic);

    public abstract void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, String value);

    public abstract void onCharacteristicRead(BluetoothGattCharacteristic characteristic, String value);

    public abstract void onNotification(BluetoothGattCharacteristic characteristic, String value);

    public abstract void onConnectionChanged(boolean connected);
}
