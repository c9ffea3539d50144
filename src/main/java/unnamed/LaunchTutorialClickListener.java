package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cybemex.geofencing.smart.utils.Constants;

/**
 * "Launch" button of the in-store tutorial: opens the in-store app (as the floating bubble does)
 * and closes the tutorial.
 */
public class LaunchTutorialClickListener implements View.OnClickListener {

	private final Activity activity;

	public LaunchTutorialClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Constants.ACTION_MVM_SMART_APP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("isInStore", true);
		activity.startActivity(intent);
		activity.finish();
	}
}
