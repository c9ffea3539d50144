/*
 * Handles clicks on the PIN screen by view id. The toolbar back arrow logs DisplayPinScreen, and
 * the search, menu and toolbar back icons log ShowPinScreen. The next button hands the activity to
 * DeviceUtils2.goToNextScreen.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class PinScreenClickListener implements View.OnClickListener {

    private static String TAG = "fkp";

    private Activity activity;

    public PinScreenClickListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each check is a separate if, so a click runs every branch whose id matches.
     */
    @Override
    public void onClick(View v) {

        /*
        * Analytics Integration
        * */
        if (v.getId() == AppResources2.Ids.ctlayout_toolbar_ivBack) {
            Analytics2.trackScreen(activity,"DisplayPinScreen");
        }

        if (v.getId() == AppResources2.Ids.search_icon ||
                v.getId() == AppResources2.Ids.ct_toolbar_hamburger_menuIV ||
                v.getId() == AppResources2.Ids.ct_toolbar_backIV) {
            Analytics2.trackScreen(activity,"ShowPinScreen");
        }



        if (v.getId() == AppResources2.Ids.ct_one_to_many_next_btn) {
            DeviceUtils2.goToNextScreen(activity);
        }


    }

}
