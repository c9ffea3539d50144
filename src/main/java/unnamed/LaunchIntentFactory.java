package unnamed;

import android.content.Intent;

/**
 * Builds the intent that starts the current setup step again.
 */
public final class LaunchIntentFactory {

    static final String EXTRA_RESULT_CODE = "com.android.setupwizard.ResultCode";

    private LaunchIntentFactory() {
    }

    /**
     * A copy of the given launch intent (same component, extras and flags) that also carries the
     * result code the step ended with, so the relaunched step knows why it runs again.
     */
    public static Intent createIntent(Intent launchIntent, int resultCode) {
        Intent intent = launchIntent != null ? new Intent(launchIntent) : new Intent();
        intent.putExtra(EXTRA_RESULT_CODE, resultCode);
        return intent;
    }
}
