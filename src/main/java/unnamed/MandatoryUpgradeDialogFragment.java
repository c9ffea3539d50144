package unnamed;

/**
 * The upgrade prompt the landing page shows when the app's version must be upgraded: the app
 * upgrade dialog.
 */
public class MandatoryUpgradeDialogFragment extends AppUpgradeDialog {
}
