/*
 * Runs the shopping cart flow. onCreate adds SmartCartItemFragment to fragment_container on first
 * creation and prepares a purchase-feedback CustomerFeedBack. The name of the top back-stack entry
 * decides whether the payment order confirmation is showing. When it is, leaving through the home
 * button, the back key or finish() empties ShoppingCart, and the home button and back key first
 * try to show the feedback dialog. The window is marked FLAG_SECURE, and permission results go to
 * CreditCardPaymentFragment when it is the current fragment.
 */
package com.cybemex.geofencing.smart.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.cybemex.geofencing.smart.CustomerFeedBack;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.CreditCardPaymentFragment;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.activity.fragment.SmartCartItemFragment;
import com.cybemex.geofencing.smart.ble.BeaconScanner;
import com.cybemex.geofencing.smart.controller.ShoppingCart;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import unnamed.SearchScreenCallbacks;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.BackStackEntry;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsEventType;

public class SmartCartActivity extends BaseActivity implements SearchScreenCallbacks {

	private View mLayout;
	private static String TAG = "SmartCartActivity";
	private CustomerFeedBack customerFeedBack;

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SmartLogger.d(TAG, "onCreate()");
			setActionBarIcon(R.drawable.arrow_red_pleft);

		setActionBarTitle(R.string.header_cart);


		mLayout = findViewById(R.id.cart_frame_main);

		// A BLE scan still in progress gets a break time of 20000 ms.
		if (BeaconScanner.getInstance() != null && SMARTAbstractFragment.isBLEScanningInProgress) {

			BeaconScanner.getInstance().setBreakTimeInMillis(20000);
		}

