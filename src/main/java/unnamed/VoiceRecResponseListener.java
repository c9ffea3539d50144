package unnamed;

import com.cybemex.vva.activity.SearchActivity;

import java.util.ArrayList;

/**
 * Speech results of the search screen: the phrases heard are sent as a voice search; when nothing
 * usable was heard, or recording failed, listening stops and the box shows its field again.
 */
public class VoiceRecResponseListener extends VoiceRecResponse {

    private final SearchActivity activity;

    public VoiceRecResponseListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponseReceived(ArrayList<String> result) {
        activity.stopListening();
        // type 1 is a voice search
        activity.sendSearchRequest(result, 1);
    }

    @Override
    public void onNoResponseFound() {
        activity.stopListening();
    }

    @Override
    public void audioRecordingError(int resultCode) {
        Logger2.error("VoiceRecResponseListener", "audio recording error " + resultCode);
        activity.stopListening();
    }
}
