/*
 * Supplies the device location for a client parameter request, preferring the last known fix and
 * falling back to a live LocationTracker when that fix is missing, stale or too coarse. Tracker
 * callbacks bridge into the suspending call through the locationDeferred field. The first callback
 * to complete it decides the result, and the tracker is stopped once the wait ends. The outcome is
 * placed as a nested map under the model's type key.
 */
package unnamed

import android.location.Location
import com.google.android.gms.common.ConnectionResult
import com.cybemex.hss.myverizon.atomic.ClientParameter
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.inStore.service.LocationTracker
import kotlinx.coroutines.CompletableDeferred

class LocationParameter(model: ClientParameterModel) : ClientParameter(model) {
    /**
     * Created only on the tracking path; it stays null when the cached fix is used.
     */
    private var mCurrentLocationTracker: LocationTracker? = null

    @Volatile
    private var locationDeferred: CompletableDeferred<Location?> = CompletableDeferred()

    companion object {
        const val TAG = "LocationClientParamater"
        const val LOCATION_ACCURACY = "accuracy"
        const val DEFAULT_ACCURACY = 100
        // Age limit in milliseconds: 360000 ms is six minutes.
        const val SIX_MINUTES = 360000
    }

    override suspend fun getClientParameters(requestParams: HashMap<String, Any>): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        var location = LocationUtils.getLastKnownLocation(MobileFirstApplication.getAppContext())

        // Only start tracking when the last known location is missing, too old or not accurate enough
        if (location == null || !isLocationValid(location)) {
            mCurrentLocationTracker = LocationTracker()
            // The tracker's time limit is the model timeout minus 10, so the model must be
            // non-null here.
            mCurrentLocationTracker?.setup(
                MobileFirstApplication.getAppContext(),
                TAG, 1, model!!.timeout.toLong() - 10,
                0
            )

            mCurrentLocationTracker?.locate(object : LocationTracker.TrackLocationStatusListener {
                override fun onLocationTrackingStarted() {
                    Logger6.debug(TAG, "onLocationTrackingStarted")
                }

                override fun onLocationTrackingFailed(connectionResult: ConnectionResult?) {
                    Logger6.debug(TAG, "onLocationTrackingFailed")
                    locationDeferred.complete(null) // No valid location
                }

                override fun onLocationReceived(location: Location?, action: String?) {
                    Logger6.debug(TAG, "onLocationReceived")
                    locationDeferred.complete(location) // Pass the received location
                }

                override fun onLocationTrackingTimeout() {
                    Logger6.debug(TAG, "onLocationTrackingTimeout")
                    locationDeferred.complete(null) // No valid location
                }

                override fun onLocationPermissionNotGranted() {
                    Logger6.debug(TAG, "onLocationPermissionNotGranted")
                    locationDeferred.complete(null) // No valid location
                }
            })

            // The finally block stops the tracker even when the await is cancelled.
            location = try {
                locationDeferred.await()
            } finally {
                mCurrentLocationTracker?.stop()
            }
        } else {
            Logger6.debug(TAG, "fetching existing location")
            buildLocationMap(location)
        }

        mCurrentLocationTracker?.stop()
        // A null location, whether from failure, timeout or missing permission, still yields an
        // entry built by buildLocationMap.
        hashMap[model!!.type!!] = buildLocationMap(location)
        return hashMap
    }


    /**
     * A fix is valid only when it is younger than six minutes and its accuracy is at most the
     * desired value; for example, a fix 300000 ms old with accuracy 50 passes the default limit of
     * 100.
     */
    fun isLocationValid(loc: Location): Boolean {
        val desiredLocationAge = System.currentTimeMillis() - loc.time
        val isLocationNew: Boolean = desiredLocationAge < SIX_MINUTES
        // The accuracy input parameter is used only if it is an Int; any other type, such as a
        // Double, falls back to 100.
        val desiredAccuracy =
            (model?.inputParameters?.get(LOCATION_ACCURACY) as? Int) ?: DEFAULT_ACCURACY
        Logger6.debug(TAG, "desired  accuracy")
        if (loc.accuracy <= desiredAccuracy && isLocationNew) {
            Logger6.debug(TAG, "isValid true")
            return true
        }
        Logger6.debug(TAG, "isValid false")

        return false
    }

    fun buildLocationMap(location: Location?): HashMap<String, Any> {
        Logger6.debug(TAG, "returnMapFromLocation")
        val locationMap = HashMap<String, Any>()
        if (location != null) {
            locationMap["latitude"] = location.latitude
            locationMap["longitude"] = location.longitude
            locationMap["accuracy"] = location.accuracy
            locationMap["timestamp"] = location.time
        } else {
            // Without a location the map carries only these two markers, whatever caused the
            // missing fix.
            locationMap["usagePermission"] = "denied"
            locationMap["accuracyPermission"] = "reduced"
        }
        return locationMap
    }
}
