/*
 * Manages the Wi-Fi Direct pairing screen as a lazily created singleton. init must be called with
 * the activity and its content view before the other methods, because they look up views through
 * rootView. It sets up the toolbar and starts in the searching layout. It switches between the
 * invitation and search layouts by group-owner role and QR mode. On a device tap it records the
 * selection and connection config in WifiDirectState and marks the tapped row.
 */
package unnamed;

import android.app.Activity;
import android.net.wifi.WpsInfo;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvatix.contenttransfer.activity.WiFiDirectActivity;

/**
 * Handles UI elements for the Wi-Fi direct pairing screen.
 */
public class WifiDirectPairingScreen {

    private static WifiDirectPairingScreen instance;
    private Activity activity;
    private View rootView;
    private static String TAG = "fpp";

    public void init(Activity activity, View mContentView) {
        this.activity = activity;
        rootView = mContentView;
        setupToolbar(activity, mContentView);

        // This runs after the toolbar setup, whose updateLayoutVisibility(false) call depends only
        // on OneToManyState.
        WifiDirectState.getInstance().init(activity);
    }

    public static WifiDirectPairingScreen getInstance() {
        if (null == instance) {
            instance = new WifiDirectPairingScreen();
        }
        return instance;
    }

    private void setupToolbar(Activity activity, View mContentView) {
        ((TextView) mContentView.findViewById(AppResources.Ids.ct_toolbar_app_headerTV))
                .setText(AppResources.StringIds.toolbar_heading_pairing);

        if (DeviceUtils.isTablet()) {
            mContentView.findViewById(AppResources.Ids.search_icon).setVisibility(View.INVISIBLE);
            mContentView.findViewById(AppResources.Ids.ct_toolbar_hamburger_menuIV).setVisibility(View.INVISIBLE);
            mContentView.findViewById(AppResources.Ids.ct_toolbar_backIV).setVisibility(View.INVISIBLE);
        }
        PairingClickListener dsListener = new PairingClickListener(activity);

        mContentView.findViewById(AppResources.Ids.search_icon).setOnClickListener(dsListener);
        mContentView.findViewById(AppResources.Ids.ct_toolbar_hamburger_menuIV).setOnClickListener(dsListener);
        mContentView.findViewById(AppResources.Ids.ct_toolbar_backIV).setOnClickListener(dsListener);

        // The screen starts as not group owner: the invitation layout is hidden and the search
        // layout is shown unless QR mode is on.
        updateLayoutVisibility(false);
    }

    public void updateLayoutVisibility(boolean isGroupOwner) {
        int invitationVisibility = (isGroupOwner) ? View.VISIBLE : View.GONE;
        int searchVisibility = (isGroupOwner) ? View.GONE : View.VISIBLE;
        // QR mode hides the search layout and the sender buttons whatever the role.
        if (OneToManyState.getInstance().isQrMode()){
            searchVisibility = View.GONE;
        }
        rootView.findViewById(AppResources.Ids.ct_invitation_layout).setVisibility(invitationVisibility);

        // The QR layout may be absent and is only touched for a group owner, where
        // searchVisibility is always GONE. So it is hidden then and otherwise left as it was.
        if (rootView.findViewById(AppResources.Ids.ct_w_direct_layout_qr) != null && isGroupOwner){
            rootView.findViewById(AppResources.Ids.ct_w_direct_layout_qr).setVisibility(searchVisibility);
        }
        rootView.findViewById(AppResources.Ids.ct_w_direct_layout).setVisibility(searchVisibility);

        rootView.findViewById(AppResources.Ids.ct_wifi_pairing_sender_btn_group).setVisibility(searchVisibility);
    }

    public void onDeviceItemClick(int position, WifiP2pDevice device, View v) {
        WiFiDirectActivity.selectedListitemPosition = position;
        WifiDirectState.getInstance().setSelectedDevice(device);
        WifiP2pConfig wconfig = WifiDirectState.getInstance().getConfig();
        // The config is filled only when both it and the device exist. It gets the target address,
        // push-button WPS, and group owner intent 0, the lowest preference for this side to become
        // group owner.
        if (wconfig != null && device != null) {

            WifiDirectState.getInstance().getConfig().deviceAddress = device.deviceAddress;
            WifiDirectState.getInstance().getConfig().wps.setup = WpsInfo.PBC;
            WifiDirectState.getInstance().getConfig().groupOwnerIntent = 0;
        }
        Logger.debug(TAG, "Handle list item click event :" + v);
        // Row visuals change only when a view was tapped: each child row up to the peer count gets
        // the grey check, then the tapped row gets the checked radio.
        if (v != null) {
            ListView list = (ListView) rootView.findViewById(android.R.id.list);
            for (int idx = 0; idx < WifiDirectState.getInstance().getPeers().size(); idx++) {
                // getChildAt returns null beyond the visible children, so those indices are
                // skipped.
                if (list.getChildAt(idx) != null) {
                    ((ImageView) list.getChildAt(idx).findViewById(AppResources.Ids.ct_w_phn_name_chk)).setImageResource(AppResources.RadioDrawableIds.icon_ct_check_grey);
                }
            }
            ((ImageView) v.findViewById(AppResources.Ids.ct_w_phn_name_chk)).setImageResource(AppResources.RadioDrawableIds.radio_checked_new);
            updateNextButton();
        }
    }

    /**
     * Styles Next as active, with a black background and white text; its enabled state is left
     * unchanged.
     */
    private void updateNextButton() {
		TextView btnNext =(TextView) rootView.findViewById(AppResources.Ids.ct_wifi_direct_pairing_sender_next_wifi_direct_btn);
		btnNext.setBackgroundResource(AppResources.ButtonDrawableIds.ct_button_solid_black_bg);
		btnNext.setTextColor(rootView.getResources().getColor(AppResources.ColorIds.ct_mf_white_color));
	}
}
