/*
 * Obtains one device location on a background thread and hands it to a LocationCallback2. execute
 * starts FusedLocationTask, which checks permission, connects a GoogleApiClient for the fused
 * location provider and blocks on syncObj until onConnected or onLocationChanged fills
 * locationDto, onConnectionFailed wakes it, or one minute passes. If that setup throws a
 * NullPointerException, it falls back to LocationManager: a recent last-known GPS or network fix,
 * otherwise single GPS and network requests delivered to LegacyLocationListener. Every listener
 * writes into the shared locationDto under syncObj and notifies it, and requests are delivered on
 * the looper of the HandlerThread created in run.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.speedtest.dto.LocationDTO;

public class LocationFetcher
    implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
    LocationListener {

  /* Location */
  private android.location.LocationManager locationManager;
  private FusedLocationProviderApi fusedLocationApi;
  GoogleApiClient mGoogleApiClient;
  LocationRequest locationRequest;
  private LegacyLocationListener legacyListener;
  /**
   * The provider flags are read once in run and decide which LocationManager requests the fallback
   * makes.
   */
  private boolean isGPSProviderEnabled = false;
  private boolean isNetworkProviderEnabled = false;
  private Context context;
  /**
   * Created fresh at the start of each run; every listener fills this same object in place, so the
   * callback receives whatever fields were set last, or an empty object if nothing arrived.
   */
  LocationDTO locationDto;
  /**
   * Monitor the fetch thread waits on and the listeners notify; it is created in run, so no
   * listener or fallback method can work before run has reached that point.
   */
  private Object syncObj;
  /**
   * Looper of the HandlerThread started in run; requests pass it so their callbacks run on that
   * thread while the fetch thread sits blocked in wait.
   */
  private Looper handlerLooper;
  LocationCallback2 callback;

  public LocationFetcher(Context ctx, LocationCallback2 cb) {
    this.context = ctx;
    this.callback = cb;
  }

  /**
   * Runs the task on a new thread because it blocks in Object.wait for up to a minute per request;
   * this instance is passed in all three listener roles.
   */
  public void execute() {
    FusedLocationTask task =
        new FusedLocationTask(LocationFetcher.this, LocationFetcher.this, LocationFetcher.this);
    new Thread(task).start();
  }

  /**
   * Returns true when either fine or coarse location is granted; the result is false only when
   * both are denied.
   */
  private boolean hasLocationPermission() {

    boolean permissionNotGranted =
        (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED);
    LogHelper.logLongMessage("permission granted : " + !permissionNotGranted);
    return permissionNotGranted ? false : true;
  }

  /**
   * Fallback entry point, called only after the fused setup throws. legacyListener is created
   * first because the later single-update requests and removeUpdates use it. A GPS fix is accepted
   * when under 30000 ms old with accuracy below 100 m: one 20 s old at 50 m is used, while one 45
   * s old or at 120 m passes the decision on to the network provider.
   */
  private void requestLastKnownLocation() {
    Location lastknownGPSLocation;
    legacyListener = new LegacyLocationListener();
    lastknownGPSLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    int ageKnownGPSInSeconds = 30 * 1000;
    double acceptableAccuracy = 100.0;
    if ((null != lastknownGPSLocation)
        && (System.currentTimeMillis() - lastknownGPSLocation.getTime() < ageKnownGPSInSeconds)
        && lastknownGPSLocation.getAccuracy() < acceptableAccuracy) {
      useGpsLastKnown(lastknownGPSLocation);
    } else {
      useNetworkLastKnown(lastknownGPSLocation);
    }
  }

  private void useNetworkLastKnown(Location lastknownGPSLocation) {
    Location lastknownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    int ageKnownInSeconds = 30 * 1000;
    double acceptableAccuracy = 100.0;
    if ((null != lastknownLocation)
        && (System.currentTimeMillis() - lastknownLocation.getTime() < ageKnownInSeconds)
        && lastknownLocation.getAccuracy() < acceptableAccuracy) {
      LogHelper.logLongMessage("Got a valid Last Known Location, GPS "
              + lastknownLocation.toString());
      locationDto.setLongitude(lastknownLocation.getLongitude());
      locationDto.setLatitude(lastknownLocation.getLatitude());
      locationDto.setAltitude(lastknownLocation.getAltitude());
      locationDto.setAccuracy(lastknownLocation.getAccuracy());
      locationDto.setTimestamp(lastknownLocation.getTime());
      locationDto.setType("lastknown");
      callback.onLocationResult(locationDto);
    } else {
      // With GPS enabled a GPS fix is requested first; removeUpdates then cancels that request in
      // case the wait timed out, and the network is tried only if legacyListener never set
      // delivered. Each request waits at most one minute, so this branch can block about two
      // minutes.
      if(isGPSProviderEnabled) {
        requestGpsLocation();

        LogHelper.logLongMessage("After requestLocationUsingGPSProvider");

        locationManager.removeUpdates(legacyListener);

        if (!legacyListener.delivered) {
          requestNetworkLocation();

          LogHelper.logLongMessage("After requestLocationUsingGPSProvider");
        }
      } else {
        requestNetworkLocation();
        LogHelper.logLongMessage("After requestLocationUsingNetworkProvider");
      }
      // The callback is made in both branches of this path, with locationDto holding a new fix or,
      // if the requests timed out or no provider was enabled, the empty object run created.
      synchronized (syncObj) {
        if (null != locationDto) {
          callback.onLocationResult(locationDto);
        } else {
          callback.onLocationResult(null);
        }
      }
    }
  }

  /**
   * Copies a last-known GPS fix already checked for age and accuracy and reports it at once,
   * tagged lastknown.
   */
  private void useGpsLastKnown(Location lastknownGPSLocation) {
    LogHelper.logLongMessage("Got a valid Last Known Location, GPS "
        + lastknownGPSLocation.toString());
    locationDto.setLongitude(lastknownGPSLocation.getLongitude());
    locationDto.setLatitude(lastknownGPSLocation.getLatitude());
    locationDto.setAltitude(lastknownGPSLocation.getAltitude());
    locationDto.setAccuracy(lastknownGPSLocation.getAccuracy());
    locationDto.setTimestamp(lastknownGPSLocation.getTime());
    locationDto.setType("lastknown");
    callback.onLocationResult(locationDto);
  }

  /**
   * requestSingleUpdate is issued while holding syncObj, so the listener, which must take the same
   * monitor, cannot notify before wait has released it; a fix therefore cannot be lost between
   * request and wait.
   */
  private void requestGpsLocation() {
    LogHelper.logLongMessage("requestLocationUsingGPSProvider");
    if (isGPSProviderEnabled) {
      // Wait until the listener reports a location, at most one minute
      synchronized (syncObj) {
        locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER,
            legacyListener, handlerLooper);
        try {
          syncObj.wait(60000);
        } catch (InterruptedException ex) {}
      }
    }
  }

  /**
   * Same locking pattern as requestGpsLocation for the network provider; when the provider is
   * disabled nothing is requested and the method returns at once.
   */
  private void requestNetworkLocation() {
      LogHelper.logLongMessage("requestLocationUsingNetworkProvider");
      if (isNetworkProviderEnabled) {
        // Wait until the listener reports a location, at most one minute
        synchronized (syncObj) {
          locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER,
              legacyListener, handlerLooper);
          try {
            syncObj.wait(60000);
          } catch (InterruptedException ex) {}
        }
      }
  }

  /**
   * Fused Location callbacks
   */
  @Override
  public void onLocationChanged(final Location location) {
    // Receives the fused updates requested in onConnected; it writes the fix tagged current and
    // wakes run's wait, after which run removes the updates and reports.
    LogHelper.logLongMessage("onLocationChanged");
    synchronized (syncObj) {
      locationDto.setLongitude(location.getLongitude());
      locationDto.setLatitude(location.getLatitude());
      locationDto.setAltitude(location.getAltitude());
      locationDto.setAccuracy(location.getAccuracy());
      locationDto.setTimestamp(location.getTime());
      locationDto.setType("current");
      LogHelper.logLongMessage(locationDto.toString());
      syncObj.notify();
    }
  }

  @Override
  public void onConnectionFailed(ConnectionResult result) {
    // Leaves locationDto as it is and only ends run's wait early.
    LogHelper.logLongMessage("onConnectionFailed");
    synchronized (syncObj) {
      syncObj.notify();
    }
  }

  @Override
  public void onConnected(Bundle connectionHint) {
    // The fused last location is accepted under the same 30000 ms and 100 m limits and wakes run
    // at once; otherwise updates are subscribed with locationRequest on handlerLooper, and the
    // wait continues until onLocationChanged or the one-minute timeout.
    LogHelper.logLongMessage("onConnected");
    Location lastFusedKnownLocation = fusedLocationApi.getLastLocation(mGoogleApiClient);
    int ageKnownInSeconds = 30 * 1000;
    double acceptableAccuracy = 100.0;
    if ((null != lastFusedKnownLocation)
        && (System.currentTimeMillis() - lastFusedKnownLocation.getTime() < ageKnownInSeconds)
        && lastFusedKnownLocation.getAccuracy() < acceptableAccuracy) {
      LogHelper.logLongMessage("Got a valid Last Known Fused Location, Fused");
      locationDto.setLongitude(lastFusedKnownLocation.getLongitude());
      locationDto.setLatitude(lastFusedKnownLocation.getLatitude());
      locationDto.setAltitude(lastFusedKnownLocation.getAltitude());
      locationDto.setAccuracy(lastFusedKnownLocation.getAccuracy());
      locationDto.setTimestamp(lastFusedKnownLocation.getTime());
      locationDto.setType("lastknown");
      LogHelper.logLongMessage(locationDto.toString());
      synchronized (syncObj) {
        syncObj.notify();
      }
    } else {
      LogHelper
          .logLongMessage("Did not get a valid Last Known Fused Location, request it now");
      fusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, LocationFetcher.this,
          handlerLooper);
    }
  }

  /**
   * A suspension does not notify syncObj, so run's wait then ends only by timeout or another
   * callback.
   */
  @Override
  public void onConnectionSuspended(int cause) {
    // nothing to do
  }

  /**
   * Carries the three listener roles given to the GoogleApiClient builder and to
   * removeLocationUpdates; every call of callback happens in run or in methods it calls.
   */
  public class FusedLocationTask implements Runnable {
    private GoogleApiClient.ConnectionCallbacks connectionCallbacks;
    private GoogleApiClient.OnConnectionFailedListener connectionFailedListener;
    private LocationListener locationListener;

    public FusedLocationTask(GoogleApiClient.ConnectionCallbacks connectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener connectionFailedListener,
        LocationListener locationListener) {

      this.connectionCallbacks = connectionCallbacks;
      this.connectionFailedListener = connectionFailedListener;
      this.locationListener = locationListener;
    }

    @Override
    public void run() {

      // A new DTO per run; without permission it is reported empty straight away and no request is
      // made.
      locationDto = new LocationDTO();
      if (!hasLocationPermission()) {
        callback.onLocationResult(locationDto);
      } else {
        locationManager =
            (android.location.LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        isGPSProviderEnabled =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkProviderEnabled =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // syncObj and handlerLooper must exist before any request or connect, since listeners lock
        // the first and are delivered on the second.
        syncObj = new Object();

        HandlerThread handlerThread = new HandlerThread(
            "RDDFusedLocationRequestServiceHandlerThread");
        
        handlerThread.start();
        handlerLooper= handlerThread.getLooper();
        // Now we are ready to connect.
        try {
          fusedLocationApi = LocationServices.FusedLocationApi;
          // connect is called while holding syncObj, so a callback that notifies at once blocks
          // until wait releases the monitor instead of notifying before anyone waits.
          synchronized (syncObj) {
            boolean fusedFailed = false;
            try {
              locationRequest = new LocationRequest();
              locationRequest.setInterval(30 * 1000);
              locationRequest.setFastestInterval(5 * 1000);
              locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
              mGoogleApiClient =
                  new GoogleApiClient.Builder(context)
                      .addApi(LocationServices.API)
                      .addConnectionCallbacks(connectionCallbacks)
                      .addOnConnectionFailedListener(connectionFailedListener)
                      .build();

              mGoogleApiClient.connect();

              // Wait until a callback reports a location or a failure, at most one minute
              syncObj.wait(60000);
            } catch (NullPointerException ex) {
              // The exception marks the fused path failed and is rethrown; the finally block still
              // tidies up, the report below is skipped, and the outer catch runs the
              // LocationManager fallback.
              LogHelper.logLongMessage("Exception: " + ex.getMessage());
              fusedFailed = true;
              throw ex;
            } catch (InterruptedException e) {
              LogHelper.logLongMessage("Exception: " + e.getMessage());
            } finally {
              try {
                try {
                  // If removal throws IllegalStateException it is only logged, so disconnect still
                  // runs.
                  fusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
                } catch (IllegalStateException e) {
                  LogHelper.logLongMessage("Exception: " + e.getMessage());
                }
                mGoogleApiClient.disconnect();
                // The LocationManager fallback still receives its updates on this looper.
                if (!fusedFailed) {
                  handlerLooper.quit();
                }
  
              } catch (NullPointerException ex) {
                LogHelper.logLongMessage("Exception: " + ex.getMessage());
              } catch(IllegalStateException e) {
                LogHelper.logLongMessage("Exception: " + e.getMessage());
              }
            }
            // Reached after the wait ends by notify, timeout or interrupt; the DTO is reported
            // whether or not a fix arrived.
            if (null != locationDto) {
              callback.onLocationResult(locationDto);
            }
          }
          
        } catch(NullPointerException ex) {
          // The looper is quit only after the fallback returns, because LegacyLocationListener
          // fixes are delivered on it.
          MobileFirstApplication.getLogHandler().e("SpeedTest", ex.getMessage());
          requestLastKnownLocation();
          handlerLooper.quit();
        }
      }
    }
  }

  /**
   * Receives LocationManager single updates in the fallback; delivered records that a fix arrived
   * so useNetworkLastKnown can skip the network request.
   */
  class LegacyLocationListener implements android.location.LocationListener {

    /**
     * Written on the looper thread and read by the fetch thread after its wait, hence volatile.
     */
    private volatile boolean delivered;

    private LegacyLocationListener() {}

    @Override
    public void onLocationChanged(final Location location) {
      LogHelper.logLongMessage("onLocationChanged");
      synchronized (syncObj) {
        locationDto.setLongitude(location.getLongitude());
        locationDto.setLatitude(location.getLatitude());
        locationDto.setAltitude(location.getAltitude());
        locationDto.setAccuracy(location.getAccuracy());
        locationDto.setTimestamp(location.getTime());
        locationDto.setType("current");
        LogHelper.logLongMessage(locationDto.toString());
        delivered = true;
        syncObj.notify();
      }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onProviderDisabled(String provider) {}
  }

  /**
   * Called from the fetch thread, not the main thread; the DTO is empty when permission is missing
   * or no fix arrived in time.
   */
  public interface LocationCallback2 {

    void onLocationResult(LocationDTO loc);
  }

}
