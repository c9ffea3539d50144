package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resolves colour resources against a context's theme.
 */
public final class ContextColors {

    private ContextColors() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
