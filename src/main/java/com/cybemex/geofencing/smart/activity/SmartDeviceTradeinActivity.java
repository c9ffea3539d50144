/*
 * Shows a trade-in confirmation screen for one card, looked up in the cached entry response by the
 * "cardId" extra. It fills the card image and the customer's stored make, model, memory and
 * carrier, and wires "my device" and "not my device" buttons to outside listeners. When no stored
 * device info exists, the not-my-device path runs during creation. That path records a counter row
 * and an analytics event, then puts the not-my-device fragment or the request-a-specialist
 * fragment into the fragment container. A successful server response is cached in SMARTResponse
 * and opens the conditions fragment; a failure shows an error dialog.
 */
package com.cybemex.geofencing.smart.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.DeviceTradeInConditions;
import com.cybemex.geofencing.smart.activity.fragment.DeviceTradeInNotMyDevice;
import com.cybemex.geofencing.smart.activity.fragment.DeviceTradeInRequestASpecialist;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.Card;
import com.cybemex.geofencing.smart.model.Config;
import com.cybemex.geofencing.smart.model.CustomerDeviceInfo;
import com.cybemex.geofencing.smart.model.Customerinfo;
import com.cybemex.geofencing.smart.model.OnEntry;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.TradeInQuestions;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse;
import com.cybemex.geofencing.smart.utils.Utils;

import unnamed.AnalyticsEventType;
import unnamed.AnalyticsTracker;
import unnamed.TradeinMyDeviceClickListener;
import unnamed.TradeinNotMyDeviceClickListener;
import unnamed.TradeinToolbarAnimListener;

/**
 * An activity representing a trade in your phone screen.
 */
public class SmartDeviceTradeinActivity extends BaseActivity implements IServerResponse {
	private static String TAG = "SmartDeviceTradeinActivity";

	/**
	 * Report labels used both as the counter record key and as the analytics event name; the
	 * static getters let listeners outside this class use the same strings.
	 */
	private static String REPORT_MYDEVICE = "MyDevice";
	private static String REPORT_NOTMYDEVICE = "NotMyDevice";
	/**
	 * Card id from the launching intent, or 0 when the extra is absent; it selects the card and is
	 * also given to the conditions fragment.
	 */
	private int mCardId;

    public static String getReportMyDevice() {
        return REPORT_MYDEVICE;
    }

    public static String getReportNotMyDevice() {
        return REPORT_NOTMYDEVICE;
    }

    /**
     * Static entry point that lets code holding the activity, such as a click listener, run the
     * private not-my-device path.
     */
    public static void showNotMyDeviceScreen(SmartDeviceTradeinActivity activity, View view) {
        activity.CreateNotMyDeviceScreen(view);
    }

    /**
     * @brief called when the activity is first created
     */
    @TargetApi(14)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBarIcon(R.drawable.ic_nav_collapse);
		Intent intent = getIntent();
		mCardId = intent.getIntExtra("cardId", 0);

		// Views are filled before the toolbar animation starts, and this call may already have
		// replaced the fragment container.
		initDeviceTradeInView();

		if (toolbar != null) {
			// With a "params" bundle the toolbar is first moved to its "bottom" offset, so it
			// slides up from there; a bundle without that key gives 0, and with no bundle the
			// slide starts from the toolbar's current position.
			Bundle params = getIntent().getBundleExtra("params");
			  if(params != null){
				  int bottom = params.getInt("bottom");
				  toolbar.setY(bottom);
			  }

			// Slides the toolbar to y = 0 over 800 ms, reporting animation events to the trade-in
			// listener.
			toolbar.animate().y(0).setDuration(800).setListener(new TradeinToolbarAnimListener(this)).start();

			// The title starts fully transparent and fades in over 1200 ms, so it is still fading
			// after the 800 ms slide ends.
			toolbar.findViewById(R.id.toolBarTitle).setAlpha(0);
			setActionBarTitle(R.string.tradein_title);
			toolbar.findViewById(R.id.toolBarTitle).animate().alpha(1).setDuration(1200);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}


