package unnamed;

import android.view.View;

import com.cybemex.vva.activity.VoiceActivity;

/**
 * Tap on the mic: a tap while listening stops the mic; otherwise any prompt being spoken is cut
 * off and the given listener hears the next phrase. While the microphone permission is being
 * asked for, taps do nothing. With loading supported, the card area shows the loading animation
 * until the answer comes.
 */
public class VoiceClickListener implements View.OnClickListener {

    private final VoiceActivity activity;
    private final VoiceRecResponse listener;
    private final boolean loadingSupported;

    public VoiceClickListener(VoiceActivity activity, VoiceRecResponse listener, boolean loadingSupported) {
        this.activity = activity;
        this.listener = listener;
        this.loadingSupported = loadingSupported;
    }

    @Override
    public void onClick(View v) {
        if (VoiceActivity.isPermissionPending(activity)) {
            return;
        }
        if (VoiceManager.getInstance().listening) {
            activity.stopListening();
            activity.resetVoiceInput();
            return;
        }
        SpeechManager.getInstance().stop();
        VoiceActivity.setPrompting(activity, listener.isFragmentListener());
        activity.setInputVisibility(View.GONE);
        if (!loadingSupported) {
            activity.hideLoading();
        }
        VoiceManager.getInstance().startListening(listener);
    }
}
