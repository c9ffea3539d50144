package com.cybemex.geofencing.smart.activity.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cybemex.geofencing.smart.utils.Constants;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;
import com.cybemex.geofencing.smart.utils.SmartLogger;

/**
 * Base of the in-store app's fragments: fragment swapping inside the host activity and the
 * app's message dialog.
 */
public abstract class SMARTAbstractFragment extends Fragment {

    private static final String TAG = "SMARTAbstractFragment";

    /**
     * True while the host activity runs a beacon scan.
     */
    public static boolean isBLEScanningInProgress = false;

    /**
     * The zone the user was last placed in; -1 when none.
     */
    public static int sZoneid = -1;

    /**
     * Page name reported to analytics for this screen.
     */
    protected abstract String getAnalyticsName();

    /**
     * Applies the outcome of a dialog this screen opened; the compare tabs drop the devices the
     * user removed. Screens without such a dialog keep this empty default.
     */
    public void finishDialogAction() {
    }

    /**
     * Puts fragment into the container of the host activity. A tag other than
     * Constants.DONT_ADD_BACK_TO_STACK also puts the swap on the back stack under that tag.
     */
    public void replaceFragment(int containerId, Fragment fragment, String tag) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            SmartLogger.e(TAG, "replaceFragment without an activity: " + tag);
            return;
        }
        replaceFragmentStatic(containerId, fragment, tag, activity);
    }

    public static void replaceFragmentStatic(int containerId, Fragment fragment, String tag, FragmentActivity activity) {
        replaceFragmentStatic(containerId, fragment, tag, activity, tag);
    }

    /**
     * As replaceFragment, with the back stack entry named separately; Constants.DONT_ADD_BACK_TO_STACK
     * keeps the swap off the back stack.
     */
    public static void replaceFragmentStatic(int containerId, Fragment fragment, String tag, FragmentActivity activity,
            String backStackName) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(containerId, fragment, tag);
        if (!Constants.DONT_ADD_BACK_TO_STACK.equals(backStackName)) {
            transaction.addToBackStack(backStackName);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows the app's dialog of the given type, replacing one already shown.
     */
    public void showGeoFencingDialog(int dialogType, String title, String message,
            GeofencingDialog.OnGeofencingFinishDialogListener listener) {
        try {
            FragmentManager manager = getFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            Fragment prev = manager.findFragmentByTag("GeofencingDialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.add(GeofencingDialog.newInstance(dialogType, title, message, listener), "GeofencingDialog");
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            SmartLogger.e(TAG, "Exception in showing Geofencing dialog " + e.toString());
        }
    }
}
