package unnamed;

import com.cybemex.geofencing.smart.activity.fragment.SmartHomeFragment;
import com.cybemex.geofencing.smart.activity.view.VZWCards;

/**
 * The home screen pauses: a video playing on the card stops, and the card keeps the position
 * it had reached.
 */
public class PauseCalledListener implements SmartHomeFragment.onPauseCalled {

    private final VZWCards card;

    public PauseCalledListener(VZWCards card) {
        this.card = card;
    }

    @Override
    public void videoStop() {
        if (card.mediaPlayer != null && card.mediaPlayer.isPlaying()) {
            card.playbackPosition = card.mediaPlayer.getCurrentPosition();
            card.mediaPlayer.pause();
        }
    }
}
