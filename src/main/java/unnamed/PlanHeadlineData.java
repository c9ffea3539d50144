/*
 * Holds a plan headline block: a list of plan options, message strings keyed by name, and detail
 * links keyed by name, each link an action with extra parameters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.ArrayList;
import java.util.HashMap;

public class PlanHeadlineData {

    /**
     * These fields are declared as ArrayList and HashMap, so Gson builds exactly those classes.
     * They are package-private, so same-package code can set them directly.
     */
    @SerializedName(value = "VerizonPlans")
    ArrayList<PlanOption> plans;

    @SerializedName(value = "message2strings")
    HashMap<String, String> messageStrings;

    @SerializedName(value = "detailLinks")
    HashMap<String, ButtonActionWithExtraParams> detailLinks;

    public ArrayList<PlanOption> getPlans() {
        return plans;
    }

    public HashMap<String, String> getMessageStrings() {
        return messageStrings;
    }

    public HashMap<String, ButtonActionWithExtraParams> getDetailLinks() {
        return detailLinks;
    }
}
