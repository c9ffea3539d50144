/*
 * Hosts the product search fragment under an action bar whose cart icon shows the current cart
 * item count. Tapping the cart logs an analytics click and opens the cart activity with a left
 * slide, while Up finishes the activity with a right slide. onResume invalidates the menu so the
 * count badge is rebuilt after returning from another screen, such as the cart.
 */
package com.cybemex.geofencing.smart.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.activity.fragment.SearchProductFragment;
import com.cybemex.geofencing.smart.ble.BeaconScanner;
import com.cybemex.geofencing.smart.controller.ShoppingCart;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import unnamed.AnalyticsEventType;
import unnamed.AnalyticsTracker;
import unnamed.SearchCartClickListener;

/**
 * An activity hosting the product search screen.
 */
@TargetApi(12)
public class SmartSearchActivity extends BaseActivity {

	private static String TAG = "SmartSearchActivity";
    /**
     * @brief called when the activity is first created
     */
	@TargetApi(14)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SmartLogger.d(TAG, "onCreate()");
        // Show the Up button in the action bar.
        setActionBarIcon(R.drawable.arrow_red_pleft);
        setActionBarTitle(R.string.header_search);


        if (findViewById(R.id.fragment_container) != null) {

            // On recreation the fragment manager restores the search fragment, so adding another
            // would duplicate it.
            if (savedInstanceState != null) {
                return;
            }


            SearchProductFragment commonView1 = new SearchProductFragment();
            commonView1.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, commonView1).commit();
            if(BeaconScanner.getInstance()!=null && SMARTAbstractFragment.isBLEScanningInProgress) {
                // Sets the same 20 s scanner break time as the other hosting screens while a BLE
                // scan is in progress.
                BeaconScanner.getInstance().setBreakTimeInMillis(20000);
            }

        }
    }

    /**
     * @brief called when user is returning from some other activity
     */
    @TargetApi(11)
    @Override
    protected void onResume() {
        super.onResume();
        // Invalidating makes onCreateOptionsMenu run again, which refreshes the cart badge from
        // the current cart size.
        invalidateOptionsMenu();
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_activity_actions, menu);
        final MenuItem cart = menu.findItem(R.id.action_cart);
        View v = cart.getActionView();
        // The cart item uses a custom action view, so taps need their own listener on that view.
        v.setOnClickListener(new SearchCartClickListener(this));

        // The badge is shown only for a non-empty cart; for example, 3 items show "3", while 0
        // leaves the badge as the layout defines it.
        if (ShoppingCart.getInstance().getCartSize() > 0) {

            SmartLogger.d("ShoppingCart.getInstance().getCartSize(): " + ShoppingCart.getInstance().getCartSize());
            v.findViewById(R.id.circleRelative).setVisibility(View.VISIBLE);
            ((TextView) v.findViewById(R.id.txtCartItemcnt)).setText("" + ShoppingCart.getInstance().getCartSize());
        }

        // The search action is hidden because this screen is the search screen.
        menu.findItem(R.id.action_search).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	 boolean status = true;
        int id = item.getItemId();
        if (id == R.id.action_cart) {

            AnalyticsTracker.getInstance().trackEvent(
                    null,
                    null,
                    "Cart",
                    AnalyticsEventType.CLICK,
                    "SmartApp",
                    false);

            Intent in = new Intent(this, SmartCartActivity.class);
            // NEW_TASK with CLEAR_TOP brings an existing cart activity in the task to the front
            // and clears the screens above it, instead of stacking a second copy.
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

        } else {
            // Up finishes the activity, and the item is still passed to the superclass, whose
            // result is returned; the cart branch always returns true.
            if (id == android.R.id.home) {
                finish();
            }
            status = super.onOptionsItemSelected(item);
        }

        return status;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.smart_cart_layout;
    }

    @Override
    protected String getAnalyticsName() {
        // Null analytics name for this screen.
        return null;
    }

}
