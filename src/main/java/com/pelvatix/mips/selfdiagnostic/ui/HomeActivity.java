/*
 * Hosts the list, categorized and history tabs in a non-swipeable pager with a sliding tab strip.
 * It registers itself with the tab strip as a page-change listener to record selectedTab and log a
 * tab analytics event. The static fields expose the live instance, its root layout and the
 * categorized adapter, and onDestroy clears them only while they still refer to this instance.
 * onResume refreshes the categorized adapter, then either defers work to ItemUpdatedRunnable or
 * recounts the review counters in Utils from the list fragment's rule items.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

import unnamed.BackArrowClickListener;
import unnamed.HomePageChangeListener;
import unnamed.ActivityResultRunnable;
import unnamed.ItemUpdatedRunnable;
import androidx.fragment.app.FragmentActivity;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsEventType;

@SuppressLint("NewApi")
public class HomeActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {

	private static String TAG = HomeActivity.class.getSimpleName();	

	HomeActivity$AppSectionsPagerAdapter appSectionsPagerAdapter=null;
	NonSwipeableViewPager pager;
	private SlidingTabLayout slidingTabLayout;
	public int selectedTab=0;
	public ListViewFragment listViewFragment= null;
	/**
	 * Assigned by the categorized fragment each time it creates its view.
	 */
	static CategorizedViewAdapter categorizedViewAdapter= null;
	public boolean stopNewTestCase=true;
	public int itemStart=0;
	/**
	 * Chooses in onResume between the delayed ItemUpdatedRunnable and the immediate recount of
	 * review counters.
	 */
	public boolean ifItemUpdated=false;
	public int itemUpdatedID=-1;
	public static HomeActivity homeActivityCalss;
	/**
	 * True only from the end of onCreate to the next onResume, so that first resume is not logged
	 * as well.
	 */
	private boolean activityLogged = false;
	public static FrameLayout homelayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity_main);
		homeActivityCalss=this;
		// Create the adapter that will return a fragment for each of the three tabs
		appSectionsPagerAdapter = new HomeActivity$AppSectionsPagerAdapter(this,getSupportFragmentManager());
		((VZWTextView) findViewById(R.id.apptitle)).setText(getTitle());

		((ImageButton) findViewById(R.id.back_arrow)).setOnClickListener(new BackArrowClickListener(this));
		slidingTabLayout = (SlidingTabLayout) findViewById(R.id.layout_toolbar_slidingTab);		
		slidingTabLayout.setCustomTabView(R.layout.tab_text_view, R.id.tabTitle);
		slidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.verizon_red));
		slidingTabLayout.setDividerColors(getResources().getColor(R.color.white));

		pager = (NonSwipeableViewPager) findViewById(R.id.pager);
		pager.setAdapter(appSectionsPagerAdapter);
		// The pager gets its own HomePageChangeListener, while this activity is registered
		// separately with the tab strip below.
		pager.setOnPageChangeListener(new HomePageChangeListener(this));
		homelayout=(FrameLayout)findViewById(R.id.homelayout);
		slidingTabLayout.setViewPager(pager);	
		slidingTabLayout.setOnPageChangeListener(this);
		slidingTabLayout.setTextSelected(0);
		AnalyticsTracker.getInstance().logActivityCreated(TAG, null,"SELFDIAGNOSTICS" ,false);
		// On a new instance selectedTab is still 0 here, so the initial tab view is always logged
		// once at creation.
		if(selectedTab==0){
			AnalyticsTracker.getInstance().trackEvent(slidingTabLayout, null,"List View",AnalyticsEventType.CLICK,"SELFDIAGNOSTICS" ,false);
		}	
		activityLogged = true;


	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retValue = false;    
		switch (item.getItemId()) {
		case android.R.id.home:
			this.finish();
			retValue = true;
			break;        
		default:
			retValue = super.onOptionsItemSelected(item);
		}    
		return retValue;
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		LogUtil.d("HomeActivity", "arg0 "+requestCode +" arg1 "+resultCode);
		// Result handling runs 500 ms later on this thread's Handler, receiving only the activity
		// and request code; resultCode and data are not passed on.
		new Handler().postDelayed(new ActivityResultRunnable(this, requestCode), 500);
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(categorizedViewAdapter!=null)
			categorizedViewAdapter.notifyDataSetChanged();
		if(ifItemUpdated){
			new Handler().postDelayed(new ItemUpdatedRunnable(this), 500);
		}else{
			try{
				// Both counters restart at zero, and each rule item outside group 6 with category
				// 1 or 2 counts as needing review, and also as reviewed when ignored. Items (group
				// 1, cat 2, ignored), (group 6, cat 1), (group 3, cat 1, not ignored) give 2
				// needing review and 1 reviewed.
				if(listViewFragment!=null&&listViewFragment.mAdapter!=null&&listViewFragment.mAdapter.ruleItems!=null){
					Utils.listItemNeedReviewCount=0;
					Utils.itemReviewedCount=0;
					for(int i=0 ;i< listViewFragment.mAdapter.ruleItems.size(); i++){
						if(listViewFragment.mAdapter.ruleItems.get(i).getGroupId()!=6){
							if(listViewFragment.mAdapter.ruleItems.get(i).getCategory()==2 || listViewFragment.mAdapter.ruleItems.get(i).getCategory()==1){
								if(listViewFragment.mAdapter.ruleItems.get(i).isIgnore())
									Utils.itemReviewedCount++;
								Utils.listItemNeedReviewCount++;
							}
						}
					}
				}
			}catch (Exception e) {
				// A failure midway leaves the counters at the values reached so far.
				LogUtil.d(e.getMessage());
			}
		}	
		if(!activityLogged)
			AnalyticsTracker.getInstance().logActivityResumed(TAG,null,false,"SELFDIAGNOSTICS");
		// Cleared on every resume so only later resumes are logged.
		activityLogged = false;

	}
	@Override
	protected void onDestroy() {
		// This identity check keeps a newer HomeActivity's static references in place when an
		// older instance is destroyed afterwards.
		if(homeActivityCalss==this){
			homeActivityCalss=null;
			homelayout=null;
			categorizedViewAdapter=null;
		}
		if(listViewFragment!=null){
			listViewFragment=null;
			Utils.itemReviewedCount=0;
		}
		super.onDestroy();
	}
	@Override
	public void onBackPressed() {
		try{
			listViewFragment=null;
			this.finish();
		}catch (Exception e) {
			LogUtil.e(e.getMessage());
		}

		super.onBackPressed();
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}


	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}


	@Override
	public void onPageSelected(int position) {
		// Any position other than 0 or 1 is logged as the history view.
		selectedTab=position;
		if(position==0){
			AnalyticsTracker.getInstance().trackEvent(slidingTabLayout, null,"List View",AnalyticsEventType.CLICK,"SELFDIAGNOSTICS" ,false);
		}else if(position==1){
			AnalyticsTracker.getInstance().trackEvent(slidingTabLayout, null,"Categorized View",AnalyticsEventType.CLICK,"SELFDIAGNOSTICS" ,false);
		}else{ AnalyticsTracker.getInstance().trackEvent(slidingTabLayout, null,"History View",AnalyticsEventType.CLICK,"SELFDIAGNOSTICS" ,false);

		}
	}

}
