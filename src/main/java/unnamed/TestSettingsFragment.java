/*
 * Builds the settings form in code and writes it back on Save. Each key gets a label and a text
 * field, prefilled from MvmSettings with an empty default. save() reads the same fields by index,
 * stores the trimmed text, then sets MVMRCConstants' two server URL fields from the stored values.
 */
package unnamed;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;

/**
 * Test screen opened by openmvmtest://.../settings: edits the server URLs and the MDN that the
 * test launcher keeps in MvmSettings, under the same keys.
 */
public class TestSettingsFragment extends Fragment {

    /**
     * KEYS and LABELS are parallel to each other and to fields: index i pairs a stored key with
     * its label and its text field, so all three must keep the same order and length.
     */
    private static final String[] KEYS = {"mfServerURL", "prepay_mfServerURL", "devicemdn"};
    private static final String[] LABELS = {"Server URL", "Prepay server URL", "MDN"};

    private final EditText[] fields = new EditText[KEYS.length];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MvmSettings settings = MvmSettings.getInstance(getContext().getApplicationContext());
        LinearLayout form = new LinearLayout(getContext());
        form.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels, e.g. a density of 2.0 gives 32 px of padding on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);
        for (int i = 0; i < KEYS.length; i++) {
            TextView label = new TextView(getContext());
            label.setText(LABELS[i]);
            form.addView(label);
            fields[i] = new EditText(getContext());
            fields[i].setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
            fields[i].setText(settings.getStringOrDefault(KEYS[i], ""));
            form.addView(fields[i]);
        }
        Button save = new Button(getContext());
        save.setText("Save");
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        form.addView(save);
        // A ScrollView holds only one child, so the whole form goes inside it as a single view.
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(form);
        return scrollView;
    }

    private void save() {
        MvmSettings settings = MvmSettings.getInstance(getContext().getApplicationContext());
        for (int i = 0; i < KEYS.length; i++) {
            // Trimming means " abc " is stored as "abc"; an emptied field is stored as an empty
            // string.
            settings.putString3(KEYS[i], fields[i].getText().toString().trim(), false);
        }
        // Reads back from settings after every write, so the constants hold the stored values, not
        // the raw field text.
        MVMRCConstants.mfServerURL = settings.getString("mfServerURL");
        MVMRCConstants.prepay_mfServerURL = settings.getString("prepay_mfServerURL");
        Toast.makeText(getContext(), "Saved", Toast.LENGTH_SHORT).show();
    }
}
