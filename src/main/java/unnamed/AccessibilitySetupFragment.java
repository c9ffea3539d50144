/*
 * Builds its layout in code: a vertical column holding a status text and a button that opens the
 * system accessibility settings. Only updateStatus sets the text and the button's visibility, and
 * it runs on every resume, so the screen shows the service state each time the user returns from
 * settings. onCreateView runs before onResume, so both views exist by the time updateStatus reads
 * them.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * "Home" tab of the assist touch screen: tells whether the assist touch accessibility service is
 * on, and opens the system accessibility settings so the user can turn it on.
 */
public class AccessibilitySetupFragment extends Fragment {

    /**
     * Component name in package/service-class form, passed to
     * AssistiveUtils.isAccessibilityServiceEnabled to name the assist touch service.
     */
    private static final String ASSIST_SERVICE_ID =
            "com.cybemex.hss.myverizon/com.vz.assisttouch.services.AssistiveTouchService";

    private TextView statusView;
    private Button settingsButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 16 dp to pixels and truncates the result: a density of 2.0 gives 32 px, and 1.5
        // gives 24 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        statusView = new TextView(getContext());
        statusView.setGravity(Gravity.CENTER);
        root.addView(statusView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        settingsButton = new Button(getContext());
        settingsButton.setText("Open accessibility settings");
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                // Starts the settings screen in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        root.addView(settingsButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user comes back here from the system settings, so the state is read again.
        updateStatus();
    }

    private void updateStatus() {
        // Leaves the screen unchanged when the view has not been built or the fragment is no
        // longer attached to a context.
        if (statusView == null || getContext() == null) {
            return;
        }
        // Both branches set the text and the button's visibility, so turning the service on or off
        // between resumes is shown either way.
        if (AssistiveUtils.isAccessibilityServiceEnabled(getContext(), ASSIST_SERVICE_ID)) {
            statusView.setText("Assist touch is on.");
            settingsButton.setVisibility(View.GONE);
        } else {
            statusView.setText("Turn on the assist touch service in the accessibility settings to get guided help.");
            settingsButton.setVisibility(View.VISIBLE);
        }
    }
}
