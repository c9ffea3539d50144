/*
 * Runs the room step of the coverage check. onCreate reads the parcelled model and asks the signal
 * helper for a reading early. onCreateView inflates the layout and binds the header, the floor and
 * room spinners and the start button. A start tap records a RoomReading of the cellular and Wi-Fi
 * signal into the helper's shared room list, then pushes the result page. The controller singleton
 * holds this fragment as its callback and tracks page views. The helper holds the signal,
 * location, telephony and Wi-Fi state that other steps read.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.FragmentTransaction;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstAssessmentModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.HashMap;

/**
 * Room step of the home coverage check: the user picks the floor and the room, and the start
 * button reads the cellular and Wi-Fi signal there, adds the reading to the session's rooms and
 * opens the assessment result page, which shows the last room of the session.
 */
public class RoomAssessmentFragment extends MobileFirstBaseFragment {
    /**
     * Stays null when the arguments lack it, and then onCreateView binds no views.
     */
    private DHCMobileFirstAssessmentModel model;
    /**
     * Created in onCreate and used only by openResult to add the result page.
     */
    private BlankPageFragment navigator;
    private View rootView;
    private Spinner floorSpinner;
    private Spinner roomSpinner;

    public static RoomAssessmentFragment newInstance(DHCMobileFirstAssessmentModel model) {
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        RoomAssessmentFragment fragment = new RoomAssessmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator = new BlankPageFragment(getActivity());
        if (getArguments() != null) {
            model = (DHCMobileFirstAssessmentModel) getArguments().getParcelable("model");
        }
        // The reading arrives later through the listener, so it is asked for before the user taps start.
        if (getActivity() != null) {
            PhoneSignalHelper.requestSignalStrength(getActivity().getApplicationContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Also registered again in onCreateView, so the fragment is the controller's callback once
        // more each time its view is rebuilt.
        DeviceHealthController.getInstance().setCallbackFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page view is tracked only when the controller does not already report this page's
        // title.
        if (!DeviceHealthController.getInstance().isSameTitle("room assessment") && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("room assessment", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DeviceHealthController.getInstance().setCallbackFragment(this);
        rootView = inflater.inflate(R.layout.dhc_mf_room_assessment_layout, container, false);
        // Any exception while binding is logged, and the bare layout is still returned.
        try {
            if (model != null && getActivity() != null) {
                DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());
                bindViews();
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("DHCMobileFirstRoomAssessmentFragment " + e.getMessage());
        }
        return rootView;
    }

    private void bindViews() {
        MFHeaderView header = (MFHeaderView) rootView.findViewById(R.id.room_assessment_header);
        // The title falls back to the screen heading and the subtitle to an empty string.
        header.setTitle(firstText(model.getTitles(), "assessmentTitle", model.getScreenHeading()));
        header.setMessage(firstText(model.getSubtitles(), "assessmentSubtitle", ""));

        floorSpinner = (Spinner) rootView.findViewById(R.id.room_assessment_floor);
        roomSpinner = (Spinner) rootView.findViewById(R.id.room_assessment_room);
        String[] floors = model.getAssessmentPage().getFloorLevels();
        String[] rooms = model.getAssessmentPage().getRoomNames();
        // Null arrays give empty spinners; their selected item is then null, and recordRoom stores
        // "".
        floorSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, floors != null ? floors : new String[0]));
        roomSpinner.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, rooms != null ? rooms : new String[0]));

        RoundRectButton startButton = (RoundRectButton) rootView.findViewById(R.id.room_assessment_start);
        // Prefers the button under "start", then any value of the map, whose order HashMap does
        // not fix, and finally the label "Start".
        ButtonDetails start = model.getButtons() != null ? model.getButtons().get("start") : null;
        if (start == null && model.getButtons() != null && !model.getButtons().isEmpty()) {
            start = model.getButtons().values().iterator().next();
        }
        startButton.setText(start != null ? start.getTitle() : "Start");
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reading is appended before the result page opens, so that page finds this
                // room as the session's last one.
                recordRoom();
                openResult();
            }
        });
    }

    /**
     * Text under the key, or the fallback when the map or the value is missing.
     */
    private static String firstText(HashMap<String, String> texts, String key, String fallback) {
        // An empty value counts as missing, so it also takes the fallback.
        if (texts != null && !TextUtils.isEmpty(texts.get(key))) {
            return texts.get(key);
        }
        return fallback;
    }

    /**
     * Reads both signals for the chosen floor and room and appends the reading to the session.
     */
    private void recordRoom() {
        // Needs an attached activity; the tap only happens while the page is shown.
        Context context = getActivity().getApplicationContext();
        String floor = floorSpinner.getSelectedItem() != null ? floorSpinner.getSelectedItem().toString() : "";
        String room = roomSpinner.getSelectedItem() != null ? roomSpinner.getSelectedItem().toString() : "";

        int cellLevel = 0;
        // Before the early request has delivered a reading, the level stays 0, which gives the
        // weakest label.
        SignalStrength signal = PhoneSignalHelper.getSignalStrength();
        if (signal != null) {
            cellLevel = signal.getLevel();
        }
        String cellType = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Failures of the telephony lookup, such as a missing phone-state permission, are
            // logged and leave the type as "".
            cellType = networkTypeName(telephonyManager.getDataNetworkType());
        } catch (Exception e) {
            DiagLog.logSelfDebug("DHCMobileFirstRoomAssessmentFragment " + e.getMessage());
        }

        int wifiLevel = 0;
        int wifiRssi = 0;
        String wifiType = "";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();
            // A network id of -1 means no Wi-Fi connection, so the level and RSSI stay 0 and the
            // type stays "".
            if (info != null && info.getNetworkId() != -1) {
                wifiRssi = info.getRssi();
                // Levels 0 to 4, as for the cellular signal.
                wifiLevel = WifiManager.calculateSignalLevel(wifiRssi, 5);
                // The frequency is in MHz: 5180 gives "5GHz" and 2437 gives "2.4GHz".
                wifiType = info.getFrequency() >= 5000 ? "5GHz" : "2.4GHz";
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("DHCMobileFirstRoomAssessmentFragment " + e.getMessage());
        }

        // The cellular value is its 0 to 4 level, while the Wi-Fi value is the raw RSSI in dBm.
        // For example, a cellular level of 3 is stored as "Fair" with "3".
        RoomReading reading = new RoomReading(floor, room,
                qualityLabel(cellLevel), String.valueOf(cellLevel), cellType,
                qualityLabel(wifiLevel), String.valueOf(wifiRssi), wifiType,
                System.currentTimeMillis());
        reading.setLocationInfo(PhoneSignalHelper.getLocation(context));
        // Each tap appends to the helper's shared list, so the same room can be recorded more than
        // once.
        PhoneSignalHelper.getTelephonyInfo().getActiveRooms().add(reading);
        // Each tap overwrites the Wi-Fi info's room name with the latest room.
        PhoneSignalHelper.getWifiInfo().setRoomName(room);
    }

    /**
     * The page's own words for the signal levels: 4 is strong, 3 fair, 2 poor and below that weak.
     */
    private String qualityLabel(int level) {
        // Labels come from the model's extra texts, each with an English fallback when the key is
        // missing or empty.
        HashMap<String, String> texts = model.getExtraInfo5();
        if (level >= 4) {
            return firstText(texts, "resultStrong", "Strong");
        } else if (level == 3) {
            return firstText(texts, "resultFair", "Fair");
        } else if (level == 2) {
            return firstText(texts, "resultPoor", "Poor");
        }
        // Levels 1 and 0, and any negative value, fall through to the weak label.
        return firstText(texts, "resultWeak", "Weak");
    }

    private static String networkTypeName(int type) {
        switch (type) {
            // 5G and LTE are named, unknown gives "", and any other type is labelled "3G".
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "LTE";
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return "";
            default:
                return "3G";
        }
    }

    private void openResult() {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // The same fades are used for enter, exit and pop, and the back stack entry lets back
        // return to this page.
        ft.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                R.anim.dhc_fade_in, R.anim.dhc_fade_out);
        ft.addToBackStack("assessmentResult");
        // The container is the manager's activity resource id when it is positive, and otherwise
        // this module's own main layout.
        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
            navigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), ft, "DHCMobileFirstAssessmentResult");
        } else {
            navigator.addFragment(R.id.dhc_mf_main_fragment_layout, ft, "DHCMobileFirstAssessmentResult");
        }
    }

    @Override
    public void updateResult(TestCase result) {
        // Test results sent to this callback are only logged.
        DiagLog.logSelfDebug("DHCMobileFirstRoomAssessmentFragment updateResult");
    }
}
