package unnamed;

import java.text.SimpleDateFormat;

/**
 * Class for date format to be used in the API.
 */
public interface DateFormats {

    /**
     * Uses the default locale and time zone at class load. The "z" prints the zone abbreviation.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
}
