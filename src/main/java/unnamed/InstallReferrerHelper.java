/*
 * Reads the install referrer from Google Play through a ReferrerConnection held by a single shared
 * instance. The constructor starts the connection only when the Play services availability check
 * returns 0, and the setup callback then sets a flag. getApiClient waits on that flag, fetches the
 * referrer if the client is ready, and ends the connection.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;

final class InstallReferrerHelper implements ReferrerCallback, DependencyProvider
{
    private static DependencyProvider instance;
    private final Context context;
    
    /**
     * Volatile, so the value written by the setup callback is seen by the thread polling in
     * getApiClient.
     */
    private volatile boolean setupFinished;
    private final ReferrerConnection referrerClient;
    
    /**
     * Creates the instance on the first call using that call's context; later calls ignore their
     * context argument.
     */
    public static DependencyProvider getInstance(final Context context) {
        if (InstallReferrerHelper.instance == null) {
            InstallReferrerHelper.instance = new InstallReferrerHelper(context);
        }
        return InstallReferrerHelper.instance;
    }
    
    private InstallReferrerHelper(final Context context) {
        this.setupFinished = false;
        this.context = context;
        this.referrerClient = ReferrerConnection.newBuilder(this.context).build();
        try {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context) == 0) {
                this.referrerClient.startConnection(this);
            }
            else {
                Log.w("ENG-InstallReferrerSvc", "Google Play Services is not available");
            }
        }
        catch (Exception ex) {
            Log.e("ENG-InstallReferrerSvc", "Error initializing InstallReferrerClient", (Throwable)ex);
        }
    }
    
    @Override
    public final ApiClient getApiClient() {
        ApiClient referrerDetails = null;
        // Wait up to five seconds for the setup callback
        for (int n = 0; !this.setupFinished && n < 5000; n += 100) {
            try {
                Thread.sleep(100L);
            }
            catch (Exception ex) {
                Log.e("ENG-InstallReferrerSvc", "Error waiting for install referrer service", (Throwable)ex);
            }
        }
        if (this.referrerClient == null || !this.referrerClient.isReady()) {
            Log.w("ENG-InstallReferrerSvc", "Install referrer client is unable to connect to Google Play");
        }
        else {
            try {
                referrerDetails = this.referrerClient.getInstallReferrer();
            }
            catch (Exception ex2) {
                Log.e("ENG-InstallReferrerSvc", "Error retrieving install referrer details", (Throwable)ex2);
            }
            this.referrerClient.endConnection();
        }
        return referrerDetails;
    }
    
    @Override
    public final void onInstallReferrerSetupFinished(final int n) {
        String s = "";
        if (n == 2) {
            s = "Install referrer API not supported";
        }
        else if (n == 1) {
            s = "Install referrer service not available";
        }
        else if (n == 3) {
            s = "Install referrer service not available. Developer error";
        }
        else if (n == 0) {
            s = "Install referrer service connected";
        }
        this.setupFinished = true;
        String.format("InstallReferrerClient setup finished. StatusCode=%s, Message=%s", n, s);
        if (n != 0) {
            Log.w("ENG-InstallReferrerSvc", s);
        }
    }
    
    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
