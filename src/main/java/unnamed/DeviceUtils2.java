package unnamed;

import android.content.Context;

import java.util.UUID;

/**
 * Device helpers of the content transfer screens.
 */
public final class DeviceUtils2 {

    /** Package of the stand-alone content transfer app; this app otherwise hosts the screens. */
    private static final String STANDALONE_PACKAGE = "com.pelvatix.contenttransfer_standalone";

    private DeviceUtils2() {
    }

    /**
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the permission.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /**
     * A new random id for one transfer session.
     */
    public static String getDeviceId() {
        return UUID.randomUUID().toString();
    }

    /**
     * True when the screens run in the stand-alone content transfer app rather than inside this
     * app; false while GlobalState has no context yet.
     */
    public static boolean isStandalone() {
        Context context = GlobalState.getInstance().getContext();
        return context != null && STANDALONE_PACKAGE.equals(context.getPackageName());
    }
}
