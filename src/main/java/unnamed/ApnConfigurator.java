package unnamed;

import android.content.Context;

/**
 * Static front for the APN routing helper (ApnUtils) as the in-store, self-diagnostic, legacy and
 * wear code call it: they set the network type to route on and the host to route to, then start,
 * check or refresh the route. The network type, APN type, mode and state are kept for the callers;
 * the routing itself is ApnUtils'.
 */
public class ApnConfigurator {

    private static int networkType = 5;
    private static int apnType = 5;
    private static int apnMode;
    private static int apnState;

    public static void setNetworkType(int type) {
        networkType = type;
    }

    public static void setRoutingTable(int type) {
        setNetworkType(type);
    }

    public static void setRouteType(int type) {
        setNetworkType(type);
    }

    public static int getNetworkType() {
        return networkType;
    }

    public static void setApnType(int type) {
        apnType = type;
    }

    public static void setApnMode(int mode) {
        apnMode = mode;
    }

    public static void setApnState(int state) {
        apnState = state;
    }

    public static void setHost(String host) {
        ApnUtils.setRouteHost(host);
    }

    public static void setRoutingHostname(String host) {
        setHost(host);
    }

    public static void setRoutingHost(String host) {
        setHost(host);
    }

    /** Starts the route to the host set before; true when traffic can go out. */
    public static boolean startApn(Context context) {
        return ApnUtils.startApn(context);
    }

    public static boolean isApnReady(Context context) {
        return startApn(context);
    }

    public static boolean startRouting(Context context) {
        return startApn(context);
    }

    public static void refresh(Context context) {
        refreshRouting(context, false);
    }

    public static void refreshRouting(Context context, boolean isClosePdpRequired) {
        ApnUtils.refreshApn(context, isClosePdpRequired);
    }
}
