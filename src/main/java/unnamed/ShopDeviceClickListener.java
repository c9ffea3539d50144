package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SmartDeviceCompareTabsActivity;
import com.cybemex.geofencing.smart.activity.view.VZWCards;
import com.cybemex.geofencing.smart.model.Card;

/**
 * Tap on a "shop devices" card of the home screen, or on the "shop devices" button of the edge
 * page: opens the device wall.
 */
public class ShopDeviceClickListener implements View.OnClickListener {

	private final Activity activity;

	public ShopDeviceClickListener(VZWCards cards, Card card, Activity activity) {
		this.activity = activity;
	}

	public ShopDeviceClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SmartDeviceCompareTabsActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			activity.startActivity(intent, ActivityOptions.makeCustomAnimation(activity,
					R.anim.slide_in_left, R.anim.slide_out_left).toBundle());
		} else {
			activity.startActivity(intent);
		}
	}
}
