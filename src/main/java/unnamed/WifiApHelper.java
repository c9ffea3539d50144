package unnamed;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;

public class WifiApHelper {

    private final WifiManager wifiManager;
    private Context context;

    /**
     * Order matters: getWifiApState indexes these constants by the platform's int state, so they
     * must not be reordered.
     */
    public enum WifiApState {
        WIFI_AP_STATE_DISABLING,
        WIFI_AP_STATE_DISABLED,
        WIFI_AP_STATE_ENABLING,
        WIFI_AP_STATE_ENABLED,
        WIFI_AP_STATE_FAILED
    }

    public WifiApHelper(Context context) {
        this.context = context;
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * @return the current {@link WifiApState}, or
     * {@link WifiApState#WIFI_AP_STATE_FAILED} if it cannot be read.
     */
    public WifiApState getWifiApState() {
        try {
            // Initialize Properties { Method, State }..
            WifiApState wifiState;
            // Looked up by reflection because getWifiApState is not part of the public WifiManager
            // API.
            Method myGetWifiState = wifiManager
                    .getClass().getMethod("getWifiApState");

            // Invoke.. There is a returned int one ( use intValue() )..
            int tmp = (Integer) myGetWifiState.invoke(wifiManager);

            // Takes a fix upon return enums..
            if (tmp >= 10) {
                // Values of 10 and above are brought into the 0..4 range. For example, 13 becomes
                // 3, WIFI_AP_STATE_ENABLED.
                tmp = tmp - 10;
            }

            // An index past the last constant throws and is caught below, giving
            // WIFI_AP_STATE_FAILED.
            wifiState = WifiApState.class.getEnumConstants()[tmp];
            return wifiState;
        } catch (Exception e) {

            DiagLog.logError(getClass().toString(), e + "");

            return WifiApState.WIFI_AP_STATE_FAILED;
        }
    }

    /**
     * @return true if the state is {@link WifiApState#WIFI_AP_STATE_ENABLED}.
     */
    public boolean isWifiApEnabled() {
        return getWifiApState() == WifiApState.WIFI_AP_STATE_ENABLED ? true
                : false;
    }

    /**
     * @return {@link WifiConfiguration} : SSID and Password details, or null on error.
     */
    public WifiConfiguration getWifiApConfiguration()
    {
        WifiConfiguration myConfig = null;
        try
        {
            // Reflection as above; any failure, including a missing method, returns null.
            Method getConfigMethod = wifiManager.getClass().getMethod(
                    "getWifiApConfiguration");
            myConfig = (WifiConfiguration) getConfigMethod.invoke(wifiManager);
        } catch (Exception e)
        {

            DiagLog.logError(getClass().toString(), e + "");

        }
        return myConfig;
    }

    /**
     * Get a list of devices found in "/proc/net/arp", checking
     * is_reachable with a timeout of 300 ms
     */

    public void fetchArpClients(boolean onlyReachables, final BurstPhotoListener listener)
    {
        int timeout = 300;
        fetchArpClientsWithTimeout(onlyReachables, timeout, listener);
    }

    /**
     * Get a list of devices found in "/proc/net/arp" and report it on the main thread
     *
     * @param onlyReachables whether to skip devices with is_reachable = false
     * @param timeout the timeout of checking is_reachable
     */

    public void fetchArpClientsWithTimeout(final boolean onlyReachables, final int timeout, final BurstPhotoListener listener)
    {
        Runnable r = new Runnable()
        {
            public void run()
            {
                final ArrayList<ArpClient> al = new ArrayList<ArpClient>();
                BufferedReader br = null;
                try
                {
                    br = new BufferedReader(new FileReader("/proc/net/arp"));
                    String line;

                    while ((line = br.readLine()) != null)
                    {
                        DiagLog.logError("dev_user", "client details: " + line);
                        // Columns are split on runs of spaces: 0 is the IP address, 3 the hardware
                        // address and 5 the device. The header row has no MAC-shaped fourth
                        // column, so the pattern skips it.
                        String[] s = line.split(" +");
                        if (s != null && s.length >= 4)
                        {
                            String mac = s[3];
                            if (mac.matches("..:..:..:..:..:.."))
                            {
                                // Each matching row blocks for up to timeout ms, so the scan time
                                // grows with the table. For example, five rows at 300 ms can take
                                // 1.5 s.
                                boolean isReachable = InetAddress.getByName(
                                        s[0]).isReachable(timeout);
                                if (!onlyReachables || isReachable)
                                    al.add(new ArpClient(s[0], mac, s[5],
                                            isReachable));
                            }
                        }
                    }
                } catch (Exception e)
                {
                    // Any exception ends the scan, but the rows collected so far are still
                    // delivered.
                    DiagLog.logError(getClass().toString(), e.toString());
                } finally
                {
                    try {
                        if (br != null)
                            br.close();
                    } catch (Exception e) {
                        DiagLog.logError(getClass().toString(), e.getMessage());
                    }
                }

                // The listener is called once per fetch, on the main looper, even after a failure;
                // it must be non-null.
                Handler handler = new Handler(WifiApHelper.this.context
                        .getMainLooper());

                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // ui code here..
                        listener.onBurstPhotosFound(al);
                    }
                });
            }
        };
        new Thread(r).start();
    }
}
