/*
 * Shows the state of a software update started from the launching intent, whose status code either
 * starts an update request or jumps straight to a failure panel. A request goes out as a
 * permission-protected broadcast, then the progress panel appears and a two-minute countdown runs;
 * if it expires, the progress text becomes a red timeout message. Every result layout ends by
 * wiring the footer buttons through initLayout, and onClick either opens the dialer and finishes
 * or retries the request. A status receiver is registered in onResume and unregistered in onPause,
 * onStop and onBackPressed, while the timer is cancelled on failure, back press and destruction.
 */
package com.pelvatix.mips.mvdactive.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.utility.MVDActiveSoftwareupdateReceiver;
import com.pelvatix.mips.mvdactive.utility.TestCaseConstants;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

public class MVDActiveUpdateProgressActivity extends Activity implements View.OnClickListener {

	private MVDActiveTextView textviewprogresssubText;
	private MVDActiveTextView TextviewprogressdescText;
	private MVDActiveTextView TextviewcommondescText;
	private MVDActiveTextView textview_selectall;
	private MVDActiveTextView textviewAppName;

	private MVDActiveButton btnFooterOpenkeypad;
	private MVDActiveButton btntimeouttest;
	private MVDActiveButton btntest;
	private MVDActiveButton btntryagain;

	private ImageView image_information_icon;
	private ImageView imageViewbackkey;
	private RelativeLayout layout_softwareupdateresultpanel,
			layout_progresspanel, layout_softwareupdateprogresssubpanel,
			layout_failedpanel, layout_completedpanel,
			layout_softwareupdatecommonpanel;

	private Context mContext;
	/**
	 * Original text of the progress description, captured the first time the timeout message
	 * replaces it so that Try again can put it back; stays null until a timeout has happened.
	 */
	private CharSequence progressDescDefault;
	/**
	 * At most one countdown is live, because startUpdateSoftwaretimer cancels the previous one
	 * before creating a new one.
	 */
	CountDownTimer updateTimer;
	/**
	 * Replaced with a new instance on every onResume registration and left set after
	 * unregistering, so later unregister calls target that same instance.
	 */
	MVDActiveSoftwareupdateReceiver softwareupdateReceiver;

