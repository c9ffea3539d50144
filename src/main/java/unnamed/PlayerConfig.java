package unnamed;

import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * Video settings of the home setup pages for VideoPlayerManager: besides the video and looping,
 * how many times it loops, whether the playback controls show, whether the player buffers with
 * the pages' own load control, and the listeners the player is given.
 */
public class PlayerConfig extends VideoPlayerConfig {

    private int loopCount;
    private boolean showControls;
    private boolean customLoadControl;
    private boolean skipInstallChecked;
    private final List<Player.EventListener> listeners = new ArrayList<Player.EventListener>();

    /** Same as the video url. */
    public String getMediaUrl() {
        return getVideoUrl();
    }

    public void setMediaUrl(String mediaUrl) {
        setVideoUrl(mediaUrl);
    }

    /** Same as looping. */
    public Boolean getLoop() {
        return getLooping();
    }

    public void setLoop(Boolean loop) {
        setLooping(loop);
    }

    public int getLoopCount() {
        return loopCount;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public boolean isShowControls() {
        return showControls;
    }

    public boolean getShowControls() {
        return showControls;
    }

    public void setShowControls(boolean showControls) {
        this.showControls = showControls;
    }

    /** Same as showing the controls. */
    public void setUseController(boolean useController) {
        this.showControls = useController;
    }

    public boolean isCustomLoadControl() {
        return customLoadControl;
    }

    public void setCustomLoadControl(boolean customLoadControl) {
        this.customLoadControl = customLoadControl;
    }

    public boolean isSkipInstallChecked() {
        return skipInstallChecked;
    }

    public void setSkipInstallChecked(boolean skipInstallChecked) {
        this.skipInstallChecked = skipInstallChecked;
    }

    public List<Player.EventListener> getListeners() {
        return listeners;
    }

    public void addListener(Player.EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }
}
