/*
 * A React Native module, inheriting MFReactModule's injection, that opens an address in a maps app
 * and reports whether location providers are on. openInMaps launches a geo intent aimed at a fixed
 * maps activity, and locationServicesEnabled answers through a promise.
 */
package com.cybemex.mobilefirst.reactnative;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.Toast;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

public class MVMReactNativeSmartStoreBridge extends MFReactModule {

    public MVMReactNativeSmartStoreBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "MVMReactNativeSmartStoreBridge";
    }

    @ReactMethod
    public void openInMaps(final String address) {
        // geo:0,0 with a q parameter asks for a search on the encoded address rather than a fixed
        // coordinate.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(address));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        try {
            // When nothing resolves, the method returns without a toast; the toast appears only if
            // starting the resolved activity still throws.
            if (mapIntent.resolveActivity(getReactApplicationContext().getPackageManager()) != null) {
                getReactApplicationContext().startActivity(mapIntent);
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getReactApplicationContext(), "No Maps application found. Please ensure Maps application installed.", Toast.LENGTH_LONG).show();
        }
    }

    @ReactMethod
    public void locationServicesEnabled(Promise promise) {
        LocationManager lm = (LocationManager) getReactApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (IllegalArgumentException | SecurityException ex) {
            //do nothing...
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (IllegalArgumentException | SecurityException ex) {
            //do nothing...
        }

        // Both providers must be on. A provider whose check threw counts as off, so one disabled
        // or unreadable provider yields false.
        final boolean locationServicesEnabled = gps_enabled && network_enabled;

        WritableMap map = Arguments.createMap();
        // Resolved as the string true or false inside a one-element array, for example
        // [{locationServicesEnabled: "false"}].
        map.putString("locationServicesEnabled", locationServicesEnabled + "");

        WritableArray result = Arguments.createArray();
        result.pushMap(map);

        promise.resolve(result);
    }
}
