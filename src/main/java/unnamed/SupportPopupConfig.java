/*
 * Describes a support prompt: title, icon name, message, placeholder text, a delay and the action
 * to run. Values come only from Gson, and a missing delay key reads as 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class SupportPopupConfig {
    /**
     * Returned by getButtonAction, a name that matches neither the field nor the key.
     */
    @SerializedName("supportAction")
    private ButtonActionWithExtraParams supportAction;
    @SerializedName("icon")
    private String icon;
    @SerializedName("message")
    private String message;
    /**
     * The key, field and getter all keep this same spelling, so search for it as written.
     */
    @SerializedName("enableChatPoupDelay")
    private int enableChatPoupDelay;
    @SerializedName("placeHolder")
    private String placeHolder;
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return this.title;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getPlaceHolder() {
        return this.placeHolder;
    }

    public ButtonActionWithExtraParams getButtonAction() {
        return this.supportAction;
    }

    public String getMessage() {
        return this.message;
    }

    public int getEnableChatPoupDelay() {
        return this.enableChatPoupDelay;
    }
}
