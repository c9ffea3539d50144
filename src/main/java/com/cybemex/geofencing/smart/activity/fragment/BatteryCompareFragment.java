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
import com.cybemex.geofencing.smart.compare.MyBatteryFill;
import com.cybemex.geofencing.smart.compare.TabsPagerAdapter;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.devicecompare.CompareDeviceDatum;
import com.cybemex.geofencing.smart.model.devicecompare.Comparedevice;
import com.cybemex.geofencing.smart.model.devicecompare.RatingThreshHold;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AddDeviceClickListener;
import unnamed.EmptyCartClickListener;
import unnamed.ErrorDialogListener;
import unnamed.RemoveDeviceClickListener;

/**
 * Shows a battery comparison card for each device in the shared CompareCart, or an empty-cart
 * prompt when the cart is empty. Each card's battery fill comes from the device's rating checked
 * against the "battery" thresholds in the cached Comparedevice response. Device ids collected in
 * the TabsPagerAdapter's removedList are applied in finishDialogAction, which onResume also runs.
 * It removes the matching cards, list entries and cart items. The add-device button shows while
 * fewer than four devices remain. A server reply either opens the payment review screen or shows
 * an error dialog.
 */
public class BatteryCompareFragment extends SMARTAbstractFragment implements ServerRequest.IServerResponse {
	private static final String TAG = BatteryCompareFragment.class.getCanonicalName();
	public static final String FRAG_TAG = "BatteryCompareFragment";

	private View viewCartMain = null;
    private View emptyCart = null;
    ImageView imgIcon = null;
    TextView txtTitle = null;
    TextView  txtSubTitle = null;
    Button addDevicesButton = null;
    
	FloatingActionButton addDeviceButton = null;
	/**
	 * Kept in the same order as the card views in viewGroup, which finishDialogAction relies on to
	 * map list positions to child indices.
	 */
	private List<CompareDeviceDatum> deviceList = new ArrayList<CompareDeviceDatum>();
	private CompareCart compareCart;
	private ViewGroup viewGroup;
	private View rootView;
	private TabsPagerAdapter mAdapter;
	private RelativeLayout circleCount;

	
	/**
	 * Returns the adapter given to the constructor; it is null when the no-argument constructor
	 * was used.
	 */
	public static TabsPagerAdapter getTabsAdapter(BatteryCompareFragment fragment) {
		return fragment.mAdapter;
	}

	public BatteryCompareFragment(TabsPagerAdapter mAdapter2){
		mAdapter=mAdapter2;
	}

	public BatteryCompareFragment(){
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before onCreateView, because initadddevice and init both read the cart.
		compareCart=CompareCart.getInstance();
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		SmartLogger.d(TAG, "PriceCompareFragment: OnCreateView");
		rootView = inflater.inflate(R.layout.price_compare_fragment, container, false);
		viewGroup=(ViewGroup) rootView.findViewById(R.id.deviceCompareView);
			
		// This runs before init, so updateEmptyCart can still hide the floating button after its
		// visibility is set here.
		initadddevice(rootView);
		
		  viewCartMain =rootView.findViewById(R.id.deviceCompareMainView);
          emptyCart =rootView.findViewById(R.id.empty_compare_view);
         
          circleCount = (RelativeLayout) rootView.findViewById(R.id.circleRelative);
          
          if(circleCount != null){
              circleCount.setVisibility(View.GONE);
          }
          
          imgIcon = (ImageView) rootView.findViewById(R.id.img_icon);
          txtTitle = (TextView) rootView.findViewById(R.id.txtTitle);
          txtSubTitle = (TextView) rootView.findViewById(R.id.txtSubText);
          addDevicesButton = (Button) rootView.findViewById(R.id.btnSchedule); 
          
		init();
		
		return rootView;
	}
	
