/*
 * Carries one string that Gson writes under the key "newCallerID".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CallerIdParams {

    @SerializedName("newCallerID")
    private String newCallerId;

    public void setNewCallerId(String newCallerId) {
        this.newCallerId = newCallerId;
    }
}
