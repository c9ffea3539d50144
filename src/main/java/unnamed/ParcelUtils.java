/*
 * Writes and reads strings that may be null, using an int presence flag placed before the value.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;

public class ParcelUtils {
    private static final boolean isDebuggable = !Build.USER.equals(Build.TYPE);

    public static void writeNullableString(Parcel out, String value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(value);
        }
    }

    /**
     * Only a flag equal to 1 reads a string. Any other flag returns null and consumes just the
     * flag, so the reader must be called at the same parcel position as writeNullableString.
     */
    public static String readNullableString(Parcel in) {
        return in.readInt() == 1 ? in.readString() : null;
    }
}