	/**
	 * The button is visible for cart sizes 0 to 3 and invisible at 4 or more. INVISIBLE keeps the
	 * space it takes up in the layout.
	 */
	protected void initadddevice(View vw){
		addDeviceButton = (FloatingActionButton) vw.findViewById(R.id.adddevice);
		addDeviceButton.setColorStateList(R.drawable.state_color_add_pd);
		addDeviceButton.setImageResource(R.drawable.smart_add);
		addDeviceButton.setOnClickListener(new AddDeviceClickListener(this));
		
		if(compareCart.getCartSize() < 4){
			addDeviceButton.setVisibility(View.VISIBLE);
		}else{
			addDeviceButton.setVisibility(View.INVISIBLE);
		}
		
	}
	
	@SuppressLint("NewApi")
	private void addDeviceClick(){
		Intent intent = new Intent(getActivity(),SmartDeviceCompareTabsActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (android.os.Build.VERSION.SDK_INT >=Build.VERSION_CODES.JELLY_BEAN) {
		Bundle anim = ActivityOptions.makeCustomAnimation(
		getActivity(), R.anim.slide_in_left,R.anim.slide_out_left).toBundle();
		getActivity().startActivity(intent,anim);
		}else{
			getActivity().startActivity(intent);	
		}
		getActivity().finish();
	}

	@Override
	public void onResume(){
		super.onResume();
		
		// Pending removals are applied whenever the fragment comes back while removedList has
		// entries.
		if(mAdapter != null && mAdapter.removedList.size() > 0)
			finishDialogAction();
		
			SmartLogger.d(TAG, "##BatteryCompareFragment: onResume");
	}
	
	private void init(){
		if(compareCart.getCartSize() <= 0){
			updateEmptyCart();
		}else{
			viewCartMain.setVisibility(View.VISIBLE);
			emptyCart.setVisibility(View.GONE);
			
			addtoUi();
		}
	}
	
	 /**
	  * Hides the floating add button and points the empty view's own button at
	  * EmptyCartClickListener instead.
	  */
	 private void updateEmptyCart(){
		  viewCartMain.setVisibility(View.GONE);
	      emptyCart.setVisibility(View.VISIBLE);
	      
	      imgIcon.setBackgroundResource(R.drawable.illustration_compare);
	      txtTitle.setText("ADD DEVICES TO COMPARE");
	      txtSubTitle.setText("Start by adding two devices to compare features you can add upto four devices here. ");
	      addDevicesButton.setText("Add Devices");
	      addDeviceButton.setVisibility(View.INVISIBLE);
	      addDevicesButton.setOnClickListener(new EmptyCartClickListener(this));
	 }
	 
	@SuppressLint("NewApi")
	public void addtoUi() {

		
		List<RatingThreshHold> ratingThreshHolds = SMARTResponse.INSTANCE.getResponse(Comparedevice.class).getResponse().getRatingThreshHolds();
		// These defaults apply when no "battery" threshold exists. Then a rating of 0 gets the
		// full level and 1 the lowest level, and no rating can fall strictly between them.
		int  max = 0;
		int min = 1;
			
		if (ratingThreshHolds != null && !ratingThreshHolds.isEmpty()) {
			for(RatingThreshHold rating:ratingThreshHolds){
	    		// The category is matched without regard to case, and the first match wins.
	    		if(rating.getCategory().equalsIgnoreCase("battery")){
	    			max=rating.getMax();
	    			min=rating.getMin();
	    			break;
	    		}
	    	}
		}
		
		// This is a copy of the cart list, so finishDialogAction can remove from it while
		// separately removing from the cart.
		deviceList=new ArrayList<CompareDeviceDatum>(compareCart.getCartList());
		SmartLogger.d(TAG, "products : "+deviceList.isEmpty());
		if (!deviceList.isEmpty()) {
			LayoutInflater inflater = getActivity().getLayoutInflater();
			for (CompareDeviceDatum products : deviceList) {
				View rowView = inflater.inflate(R.layout.battery_compare_layout, null);
				CardView cardView = (CardView) rowView.findViewById(R.id.batteryCompareCard);
				cardView.findViewById(R.id.battery_row);
				View removeButton = cardView.findViewById(R.id.remove_icon);
				// The device id is stored as the tag, for the removal listener to read.
				removeButton.setTag(products.getId());
				removeButton.setOnClickListener(new RemoveDeviceClickListener(this, removeButton));

				TextView mobileTitle = (TextView) cardView.findViewById(R.id.device_title);
				mobileTitle.setText(products.getDeviceName().toString());

		  	MyBatteryFill battery = (MyBatteryFill) cardView .findViewById(R.id.batteryfill);

		  	// Example with min 1 and max 5: a rating of 5 gives 300, 3 gives 200 and 1 gives 100.
		  	// A rating below min or above max, such as 0 or 6, sets no level.
		  	if(products.getBattery().getBatteryRating() == max){
		  		battery.setFilluplevel(300);
		  	} else if(products.getBattery().getBatteryRating() > min && products.getBattery().getBatteryRating() < max ){
		  		battery.setFilluplevel(200);
		  	} else if(products.getBattery().getBatteryRating() == min){
		  		battery.setFilluplevel(100);
		  	}
		  	
		  	
	    
		  	TextView usageHours = (TextView) cardView .findViewById(R.id.usage_hrs);
		  	usageHours.setText(products.getBattery().getUsageTime() + "  Hours");
		    TextView usageHoursTitle = (TextView) cardView .findViewById(R.id.usage_hrs_text);
		    usageHoursTitle.setText("Usage Time");
		    	
				viewGroup.addView(cardView);
			}
		}

	}

	@Override
	public void onServerResponse(String response, boolean isSuccess, String searchURI) {

		if (isSuccess) {
			
			   // On success the raw response is cached in SMARTResponse under key 2 before the
			   // payment review screen replaces this one.
			   SMARTResponse.INSTANCE.putResponse(2, response);

               Fragment mPaymentReviewFragment = new PaymentReviewFragment();
               Bundle args = new Bundle();
               args.putBoolean("showCardinfo", false);
               mPaymentReviewFragment.setArguments(args);
			
               replaceFragment(R.id.fragment_container, mPaymentReviewFragment, "CART");
		} else {
			// On failure the body is parsed as an Error, and its status message is shown in the
			// dialog.
			com.cybemex.geofencing.smart.model.Error error = Utils.load(response, com.cybemex.geofencing.smart.model.Error.class);
			showGeoFencingDialog(0, getResources().getString(R.string.error_title), error.getResponse().getStatusmessage(), new ErrorDialogListener(this));
		}
	}

	@Override
	public void onServerCancel() {
	}

	@Override
	public void finishDialogAction(){
		if(mAdapter != null && mAdapter.removedList.size() != 0){
		 if(viewGroup != null){
		Iterator<CompareDeviceDatum> iterator = deviceList.iterator();
		
		// count tracks the child index in viewGroup matching the current list entry.
		int count=0;
		while(iterator.hasNext()){
			CompareDeviceDatum compareDeviceDatum=iterator.next();
				if(mAdapter.removedList.contains(compareDeviceDatum.getId())){
					if(viewGroup.getChildAt(count) != null){
					// count is decremented after removing and incremented again at the end of the
					// loop, so it stays put while the later views shift down. Example with devices
					// A, B and C where B is removed: A uses index 0, B removes index 1, and C is
					// then found at index 1.
					viewGroup.removeViewAt(count--);
				}
					iterator.remove();
					// The cart is only changed if it still holds the device.
					if(compareCart.getCartList().contains(compareDeviceDatum))
						compareCart.removeProduct(compareDeviceDatum);
					
					if(deviceList.size()<4){
						addDeviceButton.setVisibility(View.VISIBLE);
					}else{
						addDeviceButton.setVisibility(View.INVISIBLE);
					}
					
				}
				
			count++;
		}
			}
		
		// This check sits outside the viewGroup test but still inside the removedList test, so an
		// empty list switches to the empty-cart view only when there were removals to apply.
		if(deviceList.size() <= 0){
			updateEmptyCart();
		}
		}
	}
	@Override
	protected String getAnalyticsName() {
		return null;
	}
	
	
	
	
}
