package com.pelvatix.mips.selfdiagnostic.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

import unnamed.AnalyticsTracker;
import unnamed.BackArrowClickListener2;

/**
 * Detail screen of one test of the home list (all tests but storage and hotspot, which have their
 * own screens). It shows the test's result and value; Ignore moves its home row under the reviewed
 * items, and Fix opens the fix screen for the test's setting. The test id comes in "testID".
 */
public class DetailActivity extends Activity {
	private static String TAG = DetailActivity.class.getSimpleName();

	public TestCaseDTO testCase;
	public int testId;
	private boolean activityLogged = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.battery_usage_activity);

		ImageButton backButton = (ImageButton) findViewById(R.id.back_arrow);
		backButton.setOnClickListener(new BackArrowClickListener2(this));

		testId = getIntent().getIntExtra("testID", 0);
		testCase = Utils.getListItem(testId);
		if (testCase == null) {
			LogUtil.d(TAG, "no test with id " + testId);
			finish();
			return;
		}
		VZWTextView textView = (VZWTextView) findViewById(R.id.apptitle);
		textView.setText(testCase.getTitle());
		findViewById(R.id.listitemview).setVisibility(View.GONE);

		Button ignoreButton = (Button) findViewById(R.id.ignorebutton);
		// Ignore stays disabled for an item that is already ignored.
		ignoreButton.setEnabled(!testCase.isIgnore());
		ignoreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ignoreItem(v);
			}
		});
		Button launchButton = (Button) findViewById(R.id.launchbutton);
		launchButton.setText("Fix");
		launchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(DetailActivity.this, FixScreenActivity.class);
				intent.putExtra(CheckListController.FIX_SCREEN_REQUEST_CONSTANT, testId);
				startActivityForResult(intent, CheckListController.FIX_SCREEN_REQUEST_ID);
			}
		});

		setDataValues();
		AnalyticsTracker.getInstance().logActivityCreated(TAG, null, "SELFDIAGNOSTICS", false);
		activityLogged = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!activityLogged) {
			AnalyticsTracker.getInstance().logActivityResumed(TAG, null, false, "SELFDIAGNOSTICS");
		}
		activityLogged = false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == CheckListController.FIX_SCREEN_REQUEST_ID && testCase != null) {
			// The fix screen ran the test again: a passing test leaves the screen, any other
			// result is shown.
			if (testCase.getCategory() == 0) {
				finish();
			} else {
				setDataValues();
			}
		}
	}

	/**
	 * Same as the hotspot screen's Ignore: the home row moves under the reviewed items, or is
	 * counted as reviewed when the list is not shown.
	 */
	private void ignoreItem(View v) {
		if (testCase.isIgnore()) {
			return;
		}
		v.setEnabled(false);
		if (HomeActivity.homeActivityCalss != null && HomeActivity.homeActivityCalss.listViewFragment != null
				&& HomeActivity.homeActivityCalss.listViewFragment.mAdapter != null) {
			int itemIndex = HomeActivity.homeActivityCalss.listViewFragment.mAdapter.getItemIndex(testId);
			HomeActivity.homeActivityCalss.listViewFragment.ignoreItem(itemIndex);
		} else {
			Utils.itemReviewedCount++;
		}
		testCase.setIgnore(true);
		finish();
	}

	public void setDataValues() {
		ImageView titleIcon = (ImageView) findViewById(R.id.titleIcon);
		// The icon is found by resource name; an unknown name gives 0 and no icon.
		int resID = getResources().getIdentifier(testCase.getIconName(), "drawable", getPackageName());
		if (resID != 0) {
			titleIcon.setBackgroundResource(resID);
		}
		TextView testTitleText = (TextView) findViewById(R.id.testTitle);
		testTitleText.setText(testCase.getTitle());
		TextView detailText = (TextView) findViewById(R.id.detailtext);
		detailText.setText(testCase.getSubtitle());
		TextView value = (TextView) findViewById(R.id.value);
		value.setText(testCase.getValue() != null ? testCase.getValue() : "");
		TextView valuetext = (TextView) findViewById(R.id.valuetext);
		valuetext.setText(testCase.getThreshold() != null ? testCase.getThreshold() : "");
	}
}
