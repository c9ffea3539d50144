/*
 * Writes string-keyed maps into an Android Parcel and reads them back, in one pair for string
 * values and one pair for ActionMapModel values. The format is a count followed by key/value
 * pairs. A null or empty map is written as -1 followed by an empty Bundle. Each reader consumes
 * that Bundle when the count is not positive, so later reads from the parcel stay aligned. A map
 * has to be read with the partner of the writer that wrote it, at the same position among the
 * other parcel fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.cybemex.mobilefirst.sales.models.common.ActionMapModel;

import java.util.HashMap;
import java.util.Map;

public final class ParcelMapUtil {

    /**
     * For a positive count, it reads that many key/value string pairs and puts them into the map
     * passed in.
     */
    public static void readStringMapFromParcel(Parcel in, Map<String, String> map) {
        int size = in.readInt();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (map == null) {
                    map = new HashMap<>();
                }
                String key = in.readString();
                String val = in.readString();
                map.put(key, val);
            }
        } else {
            // A count of zero or less means the writer left a marker Bundle, which is read here to
            // keep the parcel position right.
            in.readBundle();
        }
    }

    public static void writeStringMapToParcel(Parcel out, int flags, Map<String, String> map) {
        if (map != null && map.size() > 0) {
            out.writeInt(map.size());
            // Pairs follow the map's key order; the reader uses put, so the order doesn't affect
            // the result.
            for (String key : map.keySet()) {
                out.writeString(key);
                out.writeString(map.get(key));
            }
        } else {
            // The -1 count and the empty Bundle together mark a missing or empty map.
            out.writeInt(-1);
            out.writeBundle(Bundle.EMPTY);
        }
    }

    public static void readMapFromParcel(Parcel in, Map<String, ActionMapModel> map) {
        int size = in.readInt();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (map == null) {
                    map = new HashMap<String, ActionMapModel>();
                }
                String key = in.readString();
                // Values are read with ActionMapModel's class loader, which matches the
                // writeParcelable call in writeMapToParcel.
                ActionMapModel val = in.readParcelable(ActionMapModel.class.getClassLoader());
                map.put(key, val);
            }
        } else {
            in.readBundle();
        }
    }

    public static void writeMapToParcel(Parcel out, int flags, Map<String, ActionMapModel> map) {
        if (map != null && map.size() > 0) {
            out.writeInt(map.size());
            for (String key : map.keySet()) {
                out.writeString(key);
				// The write flags are passed through to each value's own parcel writing.
				out.writeParcelable(map.get(key), flags);
            }
        } else {
            out.writeInt(-1);
            out.writeBundle(Bundle.EMPTY);
        }
    }

}
