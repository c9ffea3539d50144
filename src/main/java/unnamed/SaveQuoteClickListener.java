package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.DeviceTradeSaveQuoteActivity;

/**
 * "Save quote" button of the trade-in quote screen: the quote is already kept with the app's
 * responses, so the flow ends and the home cards show it.
 */
public class SaveQuoteClickListener implements View.OnClickListener {

    private final DeviceTradeSaveQuoteActivity activity;

    public SaveQuoteClickListener(DeviceTradeSaveQuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