		if (findViewById(R.id.fragment_container) != null) {

			// Skipped on recreation, since the fragment manager restores the cart fragments
			// itself.
			if (savedInstanceState == null) {
				SmartCartItemFragment firstFragment = new SmartCartItemFragment();
				firstFragment.setArguments(getIntent().getExtras());

				getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, firstFragment)
						.commit();
			}
		}

		// Created on every onCreate; the menu and key handlers below use it without a null check.
		customerFeedBack = CustomerFeedBack.getNewInstance(this);
		customerFeedBack.setReportTag("Feedback_Purchase");

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_activity_actions, menu);
		final MenuItem cart_menu = menu.findItem(R.id.action_cart);
		// The cart action is always hidden here; search is hidden only when the config disables
		// that button type.
		cart_menu.setVisible(false);
        if(!SMARTResponse.INSTANCE.getConfigisButtonEnabledForType("Search")) {
            MenuItem search_menu = menu.findItem(R.id.action_search);
            search_menu.setVisible(false);
        }
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean defaultBehaviour = false;
		int id = item.getItemId();

		// Any pending feedback callback is removed on every menu selection, before dispatch.
		customerFeedBack.removeFeedbackCallback();

		if (id == android.R.id.home) {
			SmartLogger.d("onOptionsItemSelected:: Home");
			FragmentManager manager = getSupportFragmentManager();
			int backstateEntry = manager.getBackStackEntryCount(); 
			// On the confirmation page, the cart is emptied first. If showFeeedbackDialog reports
			// that it showed the dialog, the activity stays open; otherwise it finishes. On any
			// other page, one back-stack entry is popped.
			if (backstateEntry > 0) {					
				if (isShowingPaymentOrderConfFragment()) {
					ShoppingCart.getInstance().clearCart();
					if (!customerFeedBack.isDialogShown()
							&& customerFeedBack.showFeeedbackDialog()) {
					} else {
						finish();
					}
				} else {
					manager.popBackStack();
				}
			} else if (backstateEntry ==  0){
				SmartLogger.d("onOptionsItemSelected:: finish()");
				finish();
			}
			defaultBehaviour = true;

		} else if (id == R.id.action_search) {
			// From the confirmation page, the cart is emptied and the activity finishes, and the
			// search screen is still started afterwards.
			if (isShowingPaymentOrderConfFragment()) {
				ShoppingCart.getInstance().clearCart();
				finish();
			}
			AnalyticsTracker.getInstance().trackEvent(null, null, "Search",
					AnalyticsEventType.CLICK, "SmartApp", false);
			Intent intent;
			// getOnEntryConfig() must be non-null here. setFlags below replaces any flags added in
			// this branch, so both search screens start with exactly CLEAR_TOP and NEW_TASK.
			if(SMARTResponse.INSTANCE.getOnEntryConfig().getFlags().isVoicesearchenabled()) {
				 intent = new Intent(this, SmartSearchWithVoiceActivityNew.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
						| Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			}else {
				 intent = new Intent(this, SmartSearchActivity.class);
			}
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_left);
			defaultBehaviour = true;
		} else {
			defaultBehaviour = super.onOptionsItemSelected(item);
		}

		return defaultBehaviour;
	}

	/**
	 * Reads the name of the top back-stack entry, the last one pushed. The result is true only
	 * when that name equals PaymentOrderConfirmationFragment, so that fragment must be pushed
	 * under exactly that name. An empty stack or an unnamed entry gives false.
	 */
	private boolean isShowingPaymentOrderConfFragment() {
		boolean isShowingPaymentOrderConfFragment = false;

		FragmentManager manager = getSupportFragmentManager();
		int backstateEntry = manager.getBackStackEntryCount(); 
		if (backstateEntry > 0) {
			String fragmentName = null;
			if (backstateEntry - 1 >= 0) {
				BackStackEntry ent = manager
						.getBackStackEntryAt(backstateEntry - 1);
				if (ent != null) {
					fragmentName = ent.getName();
				}

				if (fragmentName != null
						&& fragmentName
						.equals("PaymentOrderConfirmationFragment")) {
					isShowingPaymentOrderConfFragment = true;
				}
			}
		}
		return isShowingPaymentOrderConfFragment;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean isDefaultBehaviour = false;

		// Only the back key on the confirmation page is intercepted, matching the home-button
		// handling; every other key goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && isShowingPaymentOrderConfFragment()) {
			ShoppingCart.getInstance().clearCart();
			customerFeedBack.removeFeedbackCallback();
			// Show feedback dialog
			if (!customerFeedBack.isDialogShown()
					&& customerFeedBack.showFeeedbackDialog()) {
			} else {
				finish();
			}
			isDefaultBehaviour = true;
		} else {

			isDefaultBehaviour = super.onKeyDown(keyCode, event);
		}
		return isDefaultBehaviour;
	}

	@Override
	protected void setSecureFlag() {
		// FLAG_SECURE keeps the cart and payment content out of screenshots and off non-secure
		// displays.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
					WindowManager.LayoutParams.FLAG_SECURE);
		}
	}

	@Override
	protected int getLayoutResource() {

		return R.layout.smart_cart_layout;
	}

	@Override
	public void finish() {
		super.finish();
		// super.finish() only marks the activity as finishing, so the back stack can still be
		// checked. This also empties the cart on exits that bypass the home and back handlers.
		if (isShowingPaymentOrderConfFragment()) {
			ShoppingCart.getInstance().clearCart();
		}

		// A right-hand slide pairs with the left-hand slide used when opening screens.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	@Override
	protected String getAnalyticsName() {
		return null;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
	                                       int[] grantResults) {

		// Results reach the payment fragment only when it is the fragment currently in
		// fragment_container; otherwise they are dropped.
		Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

		if (f instanceof CreditCardPaymentFragment) {
			CreditCardPaymentFragment paymentFragment = (CreditCardPaymentFragment) f;
			if (requestCode == 0) {
				// Received permission result for camera permission.
				// Check if the only required permission has been granted
				if (grantResults.length == 1
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Camera permission has been granted, preview can be displayed
					paymentFragment.onScanPress();
				} else {
					// Permission request was denied.
					Snackbar.make(mLayout, "Camera permission request was denied.",
							Snackbar.LENGTH_SHORT)
							.show();
				}
			}
		}
	}
}
