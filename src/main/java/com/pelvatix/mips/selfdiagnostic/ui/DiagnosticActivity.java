/*
 * Hosts the storage self-diagnostic screen. onCreate reads two test-case DTOs and their JSON
 * strings from the launching intent, then builds a tabbed pager whose adapter and fragments read
 * those fields back from this activity. The adapter is attached only after the fields are filled,
 * because it queries them once it is set. Static fields expose the current instance, the running
 * test id and a package observer to other code, and onDestroy clears the instance references only
 * if they still point here. A flag keeps analytics from logging the first resume after creation a
 * second time.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;
import com.pelvatix.mips.selfdiagnostic.util.PackageObserverManager;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.AnalyticsTracker;
import unnamed.BackArrowClickListener;
import unnamed.PageChangeListener;
import unnamed.PagerPageChangeListener;
import unnamed.PagerPageTransformer;

public class DiagnosticActivity extends AppCompatActivity implements
		PageChangeListener {

	/**
	 * Set from the intent's testID extra on each onCreate, and 0 when that extra is absent.
	 */
	public static int currentTestId;
	public static int diagnosticID;
	DiagnosticsSectionPagerAdapter pagerAdapter;
	ViewPager viewPager;
	private SlidingTabLayout slidingTabLayout;
	/**
	 * Replaced on every successful onCreate; if construction throws, the previous static value
	 * stays.
	 */
	public static PackageObserverManager packageObserver;
	public static Context detailAppContext;
	public static Activity detailActivity;
	private static String TAG = "StorageActivity";
	String placeholderText = "";
	/**
	 * True only between onCreate and the first onResume after it.
	 */
	private boolean activityLogged = false;

	TestCaseDTO externalStorageDto;
	public TestCaseDTO internalStorageDto;
	String internalStorageJson;
	String externalStorageJson;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_diagnostic);

		// These static fields keep a reference to this activity until onDestroy clears them or the
		// next onCreate replaces them.
		DiagnosticActivity.detailAppContext = this;
		DiagnosticActivity.detailActivity = this;

		((VZWTextView) findViewById(R.id.apptitle)).setText(getTitle());
		((ImageButton) findViewById(R.id.back_arrow))
				.setOnClickListener(new BackArrowClickListener(this));

		slidingTabLayout = (SlidingTabLayout) findViewById(R.id.layout_toolbar_slidingTab);
		slidingTabLayout.setCustomTabView(R.layout.tab_text_view, R.id.tabTitle);
		slidingTabLayout.setSelectedIndicatorColors(getResources().getColor(
				R.color.verizon_red));
		slidingTabLayout.setDividerColors(getResources().getColor(
				R.color.white));

		// Keys dto1 and dto2 hold the internal and external storage test cases; dto1Json and
		// dto2Json hold the matching JSON that StorageFragment parses for sizes.
		Intent intent = getIntent();
		internalStorageDto = (TestCaseDTO) intent
				.getSerializableExtra("dto1");
		externalStorageDto = (TestCaseDTO) intent
				.getSerializableExtra("dto2");
		internalStorageJson = intent.getStringExtra("dto1Json");
		externalStorageJson = intent.getStringExtra("dto2Json");
		currentTestId = intent.getIntExtra("testID", 0);
		pagerAdapter = new DiagnosticsSectionPagerAdapter(DiagnosticActivity.this,
				this.getSupportFragmentManager());
		viewPager = (ViewPager) findViewById(R.id.pager);

		// The DTO and JSON fields must already be set here, because the adapter's getCount and
		// getItem read them from this activity.
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new PagerPageChangeListener(this));
		viewPager
				.setPageTransformer(false, new PagerPageTransformer(DiagnosticActivity.this));

		// A failure here is only logged, so the rest of the screen is still built.
		try {
			packageObserver = new PackageObserverManager(this);

		} catch (SecurityException e) {
			LogUtil.e(e.getMessage());
		} catch (NoSuchMethodException e) {
			LogUtil.e(e.getMessage());
		}

		slidingTabLayout.setViewPager(viewPager);

		slidingTabLayout.setOnPageChangeListener(this);
		slidingTabLayout.setTextSelected(0);
		AnalyticsTracker.getInstance().logActivityCreated(TAG, null,
				"SELFDIAGNOSTICS", false);
		activityLogged = true;

	}

	@Override
	protected void onResume() {
		super.onResume();

		// The first resume after onCreate was already logged there
		if (!activityLogged) {
			AnalyticsTracker.getInstance().logActivityResumed(TAG, null, false,
					"SELFDIAGNOSTICS");
		}
		// Cleared here so that every later resume is logged.
		activityLogged = false;

	}

	@Override
	protected void onDestroy() {
		// Compared by identity so that a newer instance that has already replaced these references
		// is not cleared.
		if (DiagnosticActivity.detailAppContext == this) {
			DiagnosticActivity.detailAppContext = null;
		}
		if (DiagnosticActivity.detailActivity == this) {
			DiagnosticActivity.detailActivity = null;
		}
		super.onDestroy();
	}

	/**
	 * Returns true without adding any items, so the menu has no entries.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;

	}

	/**
	 * Paging callback required by PageChangeListener; this screen takes no action on it.
	 */
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int pageselected, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int pagesele) {

	}

	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		switch (id) {
		// The action bar's home button closes the screen; other items fall through to the default
		// handling.
		case android.R.id.home:
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

}
