package unnamed;

import android.content.res.Configuration;
import android.os.Build;

public final class LocaleUtil {

    public static ox fromConfiguration(Configuration configuration) {
        // getLocales() exists only from API 24, so older devices fall back to the single locale
        // field.
        if (Build.VERSION.SDK_INT >= 24) {
            return ox.a(configuration.getLocales());
        } else {
            return ox.a(configuration.locale);
        }
    }

}
