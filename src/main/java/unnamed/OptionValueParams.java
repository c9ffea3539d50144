package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Carries the free-text message a user typed, sent with the action it belongs to.
 */
public class OptionValueParams {

    @SerializedName("message")
    private String message;

    public OptionValueParams(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
