package unnamed;

/**
 * State change of the support chat's speech recognizer: 2 ready for speech, 5 speech began.
 */
public class VoiceActionEvent {
    private final int state;

    public VoiceActionEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
