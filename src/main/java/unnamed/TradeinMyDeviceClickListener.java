/*
 * Handles a tap by recording it twice, as a counter row in the local database and as an analytics
 * event under the same report name, then sending one request of type REQUEST_GET_ERC_Q_A to the
 * server. The request is built from the shared SMARTResponse state, and getStoreInfo is used
 * without a check, so the store info must already be loaded when the button is tapped.
 */
package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.SmartDeviceTradeinActivity;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.CustomerDeviceInfo;
import com.cybemex.geofencing.smart.model.Customerinfo;
import com.cybemex.geofencing.smart.model.Request;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.DeviceUtil;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.google.gson.Gson;

/**
 * "My device" button of the trade-in screen: counts the choice and asks the server for the
 * trade-in questions of this phone (its make, model and carrier as the account knows them); the
 * trade-in screen shows them when they arrive.
 */
public class TradeinMyDeviceClickListener implements View.OnClickListener {

    private final SmartDeviceTradeinActivity activity;

    public TradeinMyDeviceClickListener(SmartDeviceTradeinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GeofenceDB.getInstance(activity.getApplicationContext())
                .insertCounterRecord(SmartDeviceTradeinActivity.getReportMyDevice());
        AnalyticsTracker.getInstance().trackEvent(view, null,
                SmartDeviceTradeinActivity.getReportMyDevice(), AnalyticsEventType.OTHER,
                "SmartApp", false);

        SMARTRequest smartRequest = SMARTRequest.getNewInstance(SMARTRequest.REQUEST_GET_ERC_Q_A, activity);
        Request request = smartRequest.getRequest();
        request.setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
        request.setDeviceID(DeviceUtil.getDeviceID(activity));
        // Carrier, make and model are filled only when the entry customer and its device info both
        // exist; otherwise the request goes out without them.
        Customerinfo customer = SMARTResponse.INSTANCE.getOnEntryCustomerInfo();
        if (customer != null && customer.getCustomerDeviceInfo() != null) {
            CustomerDeviceInfo deviceInfo = customer.getCustomerDeviceInfo();
            request.setCarrier(deviceInfo.getCarrier());
            request.setMake(deviceInfo.getMake());
            request.setModel_name(deviceInfo.getModel());
        }
        ServerRequest serverRequest = new ServerRequest(activity.getSupportFragmentManager(), activity);
        // Marked not cancellable before execute; the body is the whole SMARTRequest, request
        // fields included, serialized to JSON by Gson and sent to the URL stored in
        // SmartSharedPref.
        serverRequest.setCancellable(false);
        serverRequest.execute(SmartSharedPref.getServerURL(activity), new Gson().toJson(smartRequest));
    }
}
