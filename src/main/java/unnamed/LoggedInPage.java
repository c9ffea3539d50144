/*
 * Page model that adds a logged-in number, two boolean flags and a sequence title to BasePage4,
 * bound by Gson from the keys in the annotations.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LoggedInPage extends BasePage4 {
    public String getLoggedInMdn() {
        return loggedInMdn;
    }

    public boolean isAssistantExperience() {
        return assistantExperience;
    }

    @SerializedName(value = "loggedInMdn")
    private String loggedInMdn;

    /**
     * Bound from the JSON key "isAssistantExperience"; an absent key leaves the primitive false.
     */
    @SerializedName(value = "isAssistantExperience")
    private boolean assistantExperience;

    public String getSequenceTitle() {
        return sequenceTitle;
    }

    public boolean isAutoAdvance() {
        return autoAdvance;
    }

    @SerializedName(value = "sequenceTitle")
    private String sequenceTitle;

    /**
     * When the key is absent, this primitive stays false.
     */
    @SerializedName(value = "autoAdvance")
    private boolean autoAdvance;
}
