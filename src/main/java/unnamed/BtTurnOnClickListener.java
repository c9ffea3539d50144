package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.ManageBTFound;

/**
 * "Turn on Bluetooth" button of the explore screen: asks the system to switch Bluetooth on. When
 * it comes on, the Bluetooth receiver swaps this screen for the zone screen.
 */
public class BtTurnOnClickListener implements View.OnClickListener {

	/** The request code ManageBTFound uses for the Bluetooth request (BT_ACTIVITY_RESULT_CODE). */
	private static final int BT_ACTIVITY_RESULT_CODE = 1;

	private final ManageBTFound fragment;

	public BtTurnOnClickListener(ManageBTFound fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
		fragment.startActivityForResult(enableBtIntent, BT_ACTIVITY_RESULT_CODE);
	}
}
