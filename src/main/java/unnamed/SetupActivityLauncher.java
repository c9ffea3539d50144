/*
 * Replaces the current activity with SetUpActivity after disposing of the given disposable. When
 * the extra info is an Action, its extra params are copied into a HashMap. That map goes into a
 * bundle under key map, which is attached as extraparam. A set flag adds fixed user flow extras.
 * The current activity is finished and then the new one is started.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;

import java.util.HashMap;
import java.util.Map;

public class SetupActivityLauncher extends ActivityCommand {

    private final Parcelable extraInfo;
    private final Disposable applicationResourceDisposer;


    public SetupActivityLauncher(Parcelable extraInfo, Disposable applicationResourceDisposer) {
        this.extraInfo = extraInfo;
        this.applicationResourceDisposer = applicationResourceDisposer;
    }

    @Override
    public void execute(AppCompatActivity activity) {
        // Disposal runs first, before any intent is built.
        applicationResourceDisposer.dispose();
        Intent intent = new Intent(activity, SetUpActivity.class);
        Bundle extras = new Bundle();
        Map<String, String> extraParams;
        // Extra info that is not an Action, including null, adds no extraparam bundle.
        if (extraInfo instanceof Action) {
            Action action = (Action) extraInfo;
            extraParams = new HashMap<String,String>();
            // A null params map still yields an empty map in the bundle.
            if(null != action.getExtraParams()) {
                for (final Map.Entry<String, String> entry : action.getExtraParams().entrySet()) {
                    extraParams.put(entry.getKey(), entry.getValue());
                }
            }
            extras = buildExtraParamsBundle(extraParams);
            intent.putExtra("extraparam", extras);
        }
        // With ApnFlags.apnFlagExtra set, the intent carries a fixed user flow label and dummy_sso
        // set to true.
        if (ApnFlags.apnFlagExtra){
            intent.putExtra("user flow", "Token Flow + Remember Me");
            intent.putExtra("dummy_sso", true);
        }
        activity.finish();
        activity.startActivity(intent);
    }

    private Bundle buildExtraParamsBundle(Map<String, String> extraParams) {
        Bundle bundle = new Bundle();
        HashMap<String, String> paramMap = new HashMap<>();
        // The cast holds for the one caller, which always passes a HashMap; the empty fallback
        // covers null.
        bundle.putSerializable("map", extraParams != null ? (HashMap<String, String>) extraParams : paramMap);
        return bundle;
    }
}
