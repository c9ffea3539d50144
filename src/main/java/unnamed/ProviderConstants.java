package unnamed;

/**
 * Names the carrier sign-on client is known by: the system features of a device that can use it,
 * the content provider authorities it serves its tokens from, and the packages trusted to serve
 * them.
 */
public final class ProviderConstants {

    /** A device that reports any of these system features can use the sign-on client. */
    public static final String[] DEVICE_FEATURES = {
            "com.pelvatix.hardware.telephony.lte",
            "com.pelvatix.hardware.telephony.ehrpd",
            "com.cybemex.hardware.lte",
            "com.cybemex.hardware.ehrpd"};

    /** Content provider authorities of the sign-on client. */
    public static final String[] LOGIN_PROVIDER_AUTHORITIES = {
            "com.pelvatix.loginclient", "com.pelvatix.services.loginclient"};

    /** Packages whose provider for one of those authorities is trusted. */
    public static final String[] LOGIN_CLIENT_PACKAGES = {
            "com.pelvatix.loginclient", "com.pelvatix.services.loginclient"};

    private ProviderConstants() {
    }
}
