/*
 * Models one discussion post as read from JSON: author profile, timing text, topic, subject, body,
 * comments, button actions, and the texts and colours shown for answered posts. Flags and counts
 * such as answered or timeElapsedInMinutes are held as strings, not booleans or numbers, so
 * callers must parse them. It defines no equals or hashCode, so posts compare by identity, which
 * also governs equality of any list of posts.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

public class DiscussionPost {

    @SerializedName("person")
    private UserProfile2 person;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("duration")
    private String duration;

    /**
     * Held as a string, so any arithmetic on elapsed minutes needs parsing first and must cope
     * with a null or non-numeric value.
     */
    @SerializedName("timeElapsedInMinutes")
    private String timeElapsedInMinutes;
    @SerializedName("answered")
    private String answered;
    @SerializedName("questionAnswered")
    private String questionAnswered;

    public String getQuestionDisplayTxt() {
        return questionDisplayTxt;
    }

    public String getAnswerDisplayColour() {
        return answerDisplayColour;
    }

    public String getCorrectMsg() {
        return correctMsg;
    }

    public String getCorrectMsgColor() {
        return correctMsgColor;
    }

    @SerializedName("questionDisplayTxt")
    private String questionDisplayTxt;

    @SerializedName("answerDisplayColour")
    private String answerDisplayColour;
    @SerializedName("correctMsg")
    private String correctMsg;
    /**
     * Gson accepts either spelling of colour when reading, but writes only "correctMsgColor" when
     * serialising.
     */
    @SerializedName(value = "correctMsgColor", alternate = "correctMsgColour")
    private String correctMsgColor;


    public String getQuestionAnswered() {
        return questionAnswered;
    }



    @SerializedName("topic")
    private String topic;
    @SerializedName("subject")
    private String subject;
    @SerializedName("content")
    private String content;

    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    /**
     * Keyed by the property names inside the JSON "ButtonMap" object; null when that key is
     * absent.
     */
    @SerializedName("ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;

    public String getSelectedLike() {
        return selectedLike;
    }

    public String getSelectedBookmark() {
        return selectedBookmark;
    }

    public String getSelectedMarkCorrect() {
        return selectedMarkCorrect;
    }

    /**
     * Selection states arrive as strings rather than booleans, so testing them means matching the
     * exact text the server sends.
     */
    @SerializedName("selectedLike")
    private String selectedLike;
    @SerializedName("selectedBookmark")
    private String selectedBookmark;
    @SerializedName("selectedMarkCorrect")
    private String selectedMarkCorrect;

    @SerializedName("comments")
    private List<Comment> comments;

    public List<Comment> getComments() {
        return comments;
    }



    public UserProfile2 getPerson() {
        return person;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getDuration() {
        return duration;
    }

    public String getTimeElapsedInMinutes() {
        return timeElapsedInMinutes;
    }

    public String getTopic() {
        return topic;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

   public String getAnswered() {
        return answered;
    }
}
