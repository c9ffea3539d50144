package unnamed;

import com.cybemex.geofencing.smart.ble.BeaconScanner;
import com.cybemex.geofencing.smart.receiver.BluetoothReceiver;

/**
 * Started when Bluetooth is turned off: off the main thread it stops the beacon scan and drops the
 * scanner, so the next in-store screen sets scanning up again once Bluetooth is back.
 */
public class BluetoothOffTask extends Thread {

	private final BluetoothReceiver receiver;

	public BluetoothOffTask(BluetoothReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public void run() {
		BeaconScanner.reset();
	}
}
