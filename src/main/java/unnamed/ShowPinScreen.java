/*
 * Shows the pairing PIN and, when the hotspot is on, a running count of connected devices with a
 * Next button. The most recently created screen is kept in a static field for getInstance, so
 * other code can push the PIN through setPin and the count through updateConnectionCount.
 * clearInstance drops that reference. The toolbar icons and Next share one PinScreenClickListener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * Manages UI for screen displays pass-key for WiDi pairing.
 */
public class ShowPinScreen {

    private TextView pinText;
    private Activity activity;
    private static ShowPinScreen instance;
    private TextView connectionCountText, nextButton;
    private static String TAG = "fpv";

    public ShowPinScreen(Activity activity){
        // Because instance is set before initView, getInstance already returns this screen while
        // the view is being built.
        instance = this;
        this.activity = activity;
        initView(activity);
    }

    public static ShowPinScreen getInstance(){
        return instance;
    }

    public void clearInstance(){
        instance = null;
    }

    private void initView(Activity activity){
        activity.setContentView(AppResources.LayoutIds.ct_show_pin_layout);
        pinText = (TextView) activity.findViewById(AppResources.Ids.ct_enter_pin_network);
        connectionCountText = (TextView) activity.findViewById(AppResources.Ids.ct_total_conn_count);
        nextButton = (TextView)  activity.findViewById(AppResources.Ids.ct_one_to_many_next_btn);
        PinScreenClickListener listener = new PinScreenClickListener(activity);

        if (DeviceUtils.isTablet()) {
            activity.findViewById(AppResources.Ids.search_icon).setVisibility(View.INVISIBLE);
            activity.findViewById(AppResources.Ids.ct_toolbar_hamburger_menuIV).setVisibility(View.INVISIBLE);
            activity.findViewById(AppResources.Ids.ct_toolbar_backIV).setVisibility(View.INVISIBLE);
        }

        ((TextView) (activity.findViewById(AppResources.Ids.ct_toolbar_app_headerTV))).setText(AppResources.StringIds.toolbar_heading_pairing);

        activity.findViewById(AppResources.Ids.search_icon).setOnClickListener(listener);
        activity.findViewById(AppResources.Ids.ct_toolbar_hamburger_menuIV).setOnClickListener(listener);
        activity.findViewById(AppResources.Ids.ct_toolbar_backIV).setOnClickListener(listener);

        // The count text and Next are shown only when the hotspot is on, starting at 0. Otherwise
        // they keep their layout visibility, and Next gets no listener.
        if (GlobalState.getInstance().isHotspotOn()){
            nextButton.setOnClickListener(listener);
            connectionCountText.setText(activity.getString(AppResources.StringIds.total_connected_devices) + "0");
            connectionCountText.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            Logger.debug(TAG, "conn count is displayed..");
            TextView textMax = (TextView) activity.findViewById(AppResources.Ids.ct_one_to_many_max_device_connection);
            // The maximum-devices note may be absent from the layout, so it is shown only when
            // found.
            if (null != textMax){
                textMax.setVisibility(View.VISIBLE);
            }
        } else {
            Logger.debug(TAG, "is doing one to many false.");
        }

    }

    /**
     * Example: count 0 shows the label followed by 0, with Next disabled, grey and light-grey
     * text; count 2 enables Next in red with white text. Negative counts are treated like 0.
     */
    public void updateConnectionCount(int count){
        connectionCountText.setText(activity.getString(AppResources.StringIds.total_connected_devices) + count);
        if (count > 0) {
            nextButton.setEnabled(true);
            nextButton.setBackgroundResource(AppResources.ButtonDrawableIds.vz_red_solid_round_button);
            nextButton.setTextColor(activity.getResources().getColor(AppResources.ColorIds.ct_mf_white_color));
        } else {
            nextButton.setEnabled(false);
            nextButton.setBackgroundResource(AppResources.ButtonDrawableIds.vz_gray_solid_round_button);
            nextButton.setTextColor(activity.getResources().getColor(AppResources.ColorIds.ct_mf_light_grey_color));
        }
    }

    /**
     * The PIN is shown exactly as given; pinText is always set, because the constructor runs
     * initView.
     */
    public void setPin(String pin){
        pinText.setText(pin);
    }
}
