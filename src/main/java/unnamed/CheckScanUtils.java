package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

/**
 * Helpers of the check scanner: where its OCR library lives, and reading the routing and account
 * numbers out of a check's recognised MICR line, where "[" is the on-us symbol that follows the
 * account number's position.
 */
public final class CheckScanUtils {

    /** The OCR language (trained data) the scanner reads checks with. */
    private static final String LANGUAGE = "mvrmicr";

    private CheckScanUtils() {
    }

    /** The regular legacy font, or the default one when it is not packaged. */
    public static Typeface getTypeface(Context context) {
        try {
            return Typeface.createFromAsset(context.getAssets(), context.getString(R.string.fonts_NHaasGroteskDSStd_55Rg));
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }

    /** The folder the library is unpacked in (the app's files folder). */
    public static String getDataPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /** The library's folder under the data path, also the name of its archive on the server. */
    public static String getLibraryFolderName() {
        return LANGUAGE;
    }

    /** True when the trained data the scanner initialises the engine with is on the device. */
    public static boolean isLibraryAvailable(Context context) {
        File folder = new File(getDataPath(context), getLibraryFolderName());
        return new File(new File(folder, "tessdata"), LANGUAGE + ".traineddata").isFile();
    }

    /** Removes the downloaded archive once it has been unpacked (or failed). */
    public static void finishDownload(Context context) {
        new File(getDataPath(context), getLibraryFolderName() + ".zip").delete();
    }

    /**
     * The first run of nine digits (a routing number's length) in the line, or "" when there is
     * none.
     */
    public static String parseRoutingNumber(String micrLine) {
        int start = -1;
        for (int i = 0; i <= micrLine.length(); i++) {
            boolean digit = i < micrLine.length() && Character.isDigit(micrLine.charAt(i));
            if (digit && start < 0) {
                start = i;
            } else if (!digit && start >= 0) {
                if (i - start == 9) {
                    return micrLine.substring(start, i);
                }
                start = -1;
            }
        }
        return "";
    }

    /**
     * The digits after the leading "[" up to the next symbol, or "" when there are none.
     */
    public static String parseAccountNumber(String micrPart) {
        int i = 0;
        while (i < micrPart.length() && micrPart.charAt(i) == '[') {
            i++;
        }
        int start = i;
        while (i < micrPart.length() && Character.isDigit(micrPart.charAt(i))) {
            i++;
        }
        if (i == start) {
            return "";
        }
        return micrPart.substring(start, i);
    }
}
