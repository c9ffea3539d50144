package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cybemex.vva.activity.WearTestActivity;

/**
 * Save button of the watch test screen: stores the typed MDN, the server chosen in the spinner
 * and the five-percent option under the keys the screen reads back when it opens.
 */
public class WearSaveListener implements View.OnClickListener {

    private final WearTestActivity activity;
    private final EditText mdnText;
    private final String[] urls;
    private final CheckBox fiveCentOption;

    public WearSaveListener(WearTestActivity activity, EditText mdnText, String[] urls, CheckBox fiveCentOption) {
        this.activity = activity;
        this.mdnText = mdnText;
        this.urls = urls;
        this.fiveCentOption = fiveCentOption;
    }

    @Override
    public void onClick(View v) {
        PrefSettings settings = PrefSettings.getInstance(activity);
        settings.putString("WEAR_MDN", mdnText.getText().toString(), true);
        int position = activity.spinner.getSelectedItemPosition();
        if (position >= 0 && position < urls.length) {
            settings.putString("Wear_url", urls[position], true);
        }
        settings.putBoolean("5percen", fiveCentOption.isChecked(), true);
    }
}
