package unnamed;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * Speech recognised on the voice search screen: the text goes into the search field and is
 * searched.
 */
public class VoiceResultListener extends VoiceRecResponse {

    private final SmartSearchWithVoiceActivityNew activity;

    public VoiceResultListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onVoiceRecognitionSuccess(String text) {
        activity.searchField.setText(text);
        activity.callSearchAPI(text, false, false);
    }
}
