/*
 * Gson-bound legal notice holding a message text, a template key and a link action with extra
 * parameters; the field msg is filled from the "legalMsg" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class LegalMessage {

    @SerializedName("template")
    private String template;

    @SerializedName("legalMsg")
    private String msg;

    @SerializedName("legalMsgLink")
    private ButtonActionWithExtraParams legalMsgLink;


    public String getMsg() {
        return msg;
    }

    public String getTemplate() {
        return template;
    }

    public ButtonActionWithExtraParams getLegalMsgLink() {
        return legalMsgLink;
    }

}
