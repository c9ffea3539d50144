/*
 * Detail screen for the mobile hotspot test: loads the test by the intent's id, shows how many
 * clients are connected and a description chosen by category, and wires back, ignore and launch
 * buttons. setDataValues fills the views and then calls init, which starts a thread running
 * InitRunnable. On restart the test is rerun; if it now passes, the home list's item is marked
 * fixed, the review counters in Utils drop, and the screen closes; otherwise the views are filled
 * again. Analytics logs creation and later resumes, skipping the resume right after creation.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.app.Activity;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseAppInfoDTO;
import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;
import com.pelvatix.mips.selfdiagnostic.util.TestCaseExecution;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.BackArrowClickListener2;
import unnamed.IgnoreClickListener;
import unnamed.InitRunnable;
import unnamed.LaunchClickListener;

public class HotspotActivity extends Activity {
	private static String TAG = HotspotActivity.class.getSimpleName();

	public TestCaseDTO testCase;
	public int testId;
	RecyclerView mlistItemView;
	private RecyclerView.LayoutManager mLayoutManager;
	ArrayList<TestCaseAppInfoDTO> packageNameArray = new ArrayList<TestCaseAppInfoDTO>();
	private boolean activityLogged = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.battery_usage_activity);

		VZWTextView textView = (VZWTextView) findViewById(R.id.apptitle);
		textView.setText(this.getTitle());

		ImageButton backButton = (ImageButton) findViewById(R.id.back_arrow);
		backButton.setOnClickListener(new BackArrowClickListener2(this));

		// A missing extra gives id 0.
		testId = getIntent().getIntExtra("testID", 0);

		mlistItemView = (RecyclerView) findViewById(R.id.listitemview);
		mLayoutManager = new LinearLayoutManager(this);
		mlistItemView.setLayoutManager(mLayoutManager);
		testCase = Utils.getListItem(testId);
		setTitle("Mobile hotspot");
		Button ignoreButton = (Button) findViewById(R.id.ignorebutton);
		// An ignored test cannot be ignored again, so the button is disabled.
		if (testCase.isIgnore()) {
			ignoreButton.setEnabled(false);
		} else {
			ignoreButton.setEnabled(true);
		}
		ignoreButton.setOnClickListener(new IgnoreClickListener(this));
		Button launchButton = (Button) findViewById(R.id.launchbutton);
		launchButton.setText("Turn OFF");
		launchButton.setOnClickListener(new LaunchClickListener(this));

		setDataValues();
		AnalyticsTracker.getInstance().logActivityCreated(TAG, null, "SELFDIAGNOSTICS", false);
		activityLogged = true;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// onCreate sets the flag, so the first onResume skips logging; every later resume logs.
		if (!activityLogged) {
			AnalyticsTracker.getInstance().logActivityResumed(TAG, null, false, "SELFDIAGNOSTICS");
		}
		activityLogged = false;
	}

	public void setDataValues() {
		ImageView titleIcon = (ImageView) findViewById(R.id.titleIcon);
		TextView detailText = (TextView) findViewById(R.id.detailtext);
		TextView value = (TextView) findViewById(R.id.value);
		TextView valuetext = (TextView) findViewById(R.id.valuetext);
		titleIcon.setBackgroundResource(R.drawable.selfdaignostic_hotspot);
		JSONObject extraJson = testCase.getJson();
		try {
			if (extraJson != null) {
				// The count is the array's length; no JSON shows 0, while a missing key throws, is
				// logged, and leaves the value unset.
				value.setText("" + extraJson.getJSONArray("hotspotclients").length());
			} else {
				value.setText("0");
			}
		} catch (JSONException e) {
			LogUtil.e(e.getMessage());
		}
		valuetext.setText("Connected devices");
		if (testCase.getCategory() == 1) {
			// The description map holds string resource ids; category 1 uses "hotspot_yellow", any
			// other category "hotspot_red".
			detailText.setText(getResources().getString((Integer) testCase.getDescription().get("hotspot_yellow")));
		} else {
			detailText.setText(getResources().getString((Integer) testCase.getDescription().get("hotspot_red")));
		}
		TextView testTitleText = (TextView) findViewById(R.id.testTitle);
		testTitleText.setText(testCase.getTitle());
		// Each call starts another thread, including each refresh from onRestart.
		init();

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// To refresh view
		testCase = TestCaseExecution.runTestCase(testCase);
		if (testCase.getCategory() == 0) {
			TestCaseDTO listItem = Utils.getListItem(testId);
			listItem.setCategory(0);
			// The counters drop the same way listItemSwapAnnimation counts: reviewed only if
			// ignored, need-review always.
			if (testCase.isIgnore()) {
				Utils.itemReviewedCount--;
			}
			Utils.listItemNeedReviewCount--;
			// With the home list alive the fix goes through its fragment by adapter index;
			// otherwise Utils.fixItem works from the test id.
			if (HomeActivity.homeActivityCalss != null && HomeActivity.homeActivityCalss.listViewFragment != null && HomeActivity.homeActivityCalss.listViewFragment.mAdapter != null) {
				int itemIndex = HomeActivity.homeActivityCalss.listViewFragment.mAdapter.getItemIndex(testId);
				HomeActivity.homeActivityCalss.listViewFragment.fixItem(itemIndex, listItem);
			} else {
				Utils.fixItem(testId, getApplicationContext());
			}
			this.finish();
		} else {
			setDataValues();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No menu is inflated; returning true still lets the empty menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnVal = true;
		int id = item.getItemId();
		switch (id) {
		// The action bar home button closes the screen, like the back arrow.
		case android.R.id.home:
			finish();
			break;
		default:
			returnVal = super.onOptionsItemSelected(item);
		}
		return returnVal;
	}

	void init() {
		Thread theread = new Thread(new InitRunnable(this));
		theread.start();
	}
}
