/*
 * Writes a map of string keys to Action objects into a Parcel and reads it back: first a count,
 * then one key and one parcelable per entry. The reader and writer must stay in step, because each
 * read consumes exactly what the matching write produced.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;

public final class ActionMapParcelUtil {
    public static void writeMapToParcel(Parcel dest, int flags, Map<String,Action> map) {
        if (map != null && map.size() > 0) {

            dest.writeInt(map.size());
            for (String key: map.keySet()) {
                dest.writeString(key);
                dest.writeParcelable(map.get(key), flags);
            }
        } else {
            // A null or empty map becomes -1 followed by an empty Bundle, and the reader's count
            // <= 0 branch consumes that Bundle.
            dest.writeInt(-1);
            dest.writeBundle(Bundle.EMPTY);
        }
    }
    public static void readMapFromParcel(Parcel dest, Map<String,Action> map) {
        int count = dest.readInt();

        if (count <= 0) {
            dest.readBundle();
            return;
        }
        for (int i = 0; i < count; i++) {
            if (map == null) {
                map = new HashMap<>();
            }
            String key = dest.readString();
            Object value =  dest.readParcelable(Action.class.getClassLoader());
            map.put(key, (Action) value);
        }
    }
}
