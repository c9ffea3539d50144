// Stand-in for androidx.activity.result.contract.ActivityResultContracts (AndroidX Activity): only the members this app calls.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

/** The ready-made contracts. */
public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    /** Starts the given Intent and hands back its ActivityResult. */
    public static final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
        public StartActivityForResult() {
        }

        @Override
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }
}
