/*
 * Shows an error message chosen by the launching intent's extras. The "screen" extra picks the
 * heading and message text. That extra and the "activity" extra are both given to an
 * ErrorClickListener, which handles the toolbar icons and the Got it button. Three screen values
 * are recognised; any other value leaves heading and message empty. The widi_error branch also
 * reads and then resets the shared OneToManyState.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Sets up the error screen and its button listeners.
 */

public class ErrorScreen {

	public ErrorScreen(Activity activity) {
		initView(activity);
	}

	private void initView(Activity activity) {

		activity.setContentView(AppResources.LayoutIds.ct_error_msg_layout);
		// The intent must carry extras with a non-null "screen" value, because getString and
		// equals are called on them without a null check.
		Bundle extr = activity.getIntent().getExtras();
		String screen = extr.getString("screen");
		String errorType = extr.getString("activity");
		String heading = "";
		String message = "";

		ContactTransferHelper.prepare(activity);

		ErrorClickListener listener = new ErrorClickListener(
				activity, screen, errorType);

		// Example: screen "low_battery" shows the generic error heading and description; an
		// unknown value such as "other" shows empty text under the error toolbar title.
		if (screen.equals("low_battery")) {
			heading = activity.getString(AppResources.StringIds.ct_error_heading);
			message = activity.getString(AppResources.StringIds.ct_error_desc);

		} else if (screen.equals("widi_error")) {
			heading = activity.getString(AppResources.StringIds.ct_error_imv);
			message = activity.getString(AppResources.StringIds.ct_error_desc1);
			// In QR mode the Wi-Fi Direct message is replaced by the QR error title and
			// description, joined with ". ".
			if (OneToManyState.getInstance().isQrMode()){
				message = activity.getString(AppResources.StringIds.ct_qr_error_title) + ". " + activity.getString(AppResources.StringIds.ct_qr_error_desc1);
			}
			// The one-to-many state is reset only after its QR flag is read, so the check above
			// must stay before this call.
			OneToManyState.getInstance().reset();
		}

		else if (screen.equals("insufficient_storage")) {
			// Missing size extras become empty strings so the message never shows "null". The
			// message is built as part 1 + needed size + part 2 + available size + part 3.
			String thingsOfBytes = extr.getString("thingsOfBytes");
			if (null == thingsOfBytes) {
				thingsOfBytes = "";
			}

			String availableBytes = extr.getString("availableBytes");
			if (null == availableBytes) {
				availableBytes = "";
			}

			heading = activity.getString(AppResources.StringIds.heading_ctnot_enough_storage);
			message = activity.getString(AppResources.StringIds.text_ctnot_enough_storage_part_1)
					+ thingsOfBytes
					+ activity.getString(AppResources.StringIds.text_ctnot_enough_storage_part_2)
					+ availableBytes
					+ activity.getString(AppResources.StringIds.text_ctnot_enough_storage_part_3);

		}

		((TextView) activity.findViewById(AppResources.Ids.ct_error_heading))
				.setText(heading);

		((TextView) activity.findViewById(AppResources.Ids.ct_error_desc))
				.setText(message);

		((TextView) (activity.findViewById(AppResources.Ids.ct_toolbar_app_headerTV)))
		.setText(AppResources.StringIds.toolbar_heading_error);


		if (DeviceUtils.isTablet()) {
			activity.findViewById(AppResources.Ids.search_icon).setVisibility(View.INVISIBLE);
			activity.findViewById(AppResources.Ids.ct_toolbar_hamburger_menuIV).setVisibility(View.INVISIBLE);
			activity.findViewById(AppResources.Ids.ct_toolbar_backIV).setVisibility(View.INVISIBLE);
		}		

		((TextView) activity.findViewById(AppResources.Ids.ct_toolbar_app_headerTV))
		.setText(AppResources.StringIds.toolbar_heading_error);




		activity.findViewById(AppResources.Ids.search_icon).setOnClickListener(listener);
		activity.findViewById(AppResources.Ids.ct_toolbar_hamburger_menuIV).setOnClickListener(listener);
		activity.findViewById(AppResources.Ids.ct_toolbar_backIV).setOnClickListener(listener);
		activity.findViewById(AppResources.Ids.ct_got_it_btn).setOnClickListener(listener);

	}
}
