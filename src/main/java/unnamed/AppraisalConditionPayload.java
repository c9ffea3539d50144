package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One appraisal condition of a traded-in device: its text, with the response info and button map
 * of ButtonResponse.
 */
public class AppraisalConditionPayload extends ButtonResponse {

    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
