/*
 * Builds and runs the app's side navigation drawer. The menu is a fixed first entry plus entries
 * made from cached on-entry cards, shown in a vertical recycler list. A click on a row reaches
 * onNavigationDrawerItemSelected through the adapter, which closes the drawer, tells the host
 * activity and marks the row selected. The host activity must implement NavigationDrawerCallbacks
 * and must call setup with the drawer layout and toolbar after the view exists, since the open and
 * close methods use the layout and container view that setup stores. The selected position
 * survives recreation through the saved-state bundle.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.Card;
import com.cybemex.geofencing.smart.model.OnEntry;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawerSyncRunnable;
import unnamed.NavigationDrawerToggle;

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
public class NavigationDrawerFragment extends Fragment implements NavigationDrawerCallbacks {

    /**
     * Remember the position of the selected item.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

    /**
     * A pointer to the current callbacks instance (the Activity).
     */
    private NavigationDrawerCallbacks mCallbacks;

    /**
     * Helper component that ties the action bar to the navigation drawer.
     */
    private ActionBarDrawerToggle mActionBarDrawerToggle;

    private DrawerLayout mDrawerLayout;
    private RecyclerView mDrawerList;
    private View mFragmentContainerView;

    /**
     * Last row picked, saved in onSaveInstanceState and restored in onCreate; it is held here
     * rather than in the adapter, so it outlives the view.
     */
    private int mCurrentSelectedPosition;
    /**
     * Set only when state was restored, which stops setup from opening the drawer again after
     * recreation.
     */
    private boolean mFromSavedInstanceState;
    /**
     * When false on a fresh start, setup opens the drawer; the drawer toggle can change it through
     * the static accessors.
     */
    private boolean mUserLearnedDrawer;
    private static final String PREFERENCES_FILE = "my_app_settings";
    
    private static final String TAG = "NavigationDrawerFragment";
    public NavigationDrawerFragment() {
    }

    // Accessors used by the drawer toggle and its sync runnable.
    public static boolean isUserLearnedDrawer(NavigationDrawerFragment fragment) {
        return fragment.mUserLearnedDrawer;
    }

    /**
     * Returns the value it stored, unchanged.
     */
    public static boolean setUserLearnedDrawer(NavigationDrawerFragment fragment, boolean userLearnedDrawer) {
        fragment.mUserLearnedDrawer = userLearnedDrawer;
        return userLearnedDrawer;
    }

    public static ActionBarDrawerToggle getDrawerToggle(NavigationDrawerFragment fragment) {
        return fragment.mActionBarDrawerToggle;
    }

    /**
     * Builds the menu before the adapter exists and registers this fragment as the adapter's
     * callbacks, so row clicks come back here rather than going straight to the activity.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        mDrawerList = (RecyclerView)rootView.findViewById(R.id.drawerList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDrawerList.setLayoutManager(layoutManager);
        // The list's own size does not depend on its contents, which lets the item updates from
        // selectPosition skip a full relayout.
        mDrawerList.setHasFixedSize(true);

        List<NavigationItem> data = getMenu();
        final NavigationDrawerAdapter adapter = new NavigationDrawerAdapter(data);
        adapter.setNavigationDrawerCallbacks(NavigationDrawerFragment.this);
        mDrawerList.setAdapter(adapter);
        return rootView;
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starting as true means setup does not open the drawer by itself unless the flag was
        // cleared through setUserLearnedDrawer first.
        mUserLearnedDrawer = true;

        if (savedInstanceState != null) {
            // Only a restored bundle sets these; a fresh start leaves position 0 and the restore
            // flag false.
            mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            mFromSavedInstanceState = true;
        }
    }
	
	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement the callbacks interface; any other activity fails
            // here at attach time with a clearer message.
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }
    
	public ActionBarDrawerToggle getActionBarDrawerToggle() {
		return mActionBarDrawerToggle;
	}

	public void setActionBarDrawerToggle(ActionBarDrawerToggle drawerToggle) {
		mActionBarDrawerToggle = drawerToggle;
	}

    /**
     * Must run after the activity's layout holds fragmentId, since the container view is looked up
     * by that id and is used by every later open and close call.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP) public void setup(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;

        mActionBarDrawerToggle = new NavigationDrawerToggle(this, getActivity(), mDrawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        mActionBarDrawerToggle.setDrawerIndicatorEnabled(true);
        // Lollipop and later take the theme argument; older versions use the single-argument
        // getDrawable.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        	mActionBarDrawerToggle.setHomeAsUpIndicator(getActivity().getResources().getDrawable(R.drawable.ic_arrow_back_black, null));
        } else {
        	mActionBarDrawerToggle.setHomeAsUpIndicator(getActivity().getResources().getDrawable(R.drawable.ic_arrow_back_black));
        }

        // Opens the drawer only for a user who has not learned it, and only on a fresh start, not
        // after a restore.
        if (!mUserLearnedDrawer && !mFromSavedInstanceState) {
            mDrawerLayout.openDrawer(mFragmentContainerView);
        }
        // Posting defers the sync runnable until the layout's message queue runs it, after the
        // pending layout work.
        mDrawerLayout.post(new DrawerSyncRunnable(this));
        // Registering the toggle as the drawer listener lets it react to drawer open and close
        // events.
        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);
    }

    public void openDrawer() {
    	// Fails on a null layout if called before setup.
    	mDrawerLayout.openDrawer(mFragmentContainerView);
    }
    
    public void closeDrawer() {
    	mDrawerLayout.closeDrawer(mFragmentContainerView);
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that selectItem, which checks for null, stops calling the detached activity.
        mCallbacks = null;
    }
    
    
    /**
     * Always starts with one fixed entry. It then adds one entry per cached card whose name
     * matches workshop, appointment, deviceTradeIn or purchasehistory, ignoring case. Cards with
     * any other name are skipped, so cards named Workshop and Stores give two rows in all.
     */
    public List<NavigationItem> getMenu() {
    	List<NavigationItem> navigationItems = new ArrayList<NavigationItem>();
    	navigationItems.add(new NavigationItem("My Verizon Mobile", null, getResources().getDrawable(R.drawable.arrow_red_pright), null));
    	List<List<Card>> onentryCards = SMARTResponse.INSTANCE.getOnEntryCards();
    	if(onentryCards == null) {
    		// If no on-entry response is cached, the JSON kept in shared preferences is parsed
    		// into slot 1 and the card lookup is retried.
    		if(SMARTResponse.INSTANCE.getResponse(OnEntry.class) == null) {
    			SMARTResponse.INSTANCE.putResponse(1, SmartSharedPref.getOnEntryJson(getActivity()));
    		}
    		onentryCards = SMARTResponse.INSTANCE.getOnEntryCards();
    	}
    	// With no cards, the menu still holds its fixed first entry.
    	if(onentryCards == null || onentryCards.isEmpty()) return navigationItems;
    	for(List<Card> cards : onentryCards) {
    		SmartLogger.d(TAG, "cards");
    		for(Card card : cards) {
    			SmartLogger.d(TAG, "Card Name: " + card.getDisplaytitle());
    			// All four branches build the same kind of item, each carrying its card so a click
    			// can pass the card on to the activity.
    			if(card.getCardname().equalsIgnoreCase("workshop")) {
    				navigationItems.add(new NavigationItem(card.getDisplaytitle(), null, getResources().getDrawable(R.drawable.arrow_red_pright), card));
    			} else if(card.getCardname().equalsIgnoreCase("appointment")) {
    				navigationItems.add(new NavigationItem(card.getDisplaytitle(), null, getResources().getDrawable(R.drawable.arrow_red_pright), card));
    			} else if(card.getCardname().equalsIgnoreCase("deviceTradeIn")) {
    				navigationItems.add(new NavigationItem(card.getDisplaytitle(), null, getResources().getDrawable(R.drawable.arrow_red_pright), card));
    			} else if(card.getCardname().equalsIgnoreCase("purchasehistory")) {
    				navigationItems.add(new NavigationItem(card.getDisplaytitle(), null, getResources().getDrawable(R.drawable.arrow_red_pright), card));
    			}
    		}
    	}
    	return navigationItems;
    }
    /**
     * Called when an item in the navigation drawer is selected.
     */
    void selectItem(int position, Card card) {
        // The drawer closes first, then the activity is told about the row and card, and last the
        // adapter redraws the old and new selected rows.
        mCurrentSelectedPosition = position;
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }
        if (mCallbacks != null) {
            mCallbacks.onNavigationDrawerItemSelected(position, card);
        }
        // Relies on onCreateView having set up the list and its adapter.
        NavigationDrawerAdapter adapter = ((NavigationDrawerAdapter) mDrawerList.getAdapter());
        adapter.selectPosition(position);
    }

    public boolean isDrawerOpen() {
        // Reports closed while setup has not yet supplied a layout.
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        mActionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate when the fragment is recreated.
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
    }

    @Override
    public void onNavigationDrawerItemSelected(int position, Card card) {
        selectItem(position, card);
    }

	public DrawerLayout getDrawerLayout() {
		return mDrawerLayout;
	}

	public void setDrawerLayout(DrawerLayout drawerLayout) {
		mDrawerLayout = drawerLayout;
	}
	
	 @SuppressLint("NewApi")
		public static void saveSharedSetting(Context ctx, String settingName, String settingValue) {
		    SharedPreferences sharedPref = ctx.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
		    SharedPreferences.Editor editor = sharedPref.edit();
		    editor.putString(settingName, settingValue);
		    
		    editor.apply();
	}

	public static String readSharedSetting(Context ctx, String settingName, String defaultValue) {
	    // Returns defaultValue when the setting has never been written.
	    SharedPreferences sharedPref = ctx.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
	    return sharedPref.getString(settingName, defaultValue);
	   
	}
}
