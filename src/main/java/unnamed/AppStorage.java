/*
 * Passes the Context and the fixed name "cs_app" to PreferenceStore2.
 */
package unnamed;

import android.content.Context;

public class AppStorage extends PreferenceStore2 {
    public AppStorage(Context app) {
        super(app, "cs_app");
    }
}
