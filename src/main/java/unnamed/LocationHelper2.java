/*
 * Reads the device's location state. Two methods check every enabled provider's cached fix and
 * keep the one with the smallest accuracy radius; one returns it as a LatLng and the other as the
 * Location itself. A third method reports whether location services are switched on. No method
 * requests a new fix, so results are null when no provider has a cached location or when neither
 * fine nor coarse permission is granted.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.model.LatLng;
import com.cybemex.mobilefirst.inStore.StoreUtil;

public final class LocationHelper2 {

    public static LatLng getLastKnownLatLng(Context context) {
        LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Either fine or coarse permission is enough; only when both are missing does it return
        // null before any provider is read.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Location mLoc = null;
        // getProviders(true) limits the scan to enabled providers, so disabled ones are skipped
        // even if they hold a fix.
        for (String provider : mLocationManager.getProviders(true)) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location == null) {
                continue;
            }
            // Keep the most accurate last known location
            if (mLoc == null || location.getAccuracy() < mLoc.getAccuracy()) {
                // A smaller getAccuracy means a tighter radius: a 12 m fix replaces a 40 m one,
                // and on a tie the earlier provider stays.
                mLoc = location;
            }
        }
        if (mLoc != null) {
            return new LatLng(mLoc.getLatitude(), mLoc.getLongitude());
        } else {
            return null;
        }
    }

    public static Location getLastKnownLocation(Context context) {
        LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Location mLoc = null;
        for (String provider : mLocationManager.getProviders(true)) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location == null) {
                continue;
            }
            // Keep the most accurate last known location
            if (mLoc == null || location.getAccuracy() < mLoc.getAccuracy()) {
                mLoc = location;
            }
        }
        // Same selection as getLastKnownLatLng, but the whole Location is returned, so callers
        // keep its time and provider.
        if (mLoc != null) {
            return mLoc;
        } else {
            return null;
        }
    }

    public static boolean isLocationEnabled(Context context) {
        // Without fine permission this reports false even when location is on; coarse permission
        // alone is not enough here.
        if (StoreUtil.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Starting at 0 means a missing LOCATION_MODE setting counts as disabled.
                int locationMode = 0;
                try {
                    locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
                return locationMode != 0;
            } else {
                // Before KitKat, a non-empty list of allowed providers means location is on.
                String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
                return !TextUtils.isEmpty(locationProviders);
            }
        }
        return false;
    }
}
