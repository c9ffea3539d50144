package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the legacy app's dialogs (simple, scrollable, action and feedback): a DialogFragment whose
 * subclasses build their own Dialog in onCreateDialog.
 */
public class sa extends DialogFragment {

    public sa() {
    }
}
