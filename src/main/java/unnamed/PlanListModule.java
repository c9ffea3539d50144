/*
 * Groups a titled list of plans with a message, a progress value, a map of extra message strings
 * and a map of detail links keyed by string.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.ArrayList;
import java.util.HashMap;

public class PlanListModule {


    /**
     * Keys and values come straight from the message2strings object; getMessage2Strings returns
     * this map itself, not a copy.
     */
    @Expose
    @SerializedName("message2strings")
    HashMap<String, String> message2Strings;

    /**
     * Progress arrives as a string and no range is enforced here, so parse it and bound it before
     * use.
     */
    @Expose
    @SerializedName("progressPercent")
    private String progressPercent;


    @Expose
    @SerializedName("message")
    String message;

    @Expose
    @SerializedName("title")
    String title;




    @Expose
    @SerializedName("VerizonPlans")
    ArrayList<VerizonPlan2> verizonPlans;

    /**
     * A lookup by a key the payload did not include returns null, and the whole map is null when
     * detailLinks is missing.
     */
    @Expose
    @SerializedName("detailLinks")
    HashMap<String, ButtonActionWithExtraParams> detailLinks;




    public String getMessage() {
        return message;
    }


    public String getTitle() {
        return title;
    }


    public ArrayList<VerizonPlan2> getVerizonPlans() {
        return verizonPlans;
    }

    public HashMap<String, String> getMessage2Strings() {
        return message2Strings;
    }

    public HashMap<String, ButtonActionWithExtraParams> getDetailLinks() {
        return detailLinks;
    }

    public String getProgressPercent() {
        return progressPercent;
    }
}
