/*
 * Builds a LocaleListCompat from an Android Configuration on any API level.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;

public final class LocaleUtil {

    public static LocaleListCompat fromConfiguration(Configuration configuration) {
        // API 24 added Configuration.getLocales; older releases expose only the single locale
        // field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return LocaleListCompat.forLocaleList(configuration.getLocales());
        } else {
            return LocaleListCompat.forLocales(configuration.locale);
        }
    }

}
