/*
 * Gson model for one intent name; @Expose matters only if Gson excludes fields without it.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntentItem {

@SerializedName("intentName")
@Expose
 private String intentName;

    public void setIntentName(String intentName) {
        this.intentName = intentName;
    }
}
