/*
 * Runs as a wearable listener service that keeps a Wearable API client connected for as long as
 * the service lives. For each message received on the "/weardevice" path, it turns the payload
 * bytes into a string and saves them as wear-device info in StoreSharedPref. Data-layer changes
 * are received but ignored.
 */
package com.cybemex.mobilefirst.inStore;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

import unnamed.Logger6;

public class InstoreMobileListenerService extends WearableListenerService
{
private static final String TAG = "InstoreMobileListenerService";
    private GoogleApiClient mGoogleApiClient;
    /**
     * Left empty on purpose, so data item changes from the wearable have no effect.
     */
    @Override
public void onDataChanged(DataEventBuffer dataEvents)
{

}
@Override
public void onMessageReceived(MessageEvent messageEvent)
        {
        Logger6.d(TAG, "onMessageReceived: " + messageEvent);
super.onMessageReceived(messageEvent);


        // Messages on any other path are only logged and passed to the superclass.
        if (("/weardevice").equals(messageEvent.getPath())) {
        // Decodes the bytes with the platform default charset, which is UTF-8 on Android.
        String temp = new String(messageEvent.getData());
        StoreSharedPref.saveWearDeviceInfo(getApplicationContext(), temp);
        }
}

    @Override
    public void onCreate() {
        super.onCreate();
        // Built here and released in onDestroy, so the client's life matches the service's.
        mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(Wearable.API).build();
        mGoogleApiClient.connect();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGoogleApiClient.disconnect();
    }
}