	public static String DIAL_NUMBER = "#8378";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_softwareupdateprogress);

		textview_selectall = (MVDActiveTextView) findViewById(R.id.textview_selectall);
		textviewAppName = (MVDActiveTextView) findViewById(R.id.textviewAppName);
		textviewAppName.setText("MVD Download and Install");
		image_information_icon = (ImageView) findViewById(R.id.image_information_icon);
		imageViewbackkey = (ImageView) findViewById(R.id.imageViewbackkey);

		// The select-all text, info icon and back arrow are made invisible rather than gone, so
		// they keep their space in the header.
		textview_selectall.setVisibility(View.INVISIBLE);
		image_information_icon.setVisibility(View.INVISIBLE);
		imageViewbackkey.setVisibility(View.INVISIBLE);

		layout_progresspanel = (RelativeLayout) findViewById(R.id.layout_progresspanel);
		layout_softwareupdateresultpanel = (RelativeLayout) findViewById(R.id.layout_softwareupdateresultpanel);
		layout_softwareupdateprogresssubpanel = (RelativeLayout) findViewById(R.id.layout_softwareupdateprogresssubpanel);
		layout_completedpanel = (RelativeLayout) findViewById(R.id.layout_completedpanel);
		layout_failedpanel = (RelativeLayout) findViewById(R.id.layout_failedpanel);
		layout_softwareupdatecommonpanel = (RelativeLayout) findViewById(R.id.layout_softwareupdatecommonpanel);
		TextviewcommondescText = (MVDActiveTextView) findViewById(R.id.textviewcommondescText);
		mContext = this;

		// Runs last so every panel field and mContext are set before the status code picks a
		// layout; an intent without a status code leaves the layout as inflated.
		getIntentValues(getIntent());

	}

	private void initPassLayout() {
		layout_progresspanel.setVisibility(View.GONE);
		// Success variant of the result panel: the completed panel is shown and the failed panel
		// is made invisible but keeps its space.
		layout_softwareupdateresultpanel.setVisibility(View.VISIBLE);
		layout_completedpanel.setVisibility(View.VISIBLE);
		layout_failedpanel.setVisibility(View.INVISIBLE);
		layout_softwareupdatecommonpanel.setVisibility(View.VISIBLE);
		TextviewcommondescText
				.setText(R.string.softwareupdate_common_msg1);
		initLayout(mContext);
	}

	private void initFailLayout() {
		// Cancelling first stops a running countdown from later replacing this failure panel with
		// the timeout message.
		stopUpdateSoftwaretimer();
		layout_progresspanel.setVisibility(View.GONE);
		layout_softwareupdateresultpanel.setVisibility(View.VISIBLE);
		layout_completedpanel.setVisibility(View.INVISIBLE);
		layout_failedpanel.setVisibility(View.VISIBLE);
		layout_softwareupdatecommonpanel.setVisibility(View.VISIBLE);
		TextviewcommondescText
				.setText(R.string.softwareupdate_common_msg4);
		initLayout(mContext);
	}

	/**
	 * initFailLayout for time out case
	 */
	private void initTimeoutLayout() {
		try {
			stopUpdateSoftwaretimer();
			// Only the sub-panel is removed and the description rewritten, so the progress panel
			// itself stays on screen with the red message.
			layout_softwareupdateprogresssubpanel.setVisibility(View.GONE);
			TextviewprogressdescText = (MVDActiveTextView) findViewById(R.id.TextviewprogressdescText);
			// Saved only once, so a second timeout cannot overwrite the original text with the red
			// message.
			if (progressDescDefault == null) {
				progressDescDefault = TextviewprogressdescText.getText();
			}
			Spannable spannabletimeout = new SpannableString(
					"The process is taking longer than expected.\nPlease close and relaunch MVD Active.");
			spannabletimeout.setSpan(new ForegroundColorSpan(Color.RED), 0,
					spannabletimeout.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			TextviewprogressdescText.setText(spannabletimeout);
			layout_softwareupdatecommonpanel.setVisibility(View.VISIBLE);
			TextviewcommondescText
					.setText(R.string.softwareupdate_common_msg4);
			initLayout(mContext);
		} catch (Exception e) {
			VZWLog.d("MVDActiveUpdateProgressActivity"+"initTimeoutLayout is called ");
		}
	}

	/**
	 * Shows the progress panel with the relaunch instructions.
	 */
	private void updateProgressUI() {
		try {
			// Shows the progress panel and removes both result panels, which also resets the
			// screen when Try again is pressed from a failure state.
			layout_progresspanel.setVisibility(View.VISIBLE);
			layout_softwareupdateresultpanel.setVisibility(View.GONE);
			layout_failedpanel.setVisibility(View.GONE);
			textviewprogresssubText = (MVDActiveTextView) findViewById(R.id.textviewprogresssubText);
			// The sub-text is built from three spans: the normal lead-in is set first, then the
			// bold black dial string and the closing phrase are appended, so setText must come
			// before the two appends.
			Spannable spannable = new SpannableString(
					"When it's complete, this page will be closed automatically. To relaunch MVD Active,\nyou must call ");
			spannable.setSpan(new StyleSpan(Typeface.NORMAL), 0,
					spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			textviewprogresssubText.setText(spannable);
			Spannable spannable1 = new SpannableString("#TEST(#8378)");
			spannable1.setSpan(new ForegroundColorSpan(Color.BLACK), 0,
					spannable1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannable1.setSpan(new StyleSpan(Typeface.BOLD), 0,
					spannable1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			textviewprogresssubText.append(spannable1);
			Spannable spannable2 = new SpannableString(" on this device.");
			spannable2.setSpan(new StyleSpan(Typeface.NORMAL), 0,
					spannable2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			textviewprogresssubText.append(spannable2);
		} catch (Exception e) {
			VZWLog.d("MVDActiveUpdateProgressActivity"+"updateProgressUI is called ");
		}
	}

	private void initRequestMvsUpdate(String action) {
		try {
			// A null or empty action sends nothing and leaves the screen and timer unchanged.
			if (action != null && !TextUtils.isEmpty(action)) {
				Intent intent = new Intent();
				intent.setAction(action);
				// The broadcast carries status 0 and reaches only receivers holding the
				// download-status permission; the progress UI and countdown follow only if
				// sendBroadcast returns without throwing.
				intent.putExtra("status", 0);
				sendBroadcast(intent,
						"com.pelvatix.mips.services.download_status_permission");
				updateProgressUI();
				startUpdateSoftwaretimer();

			}
		} catch (Exception e) {
			VZWLog.d("MVDActiveUpdateProgressActivity"+"initRequestMvsUpdate is called ");
		}
	}

	private void stopUpdateSoftwaretimer() {
		try {
			if (updateTimer != null) {
				updateTimer.cancel();
			}
		} catch (Exception e) {
			VZWLog.d("MVDActiveUpdateProgressActivity"+"stopUpdateSoftwaretimer");
		}
	}

	private void startUpdateSoftwaretimer() {
		try {
			if (updateTimer != null) {
				updateTimer.cancel();
			}
			// 120000 ms with 1000 ms ticks: onTick does nothing, so only onFinish matters, showing
			// the timeout layout two minutes after the request unless a failure, back press or
			// destroy cancels it first.
			updateTimer = new CountDownTimer(120000, 1000) {
				public void onTick(long millisUntilFinished) {
				}

				public void onFinish() {
					initTimeoutLayout();
				}
			}.start();
		} catch (Exception e) {
			VZWLog.d("MVDActiveUpdateProgressActivity"+"startUpdateSoftwaretimer");
		}
	}

	private void getIntentValues(Intent intent) {
		// Stays empty when the extra is absent, so the switch below is skipped.
		String statusCode = "";
		if (intent != null) {
			try {
				if (intent
						.hasExtra(TestCaseConstants.SOFTWAREUPDATE_ACTION_STATUSCODE)) {
					statusCode = intent
							.getStringExtra(TestCaseConstants.SOFTWAREUPDATE_ACTION_STATUSCODE);
				}
				if (intent
						.hasExtra(TestCaseConstants.SOFTWAREUPDATE_ACTION_STATUSERROR)) {
					String statusError = intent
							.getStringExtra(TestCaseConstants.SOFTWAREUPDATE_ACTION_STATUSERROR);
				}
				if (!TextUtils.isEmpty(statusCode)) {

					// A non-numeric code throws NumberFormatException, which is caught and logged,
					// leaving the inflated layout; for example "5" parses to 5 and shows the
					// failure panel, while "2" falls to default and changes nothing.
					int resultstatus = Integer.parseInt(statusCode);
					switch (resultstatus) {
					// -1 is the only code that starts an update, taking the broadcast action from
					// a further extra.
					case -1:
						String action = intent
								.getStringExtra(TestCaseConstants.SOFTWAREUPDATE_ACTION_REQUEST_MVS_UPDATE);
						initRequestMvsUpdate(action);
						break;
					// Each of the other listed codes (-2, 1, 3, 5, 6, 7) leads to the same failure
					// panel.
					case -2:
						initFailLayout();
						break;
					case 1:
						initFailLayout();
						break;
					case 3:
						initFailLayout();
						break;
					case 5:
						initFailLayout();
						break;
					case 6:
						initFailLayout();
						break;
					case 7:
						initFailLayout();
						break;
					default:
						break;
					}
				}
			} catch (Exception e) {
				VZWLog.d("MVDActiveUpdateProgressActivity"+"getIntentValues is called ");
			}
		}

	}

	@Override
	public void onBackPressed() {
		// The default back handling runs first; the receiver and the countdown are released after
		// it.
		super.onBackPressed();
		unregisterUpdatereceiver(mContext);
		stopUpdateSoftwaretimer();
	}

	/**
	 * Buttons are looked up here rather than in onCreate, and onClick compares against these
	 * fields, so clicks are handled only after one of the result layouts has called this.
	 */
	private void initLayout(Context context) {
		try {
			btnFooterOpenkeypad = (MVDActiveButton) findViewById(R.id.btnFooteropenkeypad);
			btntest = (MVDActiveButton) findViewById(R.id.btntest);
			btntryagain = (MVDActiveButton) findViewById(R.id.btntryagain);

			// A null transformation method shows each label exactly as written instead of
			// transformed, for example to all caps.
			btnFooterOpenkeypad.setTransformationMethod(null);
			btnFooterOpenkeypad.setOnClickListener(this);

			btntest.setTransformationMethod(null);
			btntest.setOnClickListener(this);

			btntryagain.setTransformationMethod(null);
			btntryagain.setOnClickListener(this);
		} catch (Exception e) {
			VZWLog.d("MVDActiveUpdateProgressActivity"+"initLayout is called ");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The timer keeps running while the screen is away and is cancelled in onDestroy, so a
		// stalled update still reaches the timeout panel.
		unregisterUpdatereceiver(mContext);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered on every resume and paired with the unregister in onPause, so status
		// broadcasts arrive only while the screen is in the foreground.
		registerUpdatereceiver(mContext);
	}

	private void registerUpdatereceiver(Context context) {
		try {
			IntentFilter intentfilter = new IntentFilter();
			intentfilter
					.addAction("com.pelvatix.mips.services.MVS_UPGRADE_STATUS");
			softwareupdateReceiver = new MVDActiveSoftwareupdateReceiver();
			// Only senders holding the download-status permission can reach this receiver; the
			// null scheduler delivers onReceive on the main thread.
			registerReceiver(softwareupdateReceiver, intentfilter,
					"com.pelvatix.mips.services.download_status_permission",
					null);
		} catch (Exception e) {
			VZWLog.d("MVDActiveUpdateProgressActivity"+"unregisterUpdatereceiver");
		}
	}

	private void unregisterUpdatereceiver(Context context) {
		try {
			// The field is not cleared, so after onPause has unregistered it, onStop and
			// onBackPressed call unregisterReceiver again; Android throws IllegalArgumentException
			// for a receiver that is not registered, and the catch logs it.
			if (softwareupdateReceiver != null) {
				unregisterReceiver(softwareupdateReceiver);
			}

		} catch (Exception e) {
			VZWLog.d("MVDActiveUpdateProgressActivity"+"unregisterUpdatereceiver");
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		unregisterUpdatereceiver(mContext);
	}

	@Override
	protected void onDestroy() {
		// Cancelled before super so the countdown cannot call initTimeoutLayout on a destroyed
		// activity.
		stopUpdateSoftwaretimer();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		try {
			// The keypad button opens the dialer with no number and closes this screen.
			if (v.getId() == btnFooterOpenkeypad.getId()) {
				Intent intent = new Intent(Intent.ACTION_DIAL);
				startActivity(intent);
				finish();
			} else if (v.getId() == btntest.getId()) {
				// The test button pre-fills the dialer through a tel: URI and closes this screen.
				Uri uri = Uri.fromParts("tel", "#8378", null);

				Intent intent = new Intent(Intent.ACTION_DIAL, uri);
				startActivity(intent);
				finish();
			} else if (v.getId() == btntryagain.getId()) {
				// Try again restores the sub-panel and, if a timeout saved it, the original
				// description, then re-requests with the action from Utility; updateProgressUI
				// brings the progress panel back.
				layout_softwareupdateprogresssubpanel.setVisibility(View.VISIBLE);
				if (TextviewprogressdescText != null && progressDescDefault != null) {
					TextviewprogressdescText.setText(progressDescDefault);
				}
				initRequestMvsUpdate(Utility.getMVSupdateAction(mContext));
			}
		} catch (Exception e) {
			VZWLog.d("MVDActiveUpdateProgressActivity"+"onClick is called " + e.getMessage());
		}
	}
}
