package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cybemex.vva.activity.FragmentHost;

/**
 * Steps a screen takes on the voice assistant's host activity when a card is about to show: the
 * loading animation stops and the mic is given back, and the soft keyboard closes.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** Stops the host's loading animation (when context is a voice assistant screen). */
    public static void hideLoading(Context context) {
        if (context instanceof FragmentHost) {
            ((FragmentHost) context).hideLoading();
        }
    }

    /** Readies the host for a new card: loading stops, the keyboard closes. */
    public static void prepare(Activity activity) {
        if (activity == null) {
            return;
        }
        hideLoading(activity);
        resetActivityState(activity);
    }

    public static void setup(Activity activity) {
        prepare(activity);
    }

    public static void update(Activity activity) {
        prepare(activity);
    }

    public static void prepareActivity(Activity activity) {
        prepare(activity);
    }

    public static void setUpActivity(Activity activity) {
        prepare(activity);
    }

    public static void initActivity(Activity activity) {
        prepare(activity);
    }

    public static void applyDefaults(Activity activity) {
        prepare(activity);
    }

    /** Readies the host for search results. */
    public static void prepareSearch(Context context) {
        if (context instanceof Activity) {
            prepare((Activity) context);
        } else {
            hideLoading(context);
        }
    }

    /** Closes the soft keyboard and takes the focus off the field that had it. */
    public static void resetActivityState(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
            focus.clearFocus();
        }
    }
}
