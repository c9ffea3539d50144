package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog drawn with the given theme overlay (the track selection dialogs pass their own),
 * titled by its caller.
 */
public class ThemedAlertDialog extends Dialog {

    public ThemedAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
