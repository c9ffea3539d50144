package unnamed;

import android.os.Bundle;

/**
 * The class holding helper routines to deal with {@code Bundle} instances.
 */
public final class BundleUtils {

    /**
     * creates a {@code Bundle} instance with a set String key/value.
     * @param key the key.
     * @param value the value stored under the key.
     * @return the created {@code Bundle} instance.
     */
    public static Bundle createBundle(final String key, final String value) {
        // Returns a new Bundle holding exactly one entry; a null value is stored as a null string.
        final Bundle result = new Bundle();
        result.putString(key, value);
        return result;
    }
}
