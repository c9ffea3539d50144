/*
 * Serializes a string-keyed map of ActionMapModel values to and from an Android Parcel, and looks
 * up a ButtonActionWithExtraParams by page type. writeMapToParcel and readMapFromParcel must stay
 * in step. The shared layout is a positive count followed by that many key and parcelable pairs,
 * or -1 followed by a bundle when there is nothing to write.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.homesetup.model.common.ActionMapModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ActionMapParcelHelper {

    /**
     * Returns the first action whose page type matches, ignoring case.
     */
    public static ButtonActionWithExtraParams findButtonActionByPageType(
            List<ButtonActionWithExtraParams> actions, String actionTypeName) {
        ButtonActionWithExtraParams result = null;
        if (actions == null) {
            return null;
        }
        // Stops at the first match, so with duplicate page types the earlier list entry wins.
        // actionTypeName must be non-null once the list has elements, and an action with a null
        // page type never matches.
        for (ButtonActionWithExtraParams action : actions) {
            if (actionTypeName.equalsIgnoreCase(action.getPageType())) {
                result = action;
                break;
            }
        }
        return result;
    }

    public static void readMapFromParcel(Parcel parcel,
                                         Map<String, ActionMapModel> actionMap) {
        int size = parcel.readInt();

        if (size > 0) {

            // Reads each pair in the order it was written: the key string, then the model through
            // ActionMapModel's class loader so its class can be resolved.
            for (int i = 0; i < size; i++) {
                if (actionMap == null) {
                    actionMap = new HashMap<>();
                }
                String key = parcel.readString();
                ActionMapModel value = parcel.readParcelable(ActionMapModel.class
                        .getClassLoader());
                actionMap.put(key, value);
            }

        } else {
            // an empty map is written as -1 followed by an empty bundle
            parcel.readBundle();
        }
    }

    public static void writeMapToParcel(Parcel parcel, int flags,
                                        Map<String, ActionMapModel> actionMap) {
        if (actionMap != null && actionMap.size() > 0) {
            parcel.writeInt(actionMap.size());

            // Entries go out in key-set iteration order; the reader puts each value back under its
            // key, so it does not depend on that order.
            Set<String> keySet = actionMap.keySet();
            for (String key : keySet) {
                parcel.writeString(key);
                parcel.writeParcelable(actionMap.get(key), flags);
            }
        } else {
            parcel.writeInt(-1);
            parcel.writeBundle(Bundle.EMPTY);
        }
    }

}
