package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cybemex.geofencing.smart.activity.SMARTTestScreen;

/**
 * Server spinner of the SMART test screen: keeps the URL of the chosen row as the screen's
 * selected server URL. Nothing is stored until Save is tapped.
 */
public class ServerSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

	private final SMARTTestScreen screen;

	public ServerSpinnerSelectionListener(SMARTTestScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		String[] urls = SMARTTestScreen.getGeoFencingURLs(screen);
		if (urls != null && position >= 0 && position < urls.length) {
			SMARTTestScreen.setSelectedURL(screen, urls[position]);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
