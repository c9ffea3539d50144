/*
 * Shows the devices in the shared compare cart as cards, each with a name, an OS icon picked by
 * substring and a remove control. When the cart is empty it shows an empty-cart panel instead. A
 * floating add button, visible while the cart holds fewer than four devices, opens the device
 * compare tabs activity and finishes the host. Removals gathered in the pager adapter's
 * removedList are applied in finishDialogAction, which also runs on resume and drops matching
 * cards, views and cart entries together. A server response either stores the result and switches
 * to a payment review fragment or shows an error dialog.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.FloatingActionButton;
import com.cybemex.geofencing.smart.activity.SmartDeviceCompareTabsActivity;
import com.cybemex.geofencing.smart.compare.CompareCart;
import com.cybemex.geofencing.smart.compare.TabsPagerAdapter;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.devicecompare.CompareDeviceDatum;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AddDeviceClickListener;
import unnamed.ErrorDialogActionListener;
import unnamed.RemoveDeviceClickListener;
import unnamed.ScheduleClickListener;

public class OSCompareFragment extends SMARTAbstractFragment implements
		ServerRequest.IServerResponse {

	private static final String TAG = OSCompareFragment.class.getCanonicalName();

	public static final String FRAG_TAG = "OSCompareFragment";
	/**
	 * Substrings matched against the lower-cased OS name; the order in which addtoUi tests them
	 * decides which icon wins.
	 */
	private static final String OS_BLACKBERRY = "blackberry";
	private static final String OS_APPLE = "apple";
	private static final String OS_ANDROID = "android";
	private static final String OS_WINDOWS = "windows";
	private RelativeLayout circleCount;
	private ViewGroup viewGroup;
	private View rootView;
	/**
	 * Copy of the cart list taken in addtoUi; its order matches the card views added to viewGroup,
	 * which finishDialogAction relies on.
	 */
	private List<CompareDeviceDatum> deviceList = new ArrayList<CompareDeviceDatum>();
	private CompareCart compareCart;
	private View viewCartMain = null;
	private View emptyCart = null;
	ImageView imgIcon = null;
	TextView txtTitle = null;
	TextView txtSubTitle = null;
	Button btnSchedule = null;
	
	FloatingActionButton addDeviceButton = null;
	/**
	 * Supplies removedList, the ids chosen for removal; it is null when the fragment is built with
	 * the no-argument constructor, and then the removal steps do nothing.
	 */
	private TabsPagerAdapter mAdapter;

	// Accessors used by the click listeners.
	public static void performAddDeviceClick(OSCompareFragment fragment) {
		fragment.addDeviceClick();
	}

	public static TabsPagerAdapter getPagerAdapter(OSCompareFragment fragment) {
		return fragment.mAdapter;
	}

	public OSCompareFragment(TabsPagerAdapter adapter){
		mAdapter= adapter;
	}

	public OSCompareFragment(){
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fetched here because onCreateView, which runs after onCreate, reads the cart through
		// initadddevice and init.
		compareCart = CompareCart.getInstance();
	}

	@TargetApi(11)
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		SmartLogger.d(TAG, "PriceCompareFragment: OnCreateView");
		rootView = inflater.inflate(R.layout.price_compare_fragment, container,
				false);
		viewGroup = (ViewGroup) rootView.findViewById(R.id.deviceCompareView);

		// Must run before init, since the empty-cart path hides addDeviceButton and would fail if
		// it were still null.
		initadddevice(rootView);
		viewCartMain = rootView.findViewById(R.id.deviceCompareMainView);
		emptyCart = rootView.findViewById(R.id.empty_compare_view);

		circleCount = (RelativeLayout) rootView.findViewById(R.id.circleRelative);
		if (null != circleCount) {
			circleCount.setVisibility(View.GONE);
		}
		imgIcon = (ImageView) rootView.findViewById(R.id.img_icon);
		txtTitle = (TextView) rootView.findViewById(R.id.txtTitle);
		txtSubTitle = (TextView) rootView.findViewById(R.id.txtSubText);
		btnSchedule = (Button) rootView.findViewById(R.id.btnSchedule);
		
		init();

		return rootView;
	}

	protected void initadddevice(View view) {
		addDeviceButton = (FloatingActionButton) view.findViewById(R.id.adddevice);
		addDeviceButton.setColorStateList(R.drawable.state_color_add_pd);
		addDeviceButton
				.setImageResource(R.drawable.smart_add);
		addDeviceButton.setOnClickListener(new AddDeviceClickListener(this));
		// Four devices is the cap: a cart of 3 shows the button, and a cart of 4 hides it.
		if(compareCart.getCartSize() < 4) {
			addDeviceButton.setVisibility(View.VISIBLE);
		} else {
			addDeviceButton.setVisibility(View.INVISIBLE);
		}

	}

	@SuppressLint("NewApi")
	private void addDeviceClick(){
		// Clearing the top returns to an existing compare tabs activity instead of stacking a new
		// one; the host activity is finished after the start call on both branches.
		Intent intent = new Intent(getActivity(), SmartDeviceCompareTabsActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle = null;
		// The custom slide animation needs Jelly Bean's ActivityOptions; older versions start the
		// activity without it.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN){
			bundle = ActivityOptions.makeCustomAnimation(getActivity(),
					R.anim.slide_in_left, R.anim.slide_out_left)
					.toBundle();
			getActivity().startActivity(intent, bundle);
		}
		else{
			getActivity().startActivity(intent);
		}
        getActivity().finish();
		}
	@Override
	public void onResume() {
		super.onResume();
		// Applies removals that were picked while this fragment was off screen.
		if (mAdapter != null && mAdapter.removedList.size() > 0)
			finishDialogAction();
		SmartLogger.d(TAG, "###OSCompareFragment: onResume");
	}

	private void init() {
		// A size of zero or less shows the empty panel; otherwise the card list is shown and
		// filled.
		if (compareCart.getCartSize() <= 0) {
			updateEmptyCart();
		} else {
			viewCartMain.setVisibility(View.VISIBLE);
			emptyCart.setVisibility(View.GONE);
			addtoUi();
		}
	}

	private void updateEmptyCart(){
		viewCartMain.setVisibility(View.GONE);
		emptyCart.setVisibility(View.VISIBLE);

		imgIcon.setBackgroundResource(R.drawable.illustration_compare);
		txtTitle.setText("ADD DEVICES TO COMPARE");
		txtSubTitle.setText("Start by adding two devices to compare features you can add upto four devices here. ");
		btnSchedule.setText("Add Devices");
		// The floating add button is hidden here, and the panel's own button is the way to add
		// devices.
		addDeviceButton.setVisibility(View.INVISIBLE);
		btnSchedule.setOnClickListener(new ScheduleClickListener(this));
	}
	
	@SuppressLint("NewApi")
	public void addtoUi() {
		// A new list holds the cart's items, so later removals from deviceList do not change the
		// cart's list directly.
		deviceList = new ArrayList<CompareDeviceDatum>(compareCart.getCartList());
		SmartLogger.d(TAG, "products : " + deviceList.isEmpty());
		if (!deviceList.isEmpty()) {
			LayoutInflater inflater = getActivity().getLayoutInflater();

			for (CompareDeviceDatum device : deviceList) {
				View row = null;
				TextView deviceTitle = null;
				ImageView deviceIcon = null;

				// Each card is inflated without a parent and then added to viewGroup below.
				CardView card = (CardView) inflater.inflate(
						R.layout.os_compare_layout, null).findViewById(
						R.id.osCompareCard);
				row = card.findViewById(R.id.os_row);
				View v = card.findViewById(R.id.remove_icon);
				// The device id set as the remove icon's tag lets its click listener tell which
				// device to drop.
				v.setTag(device.getId());
				v.setOnClickListener(new RemoveDeviceClickListener(this, v));
				deviceTitle = (TextView) card.findViewById(R.id.device_title);
				deviceTitle.setText(device.getDeviceName().toString());
				deviceIcon = (ImageView) card.findViewById(R.id.device_icon);

				// First match wins, in the order apple, android, windows, blackberry. An OS of
				// Android 6 gets the android icon, and an OS matching none of them gets the basic
				// icon.
				String osName = device.getOs().toLowerCase();
				if (osName.contains(OS_APPLE)) {
					deviceIcon.setImageDrawable(getResources().getDrawable(
							R.drawable.apple_os));
				} else if (osName.contains(OS_ANDROID)) {
					deviceIcon.setImageDrawable(getResources().getDrawable(
							R.drawable.android_os));
				} else if (osName.contains(OS_WINDOWS)) {
					deviceIcon.setImageDrawable(getResources().getDrawable(
							R.drawable.windows_os));
				} else if (osName.contains(OS_BLACKBERRY)) {
					deviceIcon.setImageDrawable(getResources().getDrawable(
							R.drawable.blackberry_os));
				} else {
					deviceIcon.setImageDrawable(getResources().getDrawable(
							R.drawable.basic_os));
				}
				TextView deviceOsText = (TextView) card.findViewById(R.id.device_os_text);
				// A literal "null" string is treated like an empty OS and leaves the text blank.
				if(device.getOs().isEmpty() || device.getOs().equals("null")) {
					deviceOsText.setText("");
				} else {
					deviceOsText.setText(Html.fromHtml(device.getOs().toString()));
				}
				viewGroup.addView(card);
			}
		}

	}

	@Override
	public void onServerResponse(String data, boolean success, String statusMsg) {
		if (success) {
			// On success the response is stored in slot 2 before the review fragment, told not to
			// show card info, replaces this one.
			SMARTResponse.INSTANCE.putResponse(2, data);
			Fragment frag = new PaymentReviewFragment();
			Bundle bundle = new Bundle();
			bundle.putBoolean("showCardinfo", false);
			frag.setArguments(bundle);
			replaceFragment(R.id.fragment_container, frag, "CART");

		} else {
			// On failure the body is parsed as an Error, and its status message is shown in a
			// dialog.
			com.cybemex.geofencing.smart.model.Error error = Utils.load(data, com.cybemex.geofencing.smart.model.Error.class);
			showGeoFencingDialog(0,
					getResources().getString(R.string.error_title), error
							.getResponse().getStatusmessage(),
					new ErrorDialogActionListener(this));

		}
	}

	@Override
	public void onServerCancel() {
	}


	@Override
	protected String getAnalyticsName() {
		return null;
	}

	@Override
	public void finishDialogAction() {
		// Walks deviceList with a counter i that tracks the child view at the same index. When a
		// device is removed, its view is removed and i steps back, so the child that shifts into
		// that slot is checked next. With A, B, C and B removed, the view at index 1 is dropped, i
		// returns to 1, and C's view is found there.
		if (mAdapter != null && mAdapter.removedList.size() != 0) {
			int i = 0;
			if (viewGroup != null) {
				Iterator<CompareDeviceDatum> iterator = deviceList.iterator();
				while (iterator.hasNext()) {
					CompareDeviceDatum datum = iterator.next();
					if (mAdapter.removedList.contains(datum.getId())) {
						if (viewGroup.getChildAt(i) != null) {
							viewGroup.removeViewAt(i);
							i--;
						}

						iterator.remove();
						// The cart is changed only if it still holds this device.
						if(compareCart.getCartList().contains(datum)){
							compareCart.removeProduct(datum);
						}
						// The add button reappears once the list falls below four devices.
						if(deviceList.size() < 4){
							addDeviceButton.setVisibility(View.VISIBLE);
						} else{
							addDeviceButton.setVisibility(View.INVISIBLE);
						}
					}
					i++;
				}
			}
			// Removing the last device switches the screen to the empty-cart panel.
			if (deviceList.size() <= 0) {
				updateEmptyCart();
			}
		}
	}
}
