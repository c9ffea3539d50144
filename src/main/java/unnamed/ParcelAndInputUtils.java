package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;

/**
 * Static methods for parceling objects, or accessing input methods
 */
public final class ParcelAndInputUtils {

  /**
   * Write a Map into the parcel. A null or empty Map is written as -1 followed by an empty
   * Bundle.
   *
   * @param out the parcel to be written
   * @param flag Additional control over the write processing.
   * @param bundle the map to write
   */
  public static void writeMapToParcel(Parcel out, int flag, Map<String, Action> bundle) {
    if (bundle != null && bundle.size() > 0) {

      // The count comes first, then key and parcelable pairs in keySet order; the reader has to
      // consume them in the same order.
      out.writeInt(bundle.size());
      for (String key : bundle.keySet()) {
        out.writeString(key);
        out.writeParcelable(bundle.get(key), flag);
      }

    } else {
      out.writeInt(-1);
      out.writeBundle(Bundle.EMPTY);
    }
  }

  /**
   * Reads the layout writeMapToParcel produces. A count of zero or less is followed by a Bundle,
   * which is read and dropped so the parcel position stays aligned.
   */
  public static void readMapFromParcel(Parcel in, Map<String, Action> map) {
    final int mapSize = in.readInt();

    if (mapSize <= 0) {
      in.readBundle();
    } else {
      for (int i = 0; i < mapSize; i++) {
        if (map == null) {
          map = new HashMap<String, Action>();
        }
        map.put(in.readString(), (Action) in.readParcelable(Action.class.getClassLoader()));
      }
    }
  }

  public static void showKeyboard(Context context, View views) {

    // The keyboard is requested only when the view actually takes focus.
    if (views.requestFocus()) {

      InputMethodManager imm =
              (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

      // If showSoftInput returns false, toggleSoftInput is used as a fallback.
      if (!imm.showSoftInput(views, InputMethodManager.SHOW_IMPLICIT)) {

        imm.toggleSoftInput(0, 0);
      }
    }

  }
}
