package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.MainActivity;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

/**
 * Save button of the SMART settings screen: stores the MDN, MAC address and Wi-Fi SSID typed in
 * the fields, and the server URL chosen in the spinner when one is chosen.
 */
public class SaveSettingsClickListener implements View.OnClickListener {

	private final MainActivity activity;

	public SaveSettingsClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Context context = activity.getApplicationContext();
		EditText edtMDN = (EditText) activity.findViewById(R.id.mdn);
		EditText edtMAC = (EditText) activity.findViewById(R.id.macaddress);
		EditText edtSSID = (EditText) activity.findViewById(R.id.wifissid);

		SmartSharedPref.saveMdn(context, edtMDN.getText().toString().trim());
		SmartSharedPref.saveMAC(context, edtMAC.getText().toString().trim());
		SmartSharedPref.saveSSID(context, edtSSID.getText().toString().trim());
		String selectedURL = MainActivity.getGeoFencingSelectedURL(activity);
		if (selectedURL != null) {
			SmartSharedPref.saveServerURL(context, selectedURL);
		}
	}
}