	/**
	 * @brief this is called when activity is first created, to initiate views
	 */
	private void initDeviceTradeInView() {

		// The OnEntry response must already be cached and hold a card for mCardId, because the
		// result is used without a null check.
		final Card card = SMARTResponse.INSTANCE.getResponse(OnEntry.class).getResponse().getCardByID(mCardId);
		ImageView deviceImage = (ImageView)findViewById(R.id.device_img);
		// The image is loaded only when the card has one; otherwise the layout's own image stays.
		if(card.getImage() != null) {
			Utils.loadImage(deviceImage, card.getImage());
		}

        TextView line1Tv = (TextView)findViewById(R.id.tradeinline1);
        TextView line2Tv = (TextView)findViewById(R.id.tradeinline2);
        TextView line3Tv = (TextView)findViewById(R.id.tradeinline3);
        TextView line4Tv = (TextView)findViewById(R.id.tradeinline4);


		/*Check with Customer Info*/
		boolean hasDeviceInfo= false;
		// A missing customer record, or device info that is null or empty, leaves hasDeviceInfo
		// false.
		Customerinfo c = SMARTResponse.INSTANCE.getOnEntryCustomerInfo();
        if (c != null){
            CustomerDeviceInfo customerdeviceinfo = c.getCustomerDeviceInfo();
            if(customerdeviceinfo != null && !customerdeviceinfo.isEmpty()){
                hasDeviceInfo = true;
                String make = customerdeviceinfo.getMake();
                String model = customerdeviceinfo.getModel();
                String memory = customerdeviceinfo.getMemory();
                String carrier = customerdeviceinfo.getCarrier();

                line1Tv.setText(make);
                line2Tv.setText(model);
                // Make and model are always set, but the memory and carrier lines are hidden when
                // their value is null or "" instead of showing a blank row.
                if(memory!=null && memory.length()>0) {
                    line3Tv.setText(memory);
                }
                else {
                    line3Tv.setVisibility(View.GONE);
                }

                if(carrier == null || carrier.length() == 0) {
                    line4Tv.setVisibility(View.GONE);
                }
                else {
                    line4Tv.setText(carrier);
                }

            }
        }

        Button btnMyDevice 		= (Button)findViewById(R.id.btnMyDevice);
        Button btnNotMyDevice 	= (Button)findViewById(R.id.btnNotMyDevice);

		// With no stored device there is nothing to confirm, so the not-my-device path runs at
		// once, using the root view for the analytics event.
		if(!hasDeviceInfo) {

            View view = btnNotMyDevice.getRootView();
            CreateNotMyDeviceScreen(view);
		}
		// Both listeners are set in every case, including after the automatic not-my-device
		// switch.
		btnMyDevice.setOnClickListener(new TradeinMyDeviceClickListener(this));
		btnNotMyDevice.setOnClickListener(new TradeinNotMyDeviceClickListener(this));
	}

    private void CreateNotMyDeviceScreen(View view) {

        // A counter row is inserted on each run of this path, whether from a click or from the
        // automatic case above.
        GeofenceDB.getInstance(getApplicationContext()).insertCounterRecord(REPORT_NOTMYDEVICE);

        AnalyticsTracker.getInstance().trackEvent(view,
                null,
                REPORT_NOTMYDEVICE,
                AnalyticsEventType.OTHER,
                "SmartApp",
                false);

        // prep for not my device path
        Config oeConfig = SMARTResponse.INSTANCE.getOnEntryConfig();

        // A non-empty carrier list in the entry config selects the not-my-device fragment; a null
        // config, null list or empty list selects the request-a-specialist fragment.
        if ( oeConfig != null
                && oeConfig.getCarrierList() != null
                && oeConfig.getCarrierList().size() > 0) {

            SMARTAbstractFragment.replaceFragmentStatic(R.id.fragment_container, new DeviceTradeInNotMyDevice(), "DeviceTradeInNotMyDevice", this, "@##@");

        } else {
            SMARTAbstractFragment.replaceFragmentStatic(R.id.fragment_container, new DeviceTradeInRequestASpecialist(), "DeviceTradeInRequestASpecialist",this,"@##@");
        }
    }


    @Override
	public void onServerResponse(String serverResponse, boolean isSuccess, String tag) {

		if(isSuccess) {
			// The raw response is cached in SMARTResponse before the conditions fragment for the
			// same card replaces the container.
			SMARTResponse.INSTANCE.putResponse(6, serverResponse);
			DeviceTradeInConditions tradeInConditions = new DeviceTradeInConditions(mCardId);
			SMARTAbstractFragment.replaceFragmentStatic(R.id.fragment_container, tradeInConditions, "DeviceTradeInConditions",this);
		}
		else {
			// The failure body is parsed as an Error; when parsing gives null or no response
			// section, the generic server error text is shown instead.
			com.cybemex.geofencing.smart.model.Error error = Utils.load(serverResponse,com.cybemex.geofencing.smart.model.Error.class);
			if(error != null && error.getResponse() != null) {
				showGeoFencingDialog(0,getResources().getString(R.string.error_title),error.getResponse().getStatusmessage(),null);
			}
			else {
				showGeoFencingDialog(0,getResources().getString(R.string.error_title),getResources().getString(R.string.server_error),null);
			}
		}

	}

	/**
	 * A cancelled request leaves the screen unchanged.
	 */
	@Override
	public void onServerCancel() {

	}

	/**
	 * Copies the content of the cached trade-in questions response onto the cached card for
	 * mCardId; both cached responses must be present.
	 */
	private void copytoMcard() {
		TradeInQuestions tradeInQuestions = SMARTResponse.INSTANCE.getResponse(TradeInQuestions.class);
		final Card card = SMARTResponse.INSTANCE.getResponse(OnEntry.class).getResponse().getCardByID(mCardId);
		card.setContent(tradeInQuestions.getResponse().getContent());
	}

	@Override
	public void finish() {
		super.finish();
		// The right-slide transition is set right after finishing so the screen leaves to the
		// right.
		overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
	}

	@Override
	protected int getLayoutResource() {
		// BaseActivity inflates this layout as the content view.
		return R.layout.fragment_tradein_verify;
	}

	/**
     * @brief called when the action activity exits
     */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode,resultCode,data);
	}

	@Override
	protected String getAnalyticsName() {
		return "DeviceRecyclingVerifyDeviceScreen";
	}

    @Override
	public void onActionModeFinished(ActionMode mode) {
		super.onActionModeFinished(mode);
	}


}
