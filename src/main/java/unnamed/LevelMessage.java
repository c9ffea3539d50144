/*
 * Carries a titled message for one level, together with per-level text pages and the slide to move
 * to when the user taps. Gson fills it, and each getter returns its field unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LevelMessage {
    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    /**
     * This is a primitive int, so a missing key reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("slideToAdvanceToOnTap")
    private int slideToAdvanceToOnTap;

    @SerializedName("level")
    private String level;

    @SerializedName("levelText")
    private List<MultiLineMessagePage> levelText;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getSlideToAdvanceToOnTap() {
        return slideToAdvanceToOnTap;
    }

    public String getLevel() {
        return level;
    }

    public List<MultiLineMessagePage> getLevelText() {
        return levelText;
    }
}
