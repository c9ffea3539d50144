package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cybemex.geofencing.smart.activity.MainActivity;

/**
 * Server spinner of the SMART settings screen: keeps the URL of the chosen row as the activity's
 * selected server URL. Nothing is stored until Save is tapped.
 */
public class ServerSpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

	private final MainActivity activity;

	public ServerSpinnerItemSelectedListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		String[] urls = MainActivity.getGeoFencingURLs(activity);
		if (urls != null && position >= 0 && position < urls.length) {
			MainActivity.setGeoFencingSelectedURL(activity, urls[position]);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
