/*
 * Shows one card per device in the shared compare cart, each with its name, rating text and star
 * bar, or an empty-cart prompt when the cart has no devices. onCreate fetches the CompareCart, and
 * onCreateView inflates the layout, sets up the floating add button and calls init, which picks
 * the empty or filled layout. Remove icons carry the device id as their tag, and ids found in the
 * adapter's removedList are applied by finishDialogAction, which drops the matching cards,
 * deviceList entries and cart items. The add button shows only while fewer than four devices are
 * compared, and a server reply either opens the payment review screen or shows an error dialog.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.FloatingActionButton;
import com.cybemex.geofencing.smart.activity.SmartDeviceCompareTabsActivity;
import com.cybemex.geofencing.smart.compare.CompareCart;
import com.cybemex.geofencing.smart.compare.TabsPagerAdapter;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.devicecompare.CompareDeviceDatum;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AddDeviceClickListener;
import unnamed.AddDevicesButtonListener;
import unnamed.RemoveDeviceClickListener;
import unnamed.DialogActionListener;

/**
 * This class is for Displays Rating Comparison for corresponding
 * selected products
 * 
 */

public class RatingCompareFragment extends SMARTAbstractFragment implements
		IServerResponse {

	public static final String FRAG_TAG = "RatingCompareFragment";
	private static final String TAG = RatingCompareFragment.class
			.getCanonicalName();
	private CompareCart compareCart;
	private ViewGroup viewGroup;
	/**
	 * Mirrors the cart as last drawn; its order matches the card order in viewGroup, which
	 * finishDialogAction relies on to find a device's card by index.
	 */
	private List<CompareDeviceDatum> deviceList = new ArrayList<CompareDeviceDatum>();

	private RelativeLayout circleCount;

	private View viewCartMain = null;
	private View emptyCart = null;
	ImageView imgIcon = null;
	TextView txtTitle = null;
	TextView txtSubTitle = null;
	Button addDevicesButton = null;
	FloatingActionButton addDeviceFab = null;
	private View rootView;

	/**
	 * Pager adapter whose removedList of device ids drives card removal; it stays null when the
	 * no-argument constructor is used, which turns that removal off.
	 */
	private TabsPagerAdapter mAdapter;

	/**
	 * Opens the device selection screen for the given fragment.
	 */
	public static void callAddDeviceClick(RatingCompareFragment fragment) {
		fragment.addDeviceClick();
	}

	public static TabsPagerAdapter getAdapter(RatingCompareFragment fragment) {
		return fragment.mAdapter;
	}

	public RatingCompareFragment(TabsPagerAdapter adapter) {

		mAdapter = adapter;
	}

	public RatingCompareFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fetched here because initadddevice and init both read the cart during onCreateView,
		// which runs after onCreate.
		compareCart = CompareCart.getInstance();
	}

	@Override
	@TargetApi(11)
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		SmartLogger.d(TAG, "PriceCompareFragment: OnCreateView");

		rootView = inflater.inflate(R.layout.price_compare_fragment, container,
				false);
		// Container that the device cards are appended to; its child indices follow deviceList
		// order.
		viewGroup = (ViewGroup) rootView.findViewById(R.id.deviceCompareView);
		// Must run before init, because updateEmptyCart hides addDeviceFab and would fail if it
		// were still null.
		initadddevice(rootView);
		viewCartMain = rootView.findViewById(R.id.deviceCompareMainView);
		emptyCart = rootView.findViewById(R.id.empty_compare_view);

		circleCount = (RelativeLayout) rootView
				.findViewById(R.id.circleRelative);

		if (circleCount != null)
		{
			circleCount.setVisibility(View.GONE);
		}
		// init reads these views and the two layouts found above, so all lookups finish before it
		// is called.
		imgIcon = (ImageView) rootView.findViewById(R.id.img_icon);
		txtTitle = (TextView) rootView.findViewById(R.id.txtTitle);
		txtSubTitle = (TextView) rootView.findViewById(R.id.txtSubText);
		addDevicesButton = (Button) rootView.findViewById(R.id.btnSchedule);

		init();

		return rootView;
	}

	
	protected void initadddevice(View rootView2) {
		addDeviceFab = (FloatingActionButton) rootView2
				.findViewById(R.id.adddevice);
		addDeviceFab.setColorStateList(R.drawable.state_color_add_pd);
		addDeviceFab.setImageResource(R.drawable.smart_add);
		addDeviceFab.setOnClickListener(new AddDeviceClickListener(this));
		// The comparison is capped at four devices: with 0 to 3 in the cart the button shows, with
		// 4 or more it is invisible.
		if(compareCart.getCartSize() < 4)
		{
			addDeviceFab.setVisibility(View.VISIBLE);
		}
		else
		{
			addDeviceFab.setVisibility(View.INVISIBLE);
		}
	}
	@SuppressLint("NewApi")
	private void addDeviceClick() {
		Intent intent = new Intent(getActivity(),
				SmartDeviceCompareTabsActivity.class);
		// CLEAR_TOP removes activities above an existing selection screen, and finish() below
		// closes the host activity, so this compare screen is not left behind it.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Custom slide animation options need API 16; older devices start the activity without
		// them.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			Bundle options = ActivityOptions.makeCustomAnimation(getActivity(),
					R.anim.slide_in_left, R.anim.slide_out_left).toBundle();
			getActivity().startActivity(intent, options);
		} else {
			getActivity().startActivity(intent);
		}
		getActivity().finish();

	}

	@Override
	public void onResume() {
		super.onResume();
		// Removals recorded while this fragment was not visible are applied on return; with no
		// adapter or an empty removedList nothing happens.
		if (mAdapter != null && mAdapter.removedList.size() > 0)
		{
			finishDialogAction();
		}
		SmartLogger.d(TAG, "##RatingCompareFragment: onResume");

	}

	private void init() {

		// A size of zero or below shows the empty prompt; otherwise the filled layout is shown and
		// the cards are built.
		if (compareCart.getCartSize() <= 0) {

			updateEmptyCart();

		} else {
			viewCartMain.setVisibility(View.VISIBLE);
			emptyCart.setVisibility(View.GONE);
			addtoUi();
		}

	}

	private void updateEmptyCart() {
		viewCartMain.setVisibility(View.GONE);
		emptyCart.setVisibility(View.VISIBLE);
		imgIcon.setBackgroundResource(R.drawable.illustration_compare);
		txtTitle.setText("ADD DEVICES TO COMPARE");
		txtSubTitle
				.setText("Start by adding two devices to compare features you can add upto four devices here. ");
		addDevicesButton.setText("Add Devices");
		// The prompt's own button handles adding here, so the floating button is hidden.
		addDeviceFab.setVisibility(View.INVISIBLE);
		addDevicesButton.setOnClickListener(new AddDevicesButtonListener(this));

	}

	/**
	 * Method for adding Dynamic UI based on Compare cart List
	 */
	@SuppressLint("NewApi")
	public void addtoUi() {
		// Takes a new list from the cart, so removing from deviceList later does not change the
		// cart's list by itself.
		deviceList = new ArrayList<CompareDeviceDatum>(
				compareCart.getCartList());
		SmartLogger.d(TAG, "products : " + deviceList.isEmpty());
		if (!deviceList.isEmpty()) {
			LayoutInflater inflater = getActivity().getLayoutInflater();

			for (CompareDeviceDatum product : deviceList) {
				View topCardLayout = inflater.inflate(
						R.layout.rating_compare_layout, null);
				CardView cardView = (CardView) topCardLayout
						.findViewById(R.id.ratingCompareCard);
				cardView.findViewById(R.id.rating_row);
				View remove = cardView.findViewById(R.id.remove_icon);
				// The tag carries the device id so a click handler can tell which device the card
				// shows.
				remove.setTag(product.getId());
				remove.setOnClickListener(new RemoveDeviceClickListener(this,
						remove));

				// ** setting up device name by compare response
				TextView deviceTitle = ((TextView) cardView
						.findViewById(R.id.device_title));
				deviceTitle.setText(product.getDeviceName().toString());

				TextView ratingText = ((TextView) cardView
						.findViewById(R.id.rating_text));
				// The text shows the raw rating, so "N/A" appears as text even though the bar
				// below gets zero stars; empty or the literal "null" leaves it blank.
				if (!product.getRating().isEmpty()
						&& !product.getRating().equals("null")) {
					ratingText.setText(product.getRating().toString());
				} else {
					ratingText.setText("");
				}
				RatingBar ratingBar = (RatingBar) cardView
						.findViewById(R.id.device_rateBar);
				// "N/A", "null" and empty give zero stars. Any other value must parse as a float, or
				// parseFloat throws NumberFormatException.
				if (product.getRating().equalsIgnoreCase("N/A")
						|| product.getRating().equals("null")
						|| product.getRating().equalsIgnoreCase("")
						|| product.getRating().isEmpty()) {
					ratingBar.setRating(0.0f);
				} else {
					ratingBar.setRating(Float.parseFloat(product.getRating()));
				}

				// Cards are appended in deviceList order, which is the index mapping
				// finishDialogAction uses.
				viewGroup.addView(cardView);
			}

		}

	}

	@Override
	protected String getAnalyticsName() {
		return null;
	}

	@Override
	public void onServerResponse(String responseStr, boolean isSuccess,
			String errorCode) {
		// On success the raw response is stored in SMARTResponse and PaymentReviewFragment
		// replaces fragment_container under the tag "CART", with showCardinfo set to false.
		if (isSuccess)
		{

			SMARTResponse.INSTANCE.putResponse(
					2,
					responseStr);
			Fragment confirmationFragment = new PaymentReviewFragment();
			Bundle b = new Bundle();
			b.putBoolean("showCardinfo", false);
			confirmationFragment.setArguments(b);
			replaceFragment(R.id.fragment_container, confirmationFragment,
					"CART");

		} else {
			// On failure the body is parsed as an Error and its status message is shown in an
			// error dialog titled with error_title.
			com.cybemex.geofencing.smart.model.Error error = Utils.load(responseStr,
					com.cybemex.geofencing.smart.model.Error.class);
			showGeoFencingDialog(0,
					getResources().getString(R.string.error_title), error
							.getResponse().getStatusmessage(),
					new DialogActionListener(this));
		}

	}

	@Override
	public void onServerCancel() {

	}
	
	@Override
	public void finishDialogAction() {
		// Without an adapter, or with nothing removed, the views stay unchanged.
		if (mAdapter == null || mAdapter.removedList.size() == 0) // no product removed
		{
			return;
		}

		if (viewGroup != null) {
			
			Iterator<CompareDeviceDatum> iter = deviceList.iterator();
			
			// Index into viewGroup's children that tracks the current device's card as cards are
			// removed.
			int count = 0;
			while (iter.hasNext())
			{
				CompareDeviceDatum product = iter.next();
				if (mAdapter.removedList.contains(product.getId()))
				{
					// remove product
					View view = viewGroup.getChildAt(count);	

					if (view != null)
					{
						viewGroup.removeViewAt(count);
						// This cancels the increment below, so the next device maps to the same
						// index, which now holds the following card. With A, B, C and B removed: A
						// leaves count at 1, B removes child 1 and count stays 1, and C is then
						// found at child 1.
						count--;
					}
					// remove product from products list
					iter.remove();
					
					// The cart item is removed only if the cart still holds it.
					if(compareCart.getCartList().contains(product))
					{
						compareCart.removeProduct(product);
					}
					// Visibility is re-checked after each removal against the same four-device
					// cap, using deviceList's size.
					if(deviceList.size() < 4)
					{
						addDeviceFab.setVisibility(View.VISIBLE);
					}
					else
					{
						addDeviceFab.setVisibility(View.INVISIBLE);
					}
				}
				count++;
			}
		}
		// Once every card is gone, the empty-cart prompt replaces the list.
		if (deviceList.size() <= 0) {

			updateEmptyCart();
		}

	}


}
