package unnamed;

/**
 * What a video player plays and how: the video's url, whether it loops, whether it starts by
 * itself and whether the player is shown.
 */
public class VideoPlayerConfig {

    private String videoUrl;
    private Boolean looping = false;
    private boolean autoPlay = true;
    private boolean visible = true;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /** Same as the video url. */
    public String getUrl() {
        return videoUrl;
    }

    public void setUrl(String url) {
        this.videoUrl = url;
    }

    public Boolean getLooping() {
        return looping;
    }

    public void setLooping(Boolean looping) {
        this.looping = looping;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
