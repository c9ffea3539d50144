/*
 * Ends the whole process when the dialog's right link is tapped, after setting the global wifi
 * flag to true.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class ExitClickListener implements View.OnClickListener{

    private Activity activity;
    public static final String TAG = "fkz";
    public ExitClickListener(Activity activity) {
        this.activity = activity;
        // The helper is created and dropped at once; only its constructor's effects remain.
        new ScreenHelper(activity);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==AppResources2.Ids.layout_dialog_tvRightLink) {
            GlobalState.getInstance().setWifiEnabled(true);
            System.exit(0);
        }
    }
}
