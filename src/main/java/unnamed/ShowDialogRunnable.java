package unnamed;

/**
 * Shows the landing page's one-time alert once the page is up, if the page is still shown, and
 * marks it shown for the session ("isAlertFirstTimeShown").
 */
public class ShowDialogRunnable implements Runnable {

    private final BaseFragment2 fragment;
    private final ActionDialogFragment dialog;

    public ShowDialogRunnable(BaseFragment2 fragment, ActionDialogFragment dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            SessionManager.getInstance().putAttribute("isAlertFirstTimeShown", true);
            dialog.show(fragment.getChildFragmentManager(), "landingAlert");
        }
    }
}
