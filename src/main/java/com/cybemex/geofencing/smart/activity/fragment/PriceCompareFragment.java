/*
 * Shows the devices in the CompareCart as price cards, or an empty-cart prompt when the cart holds
 * none. onCreate gets the cart from CompareCart.getInstance(), and onCreateView finds the views
 * and calls init. init either shows the prompt or builds one card per cart item through addtoUi.
 * Tapping a card's remove icon records its device id in the adapter's removedList and runs
 * finishDialogAction, which drops the matching cards, list entries and cart items; onResume runs
 * it again while that list holds ids. A successful server response opens a payment review screen,
 * and a failed one shows an error dialog.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.content.DialogInterface;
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
import com.cybemex.geofencing.smart.utils.Constants;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PriceCompareFragment extends SMARTAbstractFragment implements IServerResponse{

	public static final String FRAG_TAG = "PriceCompareFragment";

	private static final String TAG = PriceCompareFragment.class.getCanonicalName();

	/**
	 * Copy of the cart taken in addtoUi, in the same order as the cards added to viewGroup;
	 * finishDialogAction depends on that order to remove cards by index.
	 */
	private List<CompareDeviceDatum> deviceList = new ArrayList<CompareDeviceDatum>();

	private CompareCart compareCart;

	private TabsPagerAdapter mAdapter;

	/**
	 * Only one of these two is visible at a time: viewCartMain when the cart has devices,
	 * emptyCart when it has none.
	 */
	private View viewCartMain = null, emptyCart = null;

	ImageView imgIcon = null;

	TextView txtTitle = null, txtSubTitle = null;

	Button scheduleButton = null;

	FloatingActionButton addDeviceButton = null;
	private ViewGroup viewGroup;
	private View rootView;
	private RelativeLayout circleCount;


	/**
	 * Static entry point for other classes to start the private add-device flow on a given
	 * fragment.
	 */
	public static void launchAddDevice(PriceCompareFragment priceCompareFragment) {
		priceCompareFragment.addDeviceClick();

	}

	public static TabsPagerAdapter getAdapter(PriceCompareFragment priceCompareFragment) {
		return priceCompareFragment.mAdapter;

	}

	/**
	 * Without the adapter (a fragment the system re-created) onResume and finishDialogAction do nothing.
	 */
	public PriceCompareFragment(TabsPagerAdapter mAdapter) {
		this.mAdapter = mAdapter;
	}

	/**
	 * Leaves mAdapter null, so removals are neither recorded nor applied.
	 */
	public PriceCompareFragment() {
	}


	@Override
	protected String getAnalyticsName() {
		return null;
	}


	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);

		// initadddevice and init both read compareCart, so it must be set here before onCreateView
		// runs.
		compareCart = CompareCart.getInstance();
	}




	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		SmartLogger.d(TAG, "PriceCompareFragment: OnCreateView");

		rootView = inflater.inflate(R.layout.price_compare_fragment, container, false);

		// Cards are appended to this container and later removed from it by position.
		viewGroup = (ViewGroup) rootView.findViewById(R.id.deviceCompareView);
		initadddevice(rootView);

		viewCartMain = rootView.findViewById(R.id.deviceCompareMainView);
		emptyCart = rootView.findViewById(R.id.empty_compare_view);
		circleCount = (RelativeLayout) rootView.findViewById(R.id.circleRelative);
		// The count badge is hidden on this screen.
		if(circleCount!=null)
			circleCount.setVisibility(View.GONE);

		imgIcon = (ImageView) rootView.findViewById(R.id.img_icon);

		txtTitle = (TextView) rootView.findViewById(R.id.txtTitle);
		txtSubTitle = (TextView) rootView.findViewById(R.id.txtSubText);
		scheduleButton = (Button) rootView.findViewById(R.id.btnSchedule);

		// Runs last because updateEmptyCart and addtoUi write to every view found above.
		init();

		return rootView;
	}

	protected void initadddevice(View rootView){
		addDeviceButton = (FloatingActionButton) rootView.findViewById(R.id.adddevice);
		addDeviceButton.setColorStateList(R.drawable.state_color_add_pd);
		addDeviceButton.setImageResource(R.drawable.smart_add);

		addDeviceButton.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				addDeviceClick();
			}
		});

		// The add button shows only while the cart holds fewer than four devices: a size of 3
		// shows it, and a size of 4 makes it INVISIBLE, which keeps its layout space.
		if(compareCart.getCartSize()<4)
			addDeviceButton.setVisibility(View.VISIBLE);
		else
			addDeviceButton.setVisibility(View.INVISIBLE);
	}


	/**
	 * Opens the compare tabs activity with CLEAR_TOP, then finishes the host activity so it leaves
	 * the back stack.
	 */
	@SuppressLint("NewApi")
	private void addDeviceClick()
	{
		Intent intent = new Intent(getActivity(),SmartDeviceCompareTabsActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// The slide animation built with ActivityOptions needs API 16 or higher, so older devices
		// start the activity without it.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){

			Bundle options = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_left, R.anim.slide_out_left).toBundle();

			getActivity().startActivity(intent,options);
		}
		else
			getActivity().startActivity(intent);
		getActivity().finish();
	}



	@Override
	public void onResume() {
		super.onResume();
		// Ids already in removedList are applied again on resume; finishDialogAction skips any id
		// that no longer matches a device in deviceList.
		if(mAdapter != null && mAdapter.removedList.size()>0){
			finishDialogAction();
		}
		SmartLogger.d(TAG, "###OSCompareFragment: onResume");
	}

	private void init(){


		// A size of zero or less counts as an empty cart.
		if(compareCart.getCartSize() <= 0){

			updateEmptyCart();

		}else {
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
		txtSubTitle.setText("Start by adding two devices to compare features you can add upto four devices here. ");
		scheduleButton.setText("Add Devices");
		// The floating button is hidden here because scheduleButton, relabelled "Add Devices",
		// takes over its job.
		addDeviceButton.setVisibility(View.INVISIBLE);

		scheduleButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				addDeviceClick();
			}
		});
	}



	public void addtoUi() {

		// A new list, so removing entries from deviceList does not change the cart's own list; the
		// cart is updated separately in finishDialogAction.
		deviceList = new ArrayList<CompareDeviceDatum>(compareCart.getCartList());
		
		SmartLogger.d(TAG, "products : "+ deviceList.isEmpty());
							if(!deviceList.isEmpty()) {
								LayoutInflater inflater = getActivity().getLayoutInflater();
								for(final CompareDeviceDatum currentProduct:deviceList) {

									View inflate = inflater.inflate(R.layout.price_compare_layout, null);
									CardView container=(CardView)inflate.findViewById(R.id.priceCompareCard);

									container.findViewById(R.id.price_row);

									View removIcon=container.findViewById(R.id.remove_icon);
									// The tag carries the device id so the click listener can read
									// it from the clicked view.
									removIcon.setTag(currentProduct.getId());
									removIcon.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											SmartLogger.d("Item Id" + v.getTag());
											// With no adapter the id is not recorded, and
											// finishDialogAction then removes nothing.
											if (mAdapter != null) mAdapter.removedList.add((String) v.getTag());
											finishDialogAction();
										}
									});

									TextView title =(TextView) container.findViewById(R.id.device_title);
									title.setText(currentProduct.getDeviceName().toString());

									ImageView icon=(ImageView) container.findViewById(R.id.device_icon);
									if(currentProduct.getImage()!=null) {
										Utils.loadImage(icon, currentProduct.getImage());
									}
									TextView priceFull=(TextView) container.findViewById(R.id.price_full);

									// With no plans, only the full-price field gets the
									// placeholder text; the contract and edge fields keep their
									// layout defaults.
									if (currentProduct.getPlans() != null) {

										if (currentProduct.getPlans().getFullRetailPrice() != null) {
											priceFull.setText(currentProduct.getPlans().getFullRetailPrice().getPrice().toString());
											TextView priceFullText = (TextView) container.findViewById(R.id.price_full_text);
											priceFullText.setText(currentProduct.getPlans().getFullRetailPrice().getLabel().toString());

										}
										if (currentProduct.getPlans().getTwoYearPrice() != null) {
											TextView contractPrice = (TextView) container.findViewById(R.id.contractPrice);
											contractPrice.setText(currentProduct.getPlans().getTwoYearPrice().getPrice());
											TextView contractText = (TextView) container.findViewById(R.id.contractText);
											contractText.setText(currentProduct.getPlans().getTwoYearPrice().getLabel());
										}

										TextView edgePrice = (TextView) container.findViewById(R.id.edgePrice);
										TextView edgeText = (TextView) container.findViewById(R.id.edgeText);

										if (currentProduct.getPlans().getEdgeRemainingMonth() != null) {
											edgePrice.setText(currentProduct.getPlans().getEdgeRemainingMonth().getPrice());
											edgeText.setText(currentProduct.getPlans().getEdgeRemainingMonth().getLabel());
										}



									} else {

										priceFull.setText("No Price Data available");

									}

									// Each card is appended in deviceList order, so a card's child
									// index matches its list index.
									viewGroup.addView(container);

									Constants.updateView=false;
								}
							}
	}

	private DialogInterface.OnClickListener dialogErrorListener= new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {


		}
	};


	/**
	 * On success the raw response is stored in SMARTResponse slot 2, and PaymentReviewFragment
	 * replaces this screen with "showCardinfo" set to false. On failure the response is parsed as
	 * an Error, and its status message is shown in a dialog.
	 */
	@Override
	public void onServerResponse(String response, boolean status, String eventId) {

		if (status) {

			SMARTResponse.INSTANCE.putResponse(2, response);
			Fragment fragment = new PaymentReviewFragment();

			Bundle data = new Bundle();
			data.putBoolean("showCardinfo", false);
			fragment.setArguments(data);

			replaceFragment(R.id.fragment_container, fragment, "CART");
		} else {

			com.cybemex.geofencing.smart.model.Error error = Utils.load(response, com.cybemex.geofencing.smart.model.Error.class);
			showGeoFencingDialog(0,getResources().getString(R.string.error_title), error.getResponse().getStatusmessage(), null);
		}		
	}


	@Override
	public void onServerCancel() {

	}

	@Override
	public void finishDialogAction() {

		// cnt tracks each device's current child index in viewGroup. For example, with deviceList
		// [A,B,C] and removedList {B}: A leaves cnt at 1; B removes child 1, and cnt goes to 0 and
		// then back to 1; C is then checked at index 1, which is where it now sits.
		if(mAdapter != null && mAdapter.removedList.size()!=0) {

			if(viewGroup!=null){

				int cnt=0;

				Iterator<CompareDeviceDatum> itr=deviceList.iterator();
				while(itr.hasNext()) {

					CompareDeviceDatum currentObj=itr.next();
					if(mAdapter.removedList.contains(currentObj.getId())) {

						// The index is stepped back only when a child was actually removed, so
						// later positions stay aligned.
						if(viewGroup.getChildAt(cnt)!=null) {
							viewGroup.removeViewAt(cnt);
							cnt--;
						}
						// Removing through the iterator keeps the loop going without a
						// ConcurrentModificationException.
						itr.remove();

						// The cart item is removed only if the cart still contains an equal
						// object.
						if(compareCart.getCartList().contains(currentObj)){
							compareCart.removeProduct(currentObj);
						}
						// Checked after each removal, so dropping from four devices to three shows
						// the add button again.
						if(deviceList.size()<4)
							addDeviceButton.setVisibility(View.VISIBLE);
						else
							addDeviceButton.setVisibility(View.INVISIBLE);
					}
					cnt++;

				}

			}
			// Once every card is gone, the empty-cart prompt replaces the list.
			if(deviceList.size()<=0)
				updateEmptyCart();
		}
	}
}
