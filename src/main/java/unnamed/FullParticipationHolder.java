/*
 * Wraps an InformationItem that Gson reads from the fullParticipation key. The field is null when
 * the key is missing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FullParticipationHolder {

    @Expose
    @SerializedName("fullParticipation")
    private InformationItem fullParticipation;

    public InformationItem getFullParticipation() {
        return fullParticipation;
    }
}
