package unnamed;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.server.AsyncServerRequestHandler;
import com.cybemex.vva.server.Constants;

import java.util.ArrayList;

/**
 * The voice assistant's own listener, used when no card is asking a question: the phrases heard
 * are sent to the server, whose answer comes back as a "NEW_FRAGMENT" card.
 */
public class DefaultVoiceListener extends VoiceRecResponse {

    private static final String TAG = DefaultVoiceListener.class.getSimpleName();

    private final VoiceActivity activity;

    public DefaultVoiceListener(VoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponseReceived(ArrayList<String> result) {
        VoiceActivity.setPrompting(activity, false);
        Logger2.d(TAG, "speech results = " + result);
        RequestBody body = new RequestBody(activity);
        body.setSpeechOptions(result);
        new AsyncServerRequestHandler("NEW_FRAGMENT", activity).execute(Constants.GLOBAL_GET_ACTIVITY, body.getJSON());
    }

    @Override
    public void onNoResponseFound() {
        VoiceActivity.setPrompting(activity, false);
        activity.showNoResponse();
    }

    @Override
    public void audioRecordingError(int resultCode) {
        Logger2.e(TAG, "audio recording error " + resultCode);
        VoiceActivity.setPrompting(activity, false);
        activity.showNoResponse();
    }
}
