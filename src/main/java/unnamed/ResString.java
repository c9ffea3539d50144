package unnamed;

/**
 * Strings of the check scanner under the names it uses; every entry is the
 * identifier aapt gives that resource in {@link R}.
 */
public final class ResString {
    private ResString() {
    }

    public static final int routing_number = R.string.routing_number;
    public static final int account_number = R.string.account_number;
    public static final int download_alert = R.string.download_alert;
    public static final int alert = R.string.alert;
    public static final int yes = R.string.yes;
    public static final int no = R.string.no;
    public static final int tesseract_license = R.string.tesseract_license;
}
