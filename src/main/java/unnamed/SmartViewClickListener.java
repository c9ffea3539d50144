package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.MainActivity;

/**
 * Tap on the settings screen's SMART view: starts the in-store app through the activity's launch
 * broadcast.
 */
public class SmartViewClickListener implements View.OnClickListener {

	private final MainActivity activity;

	public SmartViewClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MainActivity.launchSmartApp(activity);
	}
}
