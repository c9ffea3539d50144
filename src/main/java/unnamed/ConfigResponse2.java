/*
 * Gson model extending BasePage4 with a plan object, three message strings, an
 * international-calling message, a safety message and a map of further strings keyed by name.
 * Every field is null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ConfigResponse2 extends BasePage4 {

    @SerializedName("NewVerizonPlan")
    VerizonPlan2 newPlan;

    @SerializedName("message1")
    String message1;

    @SerializedName("message3")
    String message3;

    @Expose
    @SerializedName("message2strings")
    HashMap<String, String> message2strings;

    @SerializedName("intlCallMsg")
    String intlCallMsg;

    @SerializedName("safetymsg")
    String safetyMsg;

    public String getSafetyMsg() {
        return safetyMsg;
    }

    public String getIntlCallMsg() {
        return intlCallMsg;
    }

    public VerizonPlan2 getNewPlan() {
        return newPlan;
    }

    public HashMap<String, String> getMessage2strings() {
        return message2strings;
    }

    public String getMessage1() {
        return message1;
    }

    public String getMessage3() {
        return message3;
    }
}
