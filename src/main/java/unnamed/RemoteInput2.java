package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Reads the text a user typed into a notification's reply field.
 */
public final class RemoteInput2 {

    private RemoteInput2() {
    }

    /** The reply results carried by the intent, keyed by result key, or null when there are none. */
    public static Bundle getResultsFromIntent(Intent intent) {
        return android.app.RemoteInput.getResultsFromIntent(intent);
    }
}
