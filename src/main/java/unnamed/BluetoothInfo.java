/*
 * Reports the default Bluetooth adapter's name, enabled and discovery flags, scan mode, adapter
 * state and the connection states of the headset, A2DP and health profiles as JSON strings. Each
 * helper fetches the default adapter itself and returns a fallback text when it is null. Any
 * Throwable while filling the object returns null instead.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;

import org.json.JSONObject;

public class BluetoothInfo {

	public static JSONObject getBluetoothInfo() {
		JSONObject json = new JSONObject();
		try {
			// org.json's put removes the key when given a null value, so a null adapter name
			// leaves Name out rather than storing null.
			json.put("Name", getName());
			json.put("Enabled", isBluetoothEnabled());
			json.put("Discovering", isDiscovering());
			json.put("Discoverable", getDiscoverability());
			json.put("State", getState());
			json.put("HEADSET Device State", getProfileState(BluetoothProfile.HEADSET));
			json.put("A2DP Stereo Device State", getProfileState(BluetoothProfile.A2DP));
			json.put("HEALTH Device State", getProfileState(BluetoothProfile.HEALTH));

		} catch (Throwable t) {
			json = null;
		}
		return json;
	}

	private static String isBluetoothEnabled() {
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()){
			return "YES";
		}

		return "NO";
	}

	private static String isDiscovering() {
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
			return "YES";
		}
		return "NO";
	}

	private static String getName() {
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (bluetoothAdapter != null) {
			return bluetoothAdapter.getName();
		}
		return "NOT RETRIEVABLE";
	}

	private static String getDiscoverability() {
		// A missing adapter and SCAN_MODE_NONE both give UNDISCOVERABLE, so this field never reads
		// NOT RETRIEVABLE.
		String discoverable = "UNDISCOVERABLE";
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (bluetoothAdapter != null) {
			final int scanMode = bluetoothAdapter.getScanMode();
			switch (scanMode) {
			case BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE:
				discoverable = "DISCOVERABLE";
				break;
			case BluetoothAdapter.SCAN_MODE_CONNECTABLE:
				discoverable = "CONNECTABLE";
				break;
			case BluetoothAdapter.SCAN_MODE_NONE:
			default:
				discoverable = "UNDISCOVERABLE";
				break;
			}
		}
		return discoverable;
	}

	private static String getState() {
		String state = "NOT RETRIEVABLE";
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

		if (bluetoothAdapter == null) {
			return state;
		}
		// A state outside the four listed leaves NOT RETRIEVABLE, the same text as a missing
		// adapter.
		switch (bluetoothAdapter.getState()) {
		case BluetoothAdapter.STATE_OFF:
			state = "OFF";
			break;
		case BluetoothAdapter.STATE_TURNING_ON:
			state = "TURNING ON";
			break;
		case BluetoothAdapter.STATE_ON:
			state = "ON";
			break;
		case BluetoothAdapter.STATE_TURNING_OFF:
			state = "TURNING OFF";
			break;
		}
		return state;
	}

	private static String getProfileState(int profile) {
		String state = "NOT RETRIEVABLE";
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

		if (bluetoothAdapter == null) {
			return state;
		}
		// Reads the adapter's connection state for the given profile; an unlisted value or a
		// missing adapter gives NOT RETRIEVABLE.
		switch (bluetoothAdapter.getProfileConnectionState(profile)) {
		case BluetoothAdapter.STATE_DISCONNECTED:
			state = "DISCONNECTED";
			break;
		case BluetoothAdapter.STATE_CONNECTING:
			state = "CONNECTING";
			break;
		case BluetoothAdapter.STATE_CONNECTED:
			state = "CONNECTED";
			break;
		case BluetoothAdapter.STATE_DISCONNECTING:
			state = "DISCONNECTING";
			break;
		}
		return state;
	}

}
