/*
 * Builds its view in code without a layout file. A vertical LinearLayout with 16dp padding holds
 * one Switch, which reads and writes MainActivity's show-box flag. Under any other host activity
 * the switch starts unchecked and toggling it changes nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.vz.assisttouch.views.MainActivity;

/**
 * "Settings" tab of the assist touch screen: a switch for the activity's show-box setting.
 */
public class AssistSettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels by screen density; a density of 2.0 gives 32px, and the cast
        // drops any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        Switch showBoxSwitch = new Switch(getContext());
        showBoxSwitch.setText("Show box");
        if (getActivity() instanceof MainActivity) {
            // The initial state is set before the listener is attached, so this setChecked does
            // not call setShowBox.
            showBoxSwitch.setChecked(((MainActivity) getActivity()).isShowBox());
        }
        showBoxSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The activity is checked again on each toggle, because getActivity returns null
                // once the fragment is detached.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setShowBox(isChecked);
                }
            }
        });
        // Full width, so the switch spans the row.
        root.addView(showBoxSwitch, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
