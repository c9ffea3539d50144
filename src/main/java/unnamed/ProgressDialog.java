package unnamed;

/**
 * The progress spinner dialog under the name the legacy screens use: a ProgressDialogFragment.
 */
public class ProgressDialog extends ProgressDialogFragment {
}
