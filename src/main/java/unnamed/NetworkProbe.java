/*
 * Tracks whether a cellular network with internet capability is present and whether it really
 * reaches the internet. The constructor registers a network request whose callback stores the
 * delivered network, probes it on a background thread at most once per five hours, and clears it
 * when the network is lost. The constructor waits on the instance monitor until the callback
 * signals or five seconds pass. The static fields hold this shared state, which isNetworkAvailable
 * reads.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkProbe {

    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;
    private static volatile Network network;
    private static volatile boolean networkAvailable;
    private static volatile long lastCheckTime;
    private static final Object mLock = new Object();
    private static NetworkProbe instance;

    /**
     * The first call runs the constructor while holding mLock, so it can block for up to five
     * seconds and other first callers wait with it.
     */
    public static NetworkProbe getInstance(Context context) {
        synchronized (mLock) {
            if (instance == null) {
                instance = new NetworkProbe(context);
            }
            return instance;
        }
    }

    @TargetApi(21)
    protected NetworkProbe(Context context) {
        // Starts true, so before any probe finishes the result depends only on whether a network
        // has been delivered.
        networkAvailable = true;

        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(final Network networkv) {
                network = networkv;

                // 5*60*60*1000 is 18,000,000 ms, or five hours. Because lastCheckTime starts at 0,
                // the first onAvailable always probes.
                if (System.currentTimeMillis() - lastCheckTime > 5*60*60*1000) {
                    Thread thread = new Thread() {
                        public void run() {
                            // The probe returns false on a 204 answer, so the negation makes
                            // networkAvailable true only after a 204. A failed probe leaves
                            // lastCheckTime unchanged, so the next onAvailable probes again.
                            networkAvailable = !checkInternetAccess(networkv);
                            if  (networkAvailable) {
                                lastCheckTime = System.currentTimeMillis();
                            }

                            // Wakes the constructor's wait on the same monitor.
                            synchronized (NetworkProbe.this) {
                                NetworkProbe.this.notifyAll();
                            }
                        }
                    };
                    thread.start();
                } else {
                    synchronized (NetworkProbe.this) {
                        NetworkProbe.this.notifyAll();
                    }
                }
            }

            @Override
            public void onLost(Network networkv) {
                network = null;
            }
        };

        NetworkRequest networkRequest = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();

        connectivityManager.requestNetwork(networkRequest, networkCallback);

        synchronized (this) {
            try {
                // Returns after a notify or after 5000 ms, whichever comes first.
                wait(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Probes the given network; returns true when the probe URL does not
     * answer with 204 or on an I/O error, false when it does.
     */
    public static boolean checkInternetAccess(Network network) {
        HttpURLConnection urlc = null;
        try {
            URL url = new URL("http://clients3.google.com/generate_204");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                urlc = (HttpURLConnection) network.openConnection(url);
            }
            urlc.setInstanceFollowRedirects(false);
            urlc.setConnectTimeout(10000);
            urlc.setReadTimeout(10000);
            urlc.setUseCaches(false);
            urlc.getInputStream();
            int code = urlc.getResponseCode();
            // A 204 gives false; any other code, such as 200, gives true.
            return code != 204;
        } catch (IOException e) {
        } finally {
            if (urlc != null)
                urlc.disconnect();
        }

        return true;
    }

    /**
     * Both a delivered network and a passing probe are needed.
     */
    public static boolean isNetworkAvailable() {
        return network != null && networkAvailable;
    }
}
