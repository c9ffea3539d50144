package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * "Close" button of the in-store tutorial: closes it.
 */
public class CloseTutorialClickListener implements View.OnClickListener {

	private final Activity activity;

	public CloseTutorialClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
