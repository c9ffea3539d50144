// Stand-in for com.google.android.gms.location.FusedLocationProviderApi (Play services location): only the
// members this app calls.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {
    Location getLastLocation(GoogleApiClient client);

    /**
     * Returns nothing here, whereas in Play services both requestLocationUpdates overloads and
     * removeLocationUpdates return a PendingResult<Status>.
     */
    void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener);

    void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener, Looper looper);

    void removeLocationUpdates(GoogleApiClient client, LocationListener listener);
}
