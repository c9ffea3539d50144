/*
 * Shows a tabbed device wall and a bottom compare tray that holds up to four selected devices.
 * Each tab is a SmartDeviceCompareAllFragment built from the tab definitions in SMARTResponse. The
 * selection lives in the shared SelectedDeviceIds singleton: fragments report changes through
 * onItemModified, which redraws the tray slots, updates the compare button and opens the tray. The
 * tray switches between a collapsed and an expanded layout with a slide and fade animation, and
 * hides the current fragment's text and grid while it is open. A successful comparison response
 * fills CompareCart and opens DeviceCompareActivity, or removes devices the server did not find.
 * BLE scanning runs between onResume and onPause, and the shared selection, filter and device wall
 * state are cleared in onDestroy.
 */
package com.cybemex.geofencing.smart.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.DeviceCompareFilterFragment;
import com.cybemex.geofencing.smart.activity.fragment.DeviceCompareFilterFragment.IDeviceCompareFilterCallback;
import com.cybemex.geofencing.smart.activity.fragment.SmartDeviceCompareAllFragment;
import com.cybemex.geofencing.smart.activity.fragment.SmartDeviceCompareAllFragment.IDeviceCompareFragmentCallback;
import com.cybemex.geofencing.smart.ble.BeaconScanner;
import com.cybemex.geofencing.smart.comp.view.VZWButton;
import com.cybemex.geofencing.smart.compare.CompareCart;
import com.cybemex.geofencing.smart.compare.CompareException;
import com.cybemex.geofencing.smart.model.Required_;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.devicecompare.CompareDeviceDatum;
import com.cybemex.geofencing.smart.model.devicecompare.Comparedevice;
import com.cybemex.geofencing.smart.model.devicecompare.Devicecompare;
import com.cybemex.geofencing.smart.model.devicecompare.SelectedDeviceIds;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;
import com.cybemex.hss.mvm.ui.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
public class SmartDeviceCompareTabsActivity extends BaseActivity implements
		IDeviceCompareFilterCallback,
		IDeviceCompareFragmentCallback, IServerResponse {
	
	protected static final String TAG = "SmartDeviceCompareTabsFragment";

	public ViewPager pager;
	private LinearLayout mDeviceCompareView = null;
	private LinearLayout mDeviceCompareContainer = null;
	private View mDeviceExpandedView = null;
	private View mDeviceCollapsedView = null;
	private VZWButton mBtnCompare;
	private SelectedDeviceIds mSelectedIds = null;
	private Handler mHandler = new Handler();
	private Runnable mPendingRunnable = null;
	private boolean mIsExpanded = false;
	private AppSectionsPagerAdapter mAppSectionsPagerAdapter;
	private AppCompatActivity mActivity = null;
	/**
	 * Read from the "zoneType" intent extra and matched against each tab's numeric type to choose
	 * the starting tab.
	 */
	private int mZoneId = -1;
	private boolean mLaunchedFromExplore = false;
	/**
	 * Null until the first onApplyFilters call; the adapter passes it to every fragment that
	 * becomes the primary page.
	 */
	HashMap<String, String[]> mFilterCheckStates;
	private View mDisableView;
	public int zoneid=-1;
	/**
	 * Matches the four phone_image/modify_image slot pairs that modifyDeviceListing looks up.
	 */
	private static int MAX_DEVICE_COMPARE = 4;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SmartLogger.d("SmartDeviceCompareTabsActivity: Oncreate");

		mActivity = this;
		setActionBarIcon(R.drawable.ic_nav_collapse);
		setActionBarTitle(R.string.device_compare_title);
		mSelectedIds = SelectedDeviceIds.getInstance();
		mZoneId = getIntent().getIntExtra("zoneType", -1);
		mLaunchedFromExplore = getIntent().getBooleanExtra(
				"exploreLaunch", false);
		pager = (ViewPager) findViewById(R.id.pager);
		final TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.tab_indicator);
		mAppSectionsPagerAdapter = new AppSectionsPagerAdapter(
				getSupportFragmentManager(), mActivity);

		// Each tab definition gets its own fragment. pageIndex keeps the last tab whose type
		// equals mZoneId and stays 0 if none match. Integer.parseInt throws NumberFormatException
		// when a type is not numeric.
		List<Required_> deviceWallTabs = SMARTResponse.INSTANCE
				.getDeviceWallTabs();
		int pageIndex = 0;
		if (!deviceWallTabs.isEmpty()) {
			for (int i = 0; i < deviceWallTabs.size(); ++i) {
				mAppSectionsPagerAdapter.addDeviceTab(deviceWallTabs.get(i),
						mLaunchedFromExplore);
				if (deviceWallTabs.get(i).getType() != null
						&& Integer.parseInt(deviceWallTabs.get(i).getType()) == mZoneId) {
					pageIndex = i;
				}
			}
		}
		pager.setAdapter(mAppSectionsPagerAdapter);
		mAppSectionsPagerAdapter.notifyDataSetChanged();
		// The indicator is bound only after the adapter has been set and holds all its tabs, so it
		// can read their titles through getPageTitle.
		indicator.setViewPager(pager);
		SmartLogger.d(TAG, "pageIndex: "+ pageIndex);
		indicator.setCurrentItem(pageIndex);
		pager.setCurrentItem(pageIndex);

		mDeviceCompareView = (LinearLayout) findViewById(R.id.device_compare_layout);
		mDeviceCompareContainer = (LinearLayout) findViewById(R.id.device_compare_container);
		mDeviceCollapsedView = findViewById(R.id.collapsedView);
		mBtnCompare = (VZWButton) findViewById(R.id.btn_compare);
		mBtnCompare.setOnClickListener(onDeviceCompareButtonClicked);

		mDeviceExpandedView = mDeviceCompareView.findViewById(R.id.expandedView);
		mDisableView = mDeviceCompareView.findViewById(R.id.disable_view);
		mDeviceCollapsedView.setOnClickListener(onDeviceCompareClicked);
		mDeviceExpandedView.findViewById(R.id.compare_toggle_expanded)
				.setOnClickListener(onDeviceCompareClicked);
		mDisableView.findViewById(R.id.disable_view_child).setOnClickListener(
				onDisableClickListener);
		// The activity starts with the tray collapsed. The slots are then filled from whatever the
		// shared selection already holds, which also sets the compare button state.
		DeviceCompareExpanded(false);
		modifyDeviceListing();
		
		if(BeaconScanner.getInstance() == null) {
			initBLEScanning();
		}

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// mCurrentFragment stays null until the pager has called setPrimaryItem, so both it and
		// its list adapter are checked before the list is refreshed.
		if (mAppSectionsPagerAdapter.mCurrentFragment != null
				&& mAppSectionsPagerAdapter.mCurrentFragment.searchListAdapter != null) {
			mAppSectionsPagerAdapter.mCurrentFragment.searchListAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * The listener-removal method was renamed in API 16 (JELLY_BEAN). The new name is used there
	 * and above, and the deprecated name on older releases.
	 */
	@SuppressLint("NewApi") @SuppressWarnings("deprecation")public static void removeOnGlobalLayoutListener(ViewTreeObserver observer,ViewTreeObserver.OnGlobalLayoutListener l) {
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			observer.removeOnGlobalLayoutListener(l);
		} else {
			observer.removeGlobalOnLayoutListener(l);
		}
	}

	/**
	 * Returns the first tab whose numeric type equals type, or -1 when there is none. onCreate's
	 * loop instead keeps the last match and falls back to 0.
	 */
	private int getPageIndex(int type) {
		List<Required_> deviceWallTabs = SMARTResponse.INSTANCE
				.getDeviceWallTabs();
		if (!deviceWallTabs.isEmpty()) {
			for (int i = 0; i < deviceWallTabs.size(); ++i) {
				if (deviceWallTabs.get(i).getType() != null
						&& Integer.parseInt(deviceWallTabs.get(i).getType()) == type) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Selection lists can hold null entries, so only non-null ones are counted. Comparing needs at
	 * least two: [A, null, B] counts 2 and enables the button, while [A, null] counts 1 and
	 * disables it.
	 */
	private void changeCompareButtonState() {
		if (mSelectedIds.getDeviceIds().size() > 0) {
			int validDeviceIds = 0;
			for (Devicecompare deviceId : mSelectedIds.getDeviceIds()) {
				if (deviceId!=null) {
					validDeviceIds++;
				}
			}
			if (validDeviceIds > 1) {
				mBtnCompare.setEnabled(true);
			} else {
				mBtnCompare.setEnabled(false);
			}
		} else {
			mBtnCompare.setEnabled(false);
		}
	}

	public void modifyDeviceListing() {

		ImageView imgView = null;
		ImageView staticImageView = null;

		// Each of the four slots is mapped to its device image and its remove icon, then redrawn
		// from the matching position in the selection list. The button state is recomputed once
		// all slots are done.
		for (int i = 0; i < MAX_DEVICE_COMPARE; i++) {
			switch (i) {
			case 0:
				staticImageView = (ImageView) mDeviceExpandedView
						.findViewById(R.id.phone_image1);
				imgView = (ImageView) mDeviceExpandedView
						.findViewById(R.id.modify_image1);
				break;
			case 1:
				staticImageView = (ImageView) mDeviceExpandedView
						.findViewById(R.id.phone_image2);
				imgView = (ImageView) mDeviceExpandedView
						.findViewById(R.id.modify_image2);
				break;
			case 2:
				staticImageView = (ImageView) mDeviceExpandedView
						.findViewById(R.id.phone_image3);
				imgView = (ImageView) mDeviceExpandedView
						.findViewById(R.id.modify_image3);
				break;
			case 3:
				staticImageView = (ImageView) mDeviceExpandedView
						.findViewById(R.id.phone_image4);
				imgView = (ImageView) mDeviceExpandedView
						.findViewById(R.id.modify_image4);
				break;
			}
			
			updateDeviceCompareView(imgView, staticImageView, i);
				
		}
		changeCompareButtonState();
	}
	
	private void updateDeviceCompareView(ImageView imgView, ImageView staticImageView, final int i) {
		// A slot shows a device only when the list reaches position i and that entry is non-null.
		// Otherwise the image is cleared to transparent and the remove icon is hidden.
		if (mSelectedIds.getDeviceIds().size() > i) {
			Devicecompare deviceCompare = mSelectedIds.getDeviceIds().get(i);
			if (deviceCompare != null) {
				Utils.loadImage(staticImageView, deviceCompare.getImageurl());
				imgView.setVisibility(View.VISIBLE);
				imgView.setImageDrawable(getResources().getDrawable(
						R.drawable.icon_compare_remove));
				imgView.setTag(deviceCompare);
				// The listener keeps the slot index i. It removes that position from the shared
				// selection, redraws every slot, and then tells the current fragment to unselect
				// the same index.
				imgView.setOnClickListener( new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// unselect device compare
						mSelectedIds.removeatId(i);
						modifyDeviceListing();
						mAppSectionsPagerAdapter.mCurrentFragment.unSelectDevice(i);
					}
					
				}
				);
				
			} else {
				staticImageView.setImageResource(android.R.color.transparent);
				imgView.setVisibility(View.GONE);
			}
		} else {
			staticImageView.setImageResource(android.R.color.transparent);
			imgView.setVisibility(View.GONE);
		}
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	public void DeviceCompareExpanded(boolean showExpanded) {

		int viewLayoutHeight;
		// This is used only in the expanded branch. A view that has not been laid out yet, as in
		// the first call from onCreate, reports a height of 0.
		int actionBarHeight = findViewById(R.id.deviceCompareTabContainer).getHeight();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2){
			if (showExpanded) {
				mDeviceExpandedView.setVisibility(View.VISIBLE);
				// tray height as a percentage of the tab container height
				if(!ViewConfiguration.get(getApplicationContext()).hasPermanentMenuKey())
					viewLayoutHeight = 40 ;
				else{
					viewLayoutHeight = getResources().getDimensionPixelSize(R.dimen.device_compare_tray_bottom_height);
				}
				// The chosen value is treated as a percentage of the tab container height, using
				// integer division. For example, 500 px × 40 / 100 = 200 px, and 333 px × 40 / 100
				// = 133 px.
				mDeviceCompareContainer.getLayoutParams().height =actionBarHeight * viewLayoutHeight / 100;
				
				LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				mDeviceExpandedView.setLayoutParams(layoutParam);
				LinearLayout.LayoutParams collapsedLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				mDeviceCollapsedView.setLayoutParams(collapsedLayoutParam);
				
				mDeviceCollapsedView.findViewById(R.id.btn_compare).setVisibility(View.VISIBLE);
				mDeviceCollapsedView.findViewById(R.id.txt_compare_device).setVisibility(View.GONE);
				mDeviceExpandedView.findViewById(R.id.compare_toggle_expanded).setVisibility(View.VISIBLE);
				mDeviceCollapsedView.findViewById(R.id.compare_toggle).setVisibility(View.GONE);
				
			} else {
				LinearLayout.LayoutParams layoutParam = new
						LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				mDeviceCollapsedView.setLayoutParams(layoutParam);
				mDeviceCompareContainer.setLayoutParams(layoutParam);
				mDeviceExpandedView.setVisibility(View.GONE);
				mDeviceCollapsedView.findViewById(R.id.btn_compare).setVisibility(View.GONE);
				mDeviceCollapsedView.findViewById(R.id.txt_compare_device).setVisibility(View.VISIBLE);
				mDeviceExpandedView.findViewById(R.id.compare_toggle_expanded).setVisibility(View.GONE);
				mDeviceCollapsedView.findViewById(R.id.compare_toggle).setVisibility(View.VISIBLE);
			}
			// Both directions play the same slide-up on the tray. The page-level changes wait
			// until onAnimationEnd, so the grid is hidden only after the tray has finished moving.
			Animation slideUpAnimation = AnimationUtils.loadAnimation(this,R.anim.up_from_bottom);
			final Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.abc_fade_in);
			
			// This is copied into a final local so the anonymous listener can read the direction
			// that was requested when the animation started.
			final boolean show = showExpanded;
			slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {}
				@Override
				public void onAnimationRepeat(Animation animation) {}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					if (show) {
						// While the tray is expanded, the disable overlay is shown and the current
						// fragment's text and grid are hidden. Then the container fades in.
						mDisableView.setVisibility(View.VISIBLE);
						mAppSectionsPagerAdapter.mCurrentFragment.getTextView().setVisibility(View.GONE);
						mAppSectionsPagerAdapter.mCurrentFragment.getGridView().setVisibility(View.GONE);
						mDeviceCompareContainer.startAnimation(fadeInAnimation);
					}
					else {
						mDisableView.setVisibility(View.GONE);
						mAppSectionsPagerAdapter.mCurrentFragment.getTextView().setVisibility(View.VISIBLE);
						mAppSectionsPagerAdapter.mCurrentFragment.getGridView().setVisibility(View.VISIBLE);
					}
					
				}
			});
			mDeviceCompareContainer.startAnimation(slideUpAnimation);
		}else{
			// Below HONEYCOMB_MR2 there is no layout or animation work; the whole compare view is
			// simply shown or hidden.
			mDeviceCompareView.setVisibility(showExpanded ? View.VISIBLE : View.GONE);
		}
		
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onResume() {
		super.onResume();
		// The slots are redrawn from the shared selection each time the activity returns. BLE
		// scanning and its callback are installed here, and onPause reverses both.
		modifyDeviceListing();
		SmartLogger.d("SmartDeviceCompareTabsFragment: OnResume");
		startBLEScanning();
		setBLEScanCallback(bleCallback);
		invalidateOptionsMenu();
	}

	@Override
	public void onStart() {
		super.onStart();
		if (mAppSectionsPagerAdapter.mCurrentFragment != null) {
			mAppSectionsPagerAdapter.mCurrentFragment.searchListAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();
		SmartLogger.d("SmartDeviceCompareTabsFragment: OnPause");
		// Any queued runnable is dropped before scanning stops and the callback is cleared,
		// mirroring the setup done in onResume.
		mHandler.removeCallbacks(mPendingRunnable);
		stopBLEScanning();
		setBLEScanCallback(null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the shared selection, the filter fragment singleton and the device wall info, so
		// the next instance starts with an empty tray and freshly loaded tabs.
		mSelectedIds.getDeviceIds().clear();
		SmartLogger.d(TAG, "SmartDeviceCompareTabsFragment: onDestroy");
		SmartLogger.d(TAG,"clearDeviceWallInfo");
        DeviceCompareFilterFragment.resetInstance();
		SMARTResponse.INSTANCE.clearDeviceWallInfo();
	}
	
	BaseActivity$ISmartAppBLECallback bleCallback = new BaseActivity$ISmartAppBLECallback() {

		public void onLEScanResult(int entranceId) {

		}

		@Override
		public void onNoDeviceFoundAfterScanning() {
		}
	};
	
	private android.view.View.OnClickListener onDisableClickListener = new android.view.View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The overlay click can only close the tray. It does nothing when the tray is already
			// collapsed.
			if(mIsExpanded) {
				mIsExpanded = !mIsExpanded;
				DeviceCompareExpanded(mIsExpanded);
			}
			
		}
	};
	
	
	private android.view.View.OnClickListener onDeviceCompareClicked = new android.view.View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			// The toggle icons flip the tray either way, and the new state is passed straight to
			// DeviceCompareExpanded.
			mIsExpanded = !mIsExpanded;
			DeviceCompareExpanded(mIsExpanded);
		}
	};
	
	private android.view.View.OnClickListener onDeviceCompareButtonClicked = new android.view.View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Without a BLE connection an error dialog is shown and nothing else runs. A null
			// current fragment is only logged.
			if (!isBleConnected()) {
				showGeoFencingDialog(0, getResources().getString(R.string.error_title), "No phone and beacon connection.", null);
				return;
			}

			if (mAppSectionsPagerAdapter.mCurrentFragment == null) {
				SmartLogger.e("deviceclickeduuid is null %s");
				return;
			}

			SmartLogger.d( "Button Compare clicked");
		}
	};
	
	@Override
	protected int getLayoutResource() {
		return R.layout.smart_devicecompare_tabs_home;
	}
	
	@Override
	public void onItemModified(Devicecompare deviceId, boolean selected) {
		SmartLogger.d( "SmartDeviceActivity onItemModified: " + deviceId);
		// A change from a fragment always redraws the slots. It opens the tray if it is collapsed
		// but never closes it.
		modifyDeviceListing();

		if (!mIsExpanded) {
			mIsExpanded = !mIsExpanded;
			DeviceCompareExpanded(mIsExpanded);
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onServerResponse(String responseStr, boolean success, String Url) {
		if (success) {
			SmartLogger.d("onServerResponse received");
			
			Gson gson = new Gson();
			Comparedevice mDeviceCompare = gson.fromJson(responseStr, Comparedevice.class);
			// The raw response string is cached in SMARTResponse under key 12 before it is
			// processed.
			SMARTResponse.INSTANCE.putResponse(12, responseStr);
			mDeviceCompare.getResponse().getKeys();
			List<String> pulseFields = new ArrayList<String>();
			List<CompareDeviceDatum> deviceCompareDataList = mDeviceCompare
					.getResponse().getCompareDeviceData();
			/* Clear existing cart data */
			CompareCart.getInstance().clearCart();
			boolean deviceNotFound = false;

			CompareCart.getInstance().setKeys(mDeviceCompare.getResponse().getKeys());
			for (int i = 0; i < deviceCompareDataList.size(); i++) {
				try {
					// A status of "Device not found" (any letter case) removes that datum's id
					// from the selection and sets the flag; every other datum is added to the
					// cart. A CompareException from the cart only prints its stack trace, and the
					// loop goes on.
					if(deviceCompareDataList.get(i).getStatus().equalsIgnoreCase("Device not found")) {
						deviceNotFound = true;
						mSelectedIds.removeatId(deviceCompareDataList.get(i).getId());
					} else {
					      CompareCart.getInstance().addProduct(deviceCompareDataList.get(i));
					}
				} catch (CompareException e) {
					e.printStackTrace();
				}
			}
			
			
			// If any device was missing, the user stays on this screen: a dialog is shown, and
			// closing it makes the current fragment refresh its pager view. Otherwise
			// DeviceCompareActivity opens.
			if(deviceNotFound) {
				showGeoFencingDialog(0, getResources().getString(R.string.error_title), "Device not found", new GeofencingDialog.OnGeofencingFinishDialogListener() {

					@Override
					public void onFinishDialogAction(int dialogType, String value) {
						SmartDeviceCompareAllFragment mcurrentFragment = mAppSectionsPagerAdapter.mCurrentFragment;
						if(mcurrentFragment != null) {
							mcurrentFragment.updatePagerView();
						}
					}

					@Override
					public void onNumberPickerAction(String type, String value) {
					}

					@Override
					public void onDialogDismissed() {
					}
				});
			} else {
				Intent intent = new Intent(mActivity,
						DeviceCompareActivity.class);
				// ActivityOptions.toBundle and the startActivity overload that takes a Bundle need
				// API 16, so older releases start the activity without the slide animation.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

					ActivityOptions options = ActivityOptions.makeCustomAnimation(
							mActivity, R.anim.slide_in_left, R.anim.slide_out_left);
					Bundle bundle = options.toBundle();
					mActivity.startActivity(intent, bundle);
				} else {
					mActivity.startActivity(intent);
				}
			}
		} else {
			// On failure the body is parsed as an Error. A dialog appears only when that parse
			// yields a response object; otherwise nothing is shown.
			com.cybemex.geofencing.smart.model.Error error = Utils.load(responseStr, com.cybemex.geofencing.smart.model.Error.class);
			if(error != null && error.getResponse() != null) {
			showGeoFencingDialog(0, getResources().getString(R.string.error_title),error.getResponse().getStatusmessage(),null);
			}
		}

	}
	
	 /**
	  * Fragments are created up front in addDeviceTab and kept in a list, so getItem returns the
	  * same instance for a position every time. Titles and fragments are added in pairs, which
	  * keeps their indices aligned.
	  */
	 public class AppSectionsPagerAdapter extends FragmentPagerAdapter {
			List<String> tabTitles = new ArrayList<String>();
			List<Fragment> fragments = new ArrayList<Fragment>();
	        private SmartDeviceCompareAllFragment mCurrentFragment;
	        
			public AppSectionsPagerAdapter(FragmentManager fm, Context context) {
	            super(fm);
	        }

			@Override
			public Fragment getItem(int i) {
				SmartLogger.i(TAG, "position = " + i);
				return fragments.get(i);
			}

			public void addDeviceTab(Required_ deviceTabs, boolean mLaunchedFromExplore) {
				tabTitles.add(deviceTabs.getTabtitle());
				fragments.add(SmartDeviceCompareAllFragment.getNewInstance(deviceTabs, mLaunchedFromExplore));

			}
			
			@Override 
		    public void setPrimaryItem(ViewGroup container, int position,  Object object) {     
				SmartLogger.d( "AppSectionsPagerAdapter setPrimaryItem"+object+" pos: "+position);
		        // The pager calls this for the page currently shown. It records that fragment for
		        // the activity's callbacks and gives it the latest filter states.
		        mCurrentFragment = ((SmartDeviceCompareAllFragment)object);
		        mCurrentFragment.setmFilterCheckStates(mFilterCheckStates);
		    }

			@Override
			public int getCount() {
				return tabTitles.size();
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return tabTitles.get(position);
			}
		}

	@Override
	protected String getAnalyticsName() {
		return "DeviceWallDevicesScreen";
	}

	@Override
	public void onServerCancel() {
	}

	@Override
	public void onApplyFilters(HashMap<String, String[]> mFilterCheckStates) {
		// The states are stored first so that tabs becoming primary later receive them through
		// setPrimaryItem. Only the current fragment has them applied right away.
		this.mFilterCheckStates = mFilterCheckStates;
		mAppSectionsPagerAdapter.mCurrentFragment.applyFilters(mFilterCheckStates);
	}
	}
