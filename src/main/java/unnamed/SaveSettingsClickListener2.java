package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SMARTTestScreen;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

/**
 * Save button of the SMART test screen: stores the MDN, MAC address and Wi-Fi SSID typed in the
 * fields, and the server URL chosen in the spinner when one is chosen.
 */
public class SaveSettingsClickListener2 implements View.OnClickListener {

	private final SMARTTestScreen screen;

	public SaveSettingsClickListener2(SMARTTestScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		Context context = screen.getApplicationContext();
		EditText mdn = (EditText) screen.findViewById(R.id.mdn);
		EditText macAddress = (EditText) screen.findViewById(R.id.macaddress);
		EditText wifissid = (EditText) screen.findViewById(R.id.wifissid);

		SmartSharedPref.saveMdn(context, mdn.getText().toString().trim());
		SmartSharedPref.saveMAC(context, macAddress.getText().toString().trim());
		SmartSharedPref.saveSSID(context, wifissid.getText().toString().trim());
		String selectedURL = SMARTTestScreen.getSelectedURL(screen);
		if (selectedURL != null) {
			SmartSharedPref.saveServerURL(context, selectedURL);
		}
	}
}
