package unnamed;

import android.view.View;

import com.cybemex.vva.activity.VoiceActivity;

/**
 * Opened for a search (the "MVM_SEARCH" extra): shortly after the screen is set up, the mic starts
 * listening as if it had been tapped.
 */
public class SearchRunnable implements Runnable {

    private final VoiceActivity activity;

    public SearchRunnable(VoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.resetVoiceListener();
        View mic = activity.findViewById(ViewIds.voiceIcon);
        if (mic != null) {
            mic.performClick();
        }
    }
}
