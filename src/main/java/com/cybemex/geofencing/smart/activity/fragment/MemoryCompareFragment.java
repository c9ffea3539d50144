/*
 * Compares the memory of the devices in the shared compare cart, one card each, or shows an
 * empty-cart prompt when the cart has nothing. onCreate gets the cart, and onCreateView binds the
 * views and calls init, which picks between the empty view and addtoUi. Removals go through the
 * TabsPagerAdapter's removedList of device ids: finishDialogAction, also run from onResume,
 * deletes the matching cards and cart entries. The add-device button is shown only while the cart
 * holds fewer than four devices. Server replies either show an error dialog or store the response
 * and move on to a payment review fragment.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.FloatingActionButton;
import com.cybemex.geofencing.smart.activity.SmartDeviceCompareTabsActivity;
import com.cybemex.geofencing.smart.compare.CompareCart;
import com.cybemex.geofencing.smart.compare.MyMemFill;
import com.cybemex.geofencing.smart.compare.TabsPagerAdapter;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.devicecompare.CompareDeviceDatum;
import com.cybemex.geofencing.smart.model.devicecompare.Comparedevice;
import com.cybemex.geofencing.smart.model.devicecompare.RatingThreshHold;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AddDeviceClickListener;
import unnamed.AddDevicesClickListener;
import unnamed.ErrorDialogActionListener;
import unnamed.RemoveDeviceClickListener;

public class MemoryCompareFragment extends SMARTAbstractFragment implements
		ServerRequest.IServerResponse  {

	public static final String FRAG_TAG = "MemoryCompareFragment";
	private static final String TAG = MemoryCompareFragment.class.getCanonicalName();
	private View viewCartMain = null;
	private View emptyCart = null;

	ImageView imgIcon = null;
	TextView  txtTitle = null;
	TextView txtSubTitle = null;
	Button scheduleButton = null;
	private CompareCart compareCart;
	private View rootView;
	private TabsPagerAdapter mAdapter;
	private List<CompareDeviceDatum> deviceList = new ArrayList<CompareDeviceDatum>();
	private ViewGroup viewGroup;
	FloatingActionButton addDeviceButton = null;
	private RelativeLayout circleCount;

	/**
	 * Static bridges let the listener classes start adding a device and read the adapter, both of
	 * which are private.
	 */
	public static void startAddDevice(MemoryCompareFragment fragment) {
		fragment.addDeviceClick();
	}

	public static TabsPagerAdapter getTabsAdapter(MemoryCompareFragment fragment) {
		return fragment.mAdapter;
	}

	/**
	 * Without an adapter (the no-argument constructor), onResume and finishDialogAction do
	 * nothing.
	 */
	public MemoryCompareFragment(TabsPagerAdapter mAdapter) {
		this.mAdapter = mAdapter;
	}

	public MemoryCompareFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		compareCart = CompareCart.getInstance();
	}

	@TargetApi(11)
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		SmartLogger.d(TAG, "PriceCompareFragment: OnCreateView");

		rootView = inflater.inflate(R.layout.price_compare_fragment, container,
				false);
		
		viewGroup = (ViewGroup) rootView.findViewById(R.id.deviceCompareView);
		
		// Called before init, because updateEmptyCart writes to addDeviceButton.
		initadddevice(rootView);
		
		viewCartMain = rootView.findViewById(R.id.deviceCompareMainView);
		emptyCart = rootView.findViewById(R.id.empty_compare_view);
		circleCount = (RelativeLayout) rootView.findViewById(R.id.circleRelative);
		if (null != circleCount) {
			circleCount.setVisibility(View.GONE);
		}
		imgIcon =(ImageView) rootView.findViewById(R.id.img_icon);
		txtTitle = (TextView) rootView.findViewById(R.id.txtTitle);
		txtSubTitle = (TextView) rootView.findViewById(R.id.txtSubText);
		scheduleButton = (Button) rootView.findViewById(R.id.btnSchedule);

		init();

		return rootView;
	}
	
	protected void initadddevice(View rootView2) {
		addDeviceButton = (FloatingActionButton) rootView2.findViewById(R.id.adddevice);
		addDeviceButton.setColorStateList(R.drawable.state_color_add_pd);
		addDeviceButton.setImageResource(R.drawable.smart_add);
		addDeviceButton.setOnClickListener(new AddDeviceClickListener(this));
		// Four devices is the cart limit, so the button is hidden once the cart is full.
		if (compareCart.getCartSize() < 4) {
			addDeviceButton.setVisibility(View.VISIBLE);
		} else {
			addDeviceButton.setVisibility(View.INVISIBLE);
		}
	}
	
	@SuppressLint("NewApi")
	private void addDeviceClick() {
		Intent intent = new Intent(getActivity(), SmartDeviceCompareTabsActivity.class);
		// CLEAR_TOP reuses an existing compare-tabs activity below this one, and this activity is
		// then finished.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
		Bundle options = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			options = ActivityOptions
					.makeCustomAnimation(getActivity(), R.anim.slide_in_left,
							R.anim.slide_out_left).toBundle();
			getActivity().startActivity(intent, options);
		} else {
			getActivity().startActivity(intent);
		}
		getActivity().finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		if(mAdapter != null && mAdapter.removedList.size() > 0){
			finishDialogAction();
		}
		SmartLogger.d(TAG, "###OSCompareFragment: onResume");
	}

	private void init() {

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
		txtSubTitle.setText("Start by adding two devices to compare features you can add upto four devices here. ");
		scheduleButton.setText("Add Devices");
		addDeviceButton.setVisibility(View.INVISIBLE);
		scheduleButton.setOnClickListener(new AddDevicesClickListener(this));

	}

	@SuppressLint("NewApi")
	public void addtoUi() {

		// memory rating bounds from the first "memory" threshold, if any
		int max = 0;
		int min = 1;
		// Only the first threshold whose category is "memory" is used. If there is none, min stays
		// 1 and max stays 0.
		List<RatingThreshHold> thresh_hld = SMARTResponse.INSTANCE.getResponse(Comparedevice.class).getResponse().getRatingThreshHolds();
		
		if (thresh_hld != null && !thresh_hld.isEmpty()) {
			for (RatingThreshHold threshld : thresh_hld) {
				if (threshld.getCategory().equalsIgnoreCase("memory")) {
					min = threshld.getMin();
					max = threshld.getMax();
					break;
				}
				
			}
		}
		// A copy of the cart, in the same order as the cards added below, so that
		// finishDialogAction can match each list position to a child view.
		deviceList = new ArrayList<CompareDeviceDatum>(compareCart.getCartList());
		SmartLogger.d(TAG, "products : " + deviceList.isEmpty());
		if (!deviceList.isEmpty()) {
			final LayoutInflater inflater = getActivity().getLayoutInflater();
			for (CompareDeviceDatum product : deviceList) {
				final View cartView = inflater.inflate(
						R.layout.memory_compare_layout, null);
				final CardView mycard = (CardView) cartView.findViewById(R.id.memoryCompareCard);
				
				final View memory_row = mycard.findViewById(R.id.memory_row);
				final View img_remove = mycard.findViewById(R.id.remove_icon);
				// The device id goes on the remove icon as its tag, so the remove listener can
				// tell which device it belongs to.
				img_remove.setTag(product.getId());
				
				img_remove.setOnClickListener(new RemoveDeviceClickListener(this, img_remove));
				
				
				
				final TextView txtTitle = (TextView) mycard.findViewById(R.id.device_title);
				txtTitle.setText(product.getDeviceName().toString());
				MyMemFill fl = (MyMemFill) mycard.findViewById(R.id.memfill);
				// The fill level comes from the memory rating. With min 1 and max 5, rating 5
				// gives 400, rating 3 gives 266 and rating 1 gives 134, while no capacity or a
				// first capacity of "0" gives 0. A rating outside these cases leaves the fill
				// unset, and the max test comes first, so with min equal to max the fill is 400.
				if(product.getMemory().getCapacity().isEmpty()||(product.getMemory().getCapacity().get(0).equals("0")))
					fl.setFilluplevel(0);
				else if (product.getMemory().getMemoryRating() == max) {
					
					fl.setFilluplevel(400);
				}	
				else if(product.getMemory().getMemoryRating() > min && product.getMemory().getMemoryRating() < max) {
					
					fl.setFilluplevel(266);
				}
				
				else if (product.getMemory().getMemoryRating() == min)
					fl.setFilluplevel(134);
				
				TextView max_mem = (TextView) mycard.findViewById(R.id.mem_max);
				TextView max_mem_txt = (TextView) mycard.findViewById(R.id.mem_max_text);
				
				if(product.getMemory().getCapacity().isEmpty()||(product.getMemory().getCapacity().get(0).equals("0"))){
					max_mem.setText("No Memory");
					max_mem_txt.setText("");
				
				}else{
					max_mem.setText(product.getMemory().getCapacity().get(0)+" GB");
					max_mem_txt.setText("Maximum Memory");
				}
				
				
				// The first capacity is the maximum, so extra sizes start at index 1. For example,
				// "64", "32", "16" shows "64 GB" and then "32GB 16GB ".
				if(product.getMemory().getCapacity().size() > 1) {
					TextView avail_mem = (TextView) mycard.findViewById(R.id.mem_avail);
					TextView avail_mem_txt = (TextView) mycard.findViewById(R.id.mem_avail_text);
				
					String s = "";
					for(int i = 1 ; i < product.getMemory().getCapacity().size() ; i++) {
						s += product.getMemory().getCapacity().get(i)+"GB ";
					}
				
					avail_mem.setText(s);
					avail_mem_txt.setText("Also Avaliable");
				}
			
				viewGroup.addView(mycard);
			}
			
		}
		
		
	}	
	
	@Override
	public void onServerResponse(String data, boolean isSuccess, String tag) {
		
		// On failure the body is parsed into an Error model, and its status message is shown in a
		// dialog.
		if (!isSuccess) {
			// Fail
			com.cybemex.geofencing.smart.model.Error eerroMsg = Utils.load(data,
					com.cybemex.geofencing.smart.model.Error.class);
			showGeoFencingDialog(
					0,
					getResources().getString(R.string.error_title),
					eerroMsg.getResponse().getStatusmessage(),
					new ErrorDialogActionListener(this));
		} else {
			// Success
			SMARTResponse.INSTANCE.putResponse(2, data);

			Fragment fcart = new PaymentReviewFragment();
			Bundle b = new Bundle();
			b.putBoolean("showCardinfo", false);
			fcart.setArguments(b);

			replaceFragment(R.id.fragment_container, fcart, "CART");
		}
		
		
	}

	@Override
	public void finishDialogAction(){

		// Runs only when the adapter has recorded removed ids.
		if(mAdapter != null && mAdapter.removedList.size() !=0) {
			if(viewGroup != null){
				// index follows the child view that matches the current list item. After a removal
				// the later children move down one place, so the decrement cancels the increment
				// below. For example, removing item 0 of three leaves index at 0 for the next
				// item.
				int index = 0;
				Iterator<CompareDeviceDatum> iterator = deviceList.iterator();
				
				while(iterator.hasNext()){
					CompareDeviceDatum next = iterator.next();
					if(mAdapter.removedList.contains(next.getId())){
						View view = viewGroup.getChildAt(index);
						if(view !=null){
							viewGroup.removeViewAt(index);
							index--;
						}
						iterator.remove();
						// Taken out of the shared cart as well, so other screens no longer see the
						// device.
						if (compareCart.getCartList().contains(next)) {

							compareCart.removeProduct(next);

						}
						
						if (deviceList.size() < 4) {
							addDeviceButton.setVisibility(View.VISIBLE);
						} else {
							addDeviceButton.setVisibility(View.INVISIBLE);
						}
					
					}
					index++;
				}
			}
			// Once every device has been removed, the empty-cart prompt is shown instead.
			if (deviceList.size() <= 0) {
				updateEmptyCart();
			}
			
		}
	}

	@Override
	public void onServerCancel() {
		
		
	}

	@Override
	protected String getAnalyticsName() {
		return null;
	}
	
}
