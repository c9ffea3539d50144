package unnamed;

import android.app.Activity;

/**
 * Ends a content transfer session: the outcome is recorded in {@link GlobalState} and the
 * transfer screen's activity is closed.
 */
public class TransferController {

    private static TransferController instance;

    public static synchronized TransferController getInstance() {
        if (instance == null) {
            instance = new TransferController();
        }
        return instance;
    }

    /** The transfer ended with everything received. */
    public void completeTransfer() {
        GlobalState state = GlobalState.getInstance();
        state.setComplete(true);
        state.setRunning(false);
        finishScreen();
    }

    /** The user stopped the transfer. */
    public void cancelTransfer() {
        GlobalState state = GlobalState.getInstance();
        state.setCancelled(true);
        state.setRunning(false);
        finishScreen();
    }

    private void finishScreen() {
        Activity activity = AppCacheManager.getInstance().getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
