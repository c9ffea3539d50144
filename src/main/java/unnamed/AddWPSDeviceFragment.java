/*
 * loadFragmentArguments reads an AddWPSDeviceModel from the arguments. initFragment then binds the
 * page texts and two buttons, hands the countdown model to the shared WpsCountDownManager, starts
 * the on-screen timer and starts the poller kept on the home activity. The poller is shared with
 * that activity: this fragment starts it, and a button tap stops it before sending the button's
 * action through the poller's presenter. The timer belongs to the fragment and is cancelled when
 * its view is destroyed.
 */
package unnamed;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.routermanagement.models.AddWPSDeviceModel;
import com.cybemex.mobilefirst.routermanagement.models.AddWPSDevicePageModel;
import com.cybemex.mobilefirst.routermanagement.models.WPSCountDownModel;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.util.Locale;
import java.util.Map;

/**
 * The add-WPS-device screen: it asks the user to press the WPS button on the device and counts
 * down the time the router stays open for pairing. While it shows, the home activity's WPS status
 * poller asks the server for the pairing status; the server's answer opens the next page.
 */
public class AddWPSDeviceFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = AddWPSDeviceFragment.class.getSimpleName();
    private static final String ARG_WPS_DEVICE_MODEL = "AddWPSDeviceFragment";
    private static final String STATUS_PAGE_TYPE = "getAddDeviceViaWPSStatus";

    private AddWPSDeviceModel addWPSDeviceModel;
    private AddWPSDevicePageModel pageModel;
    private MFTextView countdownView;
    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;
    private CountDownTimer countDownTimer;

    public static AddWPSDeviceFragment newInstance(AddWPSDeviceModel model) {
        AddWPSDeviceFragment fragment = new AddWPSDeviceFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_WPS_DEVICE_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageType() {
        return addWPSDeviceModel != null ? addWPSDeviceModel.getPageType() : null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_wps_device;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            addWPSDeviceModel = getArguments().getParcelable(ARG_WPS_DEVICE_MODEL);
            // The page model is kept only when it is an AddWPSDevicePageModel; otherwise pageModel
            // stays null and initFragment skips the texts and buttons.
            if (addWPSDeviceModel != null && addWPSDeviceModel.getPageModel() instanceof AddWPSDevicePageModel) {
                pageModel = (AddWPSDevicePageModel) addWPSDeviceModel.getPageModel();
            }
        }
    }

    @Override
    protected void initFragment(View rootView) {
        MFTextView titleView = (MFTextView) rootView.findViewById(R.id.add_wps_device_title);
        MFTextView messageView = (MFTextView) rootView.findViewById(R.id.add_wps_device_message);
        countdownView = (MFTextView) rootView.findViewById(R.id.add_wps_device_countdown);
        primaryButton = (RoundRectButton) rootView.findViewById(R.id.add_wps_device_primary_button);
        secondaryButton = (RoundRectButton) rootView.findViewById(R.id.add_wps_device_secondary_button);
        if (pageModel != null) {
            titleView.setTextWithVisibility(pageModel.getTitle());
            messageView.setTextWithVisibility(pageModel.getMessage());
            setUpButton(primaryButton, ActionKey.PRIMARY_BUTTON.getAction());
            setUpButton(secondaryButton, ActionKey.SECONDARY_BUTTON.getAction());
        }
        // The countdown is read apart from the page, so the timer and polling still start when the
        // page model is missing.
        WPSCountDownModel countDownModel = addWPSDeviceModel != null ? addWPSDeviceModel.getCountDownModel() : null;
        if (countDownModel != null) {
            WpsCountDownManager.getInstance().setWpsCountDownModel(countDownModel);
            startCountDown(countDownModel);
            startStatusPolling(countDownModel);
        }
    }

    private void setUpButton(RoundRectButton button, String actionKey) {
        Map<String, Action> buttonMap = pageModel.getButtonMap();
        Action action = buttonMap != null ? buttonMap.get(actionKey) : null;
        // A missing map or key hides the button; otherwise the action rides on the button's tag,
        // which onClick reads back.
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(action.getTitle());
        button.setTag(action);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
    }

    /**
     * Counts down the seconds the router stays open, from the time remaining (or the total time
     * when the server sent no remaining time). A cleared timer shows nothing.
     */
    private void startCountDown(WPSCountDownModel countDownModel) {
        // A countdown the server marks "true" as completed, compared without case, hides the view
        // and starts no timer.
        if ("true".equalsIgnoreCase(countDownModel.getCompleted())) {
            countdownView.setVisibility(View.GONE);
            return;
        }
        // For example, a timeRemaining of "90" gives 90 seconds and shows 1:30, while an empty
        // timeRemaining with a totalTime of "120" gives 120; non-numeric text parses to 0 and
        // hides the view.
        long seconds = toSeconds(!TextUtils.isEmpty(countDownModel.getTimeRemaining())
                ? countDownModel.getTimeRemaining() : countDownModel.getTotalTime());
        if (seconds <= 0) {
            countdownView.setVisibility(View.GONE);
            return;
        }
        countdownView.setVisibility(View.VISIBLE);
        showRemaining(seconds);
        // The timer ticks once per second over seconds times 1000 milliseconds, and it is kept in
        // the field so onDestroyView can cancel it.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining milliseconds up to whole seconds, so 89001 ms gives (89001
                // + 999) / 1000 = 90 and shows 1:30; only onFinish shows 0:00.
                showRemaining((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                showRemaining(0);
            }
        };
        countDownTimer.start();
    }

    private void showRemaining(long seconds) {
        // Shows minutes and zero-padded seconds, so 75 seconds gives 1:15; Locale.US keeps ASCII
        // digits whatever the device locale.
        countdownView.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
    }

    /**
     * Hands the status action of the countdown to the home activity's WPS poller, which repeats
     * it every interval until the server reports the countdown as cleared.
     */
    private void startStatusPolling(WPSCountDownModel countDownModel) {
        // Polling needs the home activity's poller, so under any other activity nothing starts.
        if (!(getActivity() instanceof HomeActivity)) {
            return;
        }
        WpsStatusPoller poller = ((HomeActivity) getActivity()).wpsDeviceBackgroundCallHandler;
        Action statusAction = getStatusAction(countDownModel);
        // Nothing starts when the poller or status action is missing, when the poller is already
        // polling, so a recreated view does not start a second loop, or when the countdown is
        // completed.
        if (poller == null || statusAction == null || poller.isPolling()
                || "true".equalsIgnoreCase(countDownModel.getCompleted())) {
            return;
        }
        // An absent or unparsable interval becomes 0 seconds.
        long interval = toSeconds(countDownModel.getPollInterval());
        FileLogger.debug(TAG, "start WPS status polling every " + interval + "s");
        poller.setInitialPoll(true);
        poller.startPolling(statusAction, (int) interval);
    }

    private Action getStatusAction(WPSCountDownModel countDownModel) {
        Map<String, Action> buttonMap = countDownModel.getButtonMap();
        if (buttonMap == null || buttonMap.isEmpty()) {
            return null;
        }
        // Returns the first action whose page type matches STATUS_PAGE_TYPE, ignoring case; if
        // none matches, it falls back to the first action in the map's iteration order, which may
        // itself be null.
        for (Action action : buttonMap.values()) {
            if (action != null && STATUS_PAGE_TYPE.equalsIgnoreCase(action.getPageType())) {
                return action;
            }
        }
        return buttonMap.values().iterator().next();
    }

    private static long toSeconds(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed, so " 30 " parses to 30, while "30s" throws and
            // yields 0.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A button leaves the countdown: polling stops and the button's action is sent.
     */
    @Override
    public void onClick(View view) {
        // Only buttons set up by setUpButton carry an Action tag, so other clicks are ignored.
        if (!(view.getTag() instanceof Action)) {
            return;
        }
        Action action = (Action) view.getTag();
        // Polling stops first, so no further status requests follow the tapped action.
        stopStatusPolling();
        if (getActivity() instanceof HomeActivity) {
            WpsStatusPoller poller = ((HomeActivity) getActivity()).wpsDeviceBackgroundCallHandler;
            if (poller != null && poller.presenter != null) {
                // Outside the home activity the tap does nothing; without a poller or presenter it
                // only stops polling.
                poller.presenter.dispatchAction(action, getPageType());
            }
        }
    }

    private void stopStatusPolling() {
        if (getActivity() instanceof HomeActivity) {
            WpsStatusPoller poller = ((HomeActivity) getActivity()).wpsDeviceBackgroundCallHandler;
            if (poller != null) {
                poller.stopPolling();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling keeps onTick from writing to a view that is being torn down, and clearing the
        // field lets the next view start a fresh timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }
}
