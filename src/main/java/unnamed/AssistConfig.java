/*
 * Gson model for one assist configuration entry. Each field is filled from the JSON key in its
 * annotation, and callers can only read it through the getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AssistConfig {

    @SerializedName("clientHashToken")
    private String clientHashToken;

    /**
     * The JSON key is spelled hashSeperator while the field is hashSeparator, so the annotation
     * must keep the key exactly as the payload spells it.
     */
    @SerializedName("hashSeperator")
    private String hashSeparator;

    @SerializedName("responseValid")
    private String responseValid;

    @SerializedName("assistBtnName")
    private String assistBtnName;

    @SerializedName("intentName")
    private String intentName;

    // Getters
    public String getClientHashToken() {
        return clientHashToken;
    }

    public String getHashSeparator() {
        return hashSeparator;
    }

    public String getResponseValid() {
        return responseValid;
    }

    public String getAssistBtnName() {
        return assistBtnName;
    }

    public String getIntentName() {
        return intentName;
    }
}
