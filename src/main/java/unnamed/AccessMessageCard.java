package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * Card with a title, a message, an access message with its color, and one action read from the
 * capitalized key "PrimaryButton".
 */
public class AccessMessageCard {

    @Expose
    @SerializedName("PrimaryButton")
    private ButtonActionWithExtraParams primaryButton;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("accessMessage")
    private String accessMessage ;

    /**
     * The color is kept as the raw string, and its format is not checked here.
     */
    @Expose
    @SerializedName("accessMessageColor")
    private String accessMessageColor;

    /**
     * <p>Getter for the field <code>primaryButton</code>.</p>
     *
     * @return a {@link com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams} object.
     */
    public ButtonActionWithExtraParams getPrimaryButton() {
        return primaryButton;
    }

    /**
     * <p>Getter for the field <code>title</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getTitle() {
        return title;
    }

    /**
     * <p>Getter for the field <code>message</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getMessage() {
        return message;
    }

    /**
     * <p>Getter for the field <code>accessMessage</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getAccessMessage() {
        return accessMessage;
    }

    /**
     * <p>Getter for the field <code>accessMessageColor</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getAccessMessageColor() {
        return accessMessageColor;
    }
}
