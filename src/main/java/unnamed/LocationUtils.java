package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.model.LatLng;

public final class LocationUtils {
   /**
    * Returns null when neither location permission is granted or no enabled provider has a fix.
    */
   public static LatLng getLastKnownLatLng(Context context) {
      Location best = getLastKnownLocation(context);
      return best != null?new LatLng(best.getLatitude(), best.getLongitude()):null;
   }

   /**
    * The most accurate last known location of the enabled providers; null when neither location
    * permission is granted or no enabled provider has a fix.
    */
   public static Location getLastKnownLocation(Context context) {
      LocationManager locationManager = (LocationManager)context.getSystemService("location");
      // Either the fine or the coarse permission is enough.
      if(ActivityCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
         return null;
      }

      // Pick the most accurate last known location among the enabled providers.
      Location best = null;
      for(String provider : locationManager.getProviders(true)) {
         Location location = locationManager.getLastKnownLocation(provider);
         // getAccuracy is a radius in metres, so the smaller value wins. On a tie, the earlier
         // provider is kept.
         if(location != null && (best == null || location.getAccuracy() < best.getAccuracy())) {
            best = location;
         }
      }

      return best;
   }
}
