/*
 * Hosts a zone map and a swipeable card panel. On first creation it reads the card id from the
 * intent, adds a ZoneMapFragment to fragment_container, and sets the BeaconScanner break time to
 * 20000 ms when a scanner exists and BLE scanning is flagged as in progress.
 * addswipableCardFragment records the sort order and swaps a SwipableCardFragment into
 * zoneCardmaps, passing this activity as its load callback. onLoad then shows the back-to-map
 * button and wires it to finish, which slides the screen out to the right.
 */
package com.cybemex.geofencing.smart.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.activity.fragment.SwipableCardFragment;
import com.cybemex.geofencing.smart.activity.fragment.SwipableCardFragment.ILoadCallback;
import com.cybemex.geofencing.smart.activity.fragment.ZoneMapFragment;
import com.cybemex.geofencing.smart.ble.BeaconScanner;
import com.cybemex.geofencing.smart.utils.SmartLogger;

public class SmartDestinationMapActivity extends BaseActivity implements ILoadCallback {
	
	private static String TAG = SmartDestinationMapActivity.class.getSimpleName();
	
	public static String CARD_ID = "cardid";
	
	protected static final String FRAGMENT_TAG = "ZONE_CARD";
	
	/**
	 * Sort order last passed to addswipableCardFragment; it starts at 1 and is read through
	 * getCurrentOrdering.
	 */
	private int mCurrentOrdering = 1;
	
	/**
	 * Static accessor that reads the field from the given instance, so callers need a reference to
	 * the activity.
	 */
	public static int getCurrentOrdering(SmartDestinationMapActivity pActivity) {
		return pActivity.mCurrentOrdering;
	}

	@Override
	@TargetApi(14)
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		
        setActionBarIcon(R.drawable.arrow_red_pleft);
        setActionBarTitle(R.string.page_title);
        
        if (findViewById(R.id.fragment_container) != null ) {

            // After a saved-state recreation, the fragment manager already restores the map
            // fragment, so returning here avoids adding a second copy; the scanner break time is
            // also left unchanged in that case.
            if (savedInstanceState != null) {
                return;
            }
            
            // Defaults to 0 when the intent carries no CARD_ID extra.
            int cardID = this.getIntent().getIntExtra(CARD_ID, 0);
            ZoneMapFragment smartStoreMapFragment = new ZoneMapFragment(cardID);
            smartStoreMapFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, smartStoreMapFragment).commit();
            
            // Set the BLE scanning break time to 20 sec while scanning is in progress
    		if(BeaconScanner.getInstance() != null && SMARTAbstractFragment.isBLEScanningInProgress){
    			int iScanningBreakTime = 20000; // 20 sec delay
    			BeaconScanner.getInstance().setBreakTimeInMillis(iScanningBreakTime);
    		}            
        }
	}
	
	/**
	 * @param pZoneId zone identifier of the selected item in map
	 * @param pSortingOrder ordering to keep for the cards
	 */
	public void addswipableCardFragment(String pZoneId, int pSortingOrder) {
		SmartLogger.d("zoneId selected is: " + pZoneId); //$NON-NLS-1$
		// The order is stored even when the card container is missing and no fragment is shown.
		mCurrentOrdering = pSortingOrder;
		View swipableCardView = findViewById(R.id.zoneCardmaps);
		if (swipableCardView != null) {
			SwipableCardFragment swipableCardFragment = SwipableCardFragment.getNewInstance(pZoneId, true, this);		
			FragmentTransaction editor = getSupportFragmentManager().beginTransaction();
			// Uses replace, so each call swaps the current card fragment for the new one under the same tag.
			editor.replace(R.id.zoneCardmaps, swipableCardFragment, FRAGMENT_TAG).commit();
			swipableCardView.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the slide-right pair replaces the default exit transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right );
    } 
	
	@Override
	protected int getLayoutResource() {
	    return R.layout.smart_storemap_main;
	}
	
    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
       super.onResume();
       invalidateOptionsMenu();
   	}	

	@Override
	protected String getAnalyticsName() {
		return "MapScreen";
	}

	@Override
	public void onLoad(boolean isLoaded) {
		// The isLoaded flag is not read: whenever the back-to-map view exists, it is shown,
		// panelClose gets bottom padding equal to the swipe_card_height dimension, and a click on
		// it calls finish.
		View panelClose = findViewById(R.id.panelClose);
		View backBtn = findViewById(R.id.backtomap);
		
		if(backBtn != null){
			
			backBtn.setVisibility(View.VISIBLE);
			panelClose.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.swipe_card_height));
							
		}
		
		if(backBtn != null){
			backBtn.setOnClickListener (new OnClickListener() {
		        @Override
				public void onClick(View v) {
					Log.d(TAG, "back button from map is clicked");
					finish();
		        }
				
				
		    });
			
		}
		
	}

}
