package unnamed;

import android.view.View;

import com.cybemex.vva.activity.VoiceActivity;

/**
 * The toolbar's back arrow once the voice assistant is running: the mic and any prompt being
 * spoken are stopped before the screen goes back.
 */
public class MicClickListener implements View.OnClickListener {

    private final VoiceActivity activity;

    public MicClickListener(VoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stopListening();
        SpeechManager.getInstance().stop();
        activity.onBackPressed();
    }
}
