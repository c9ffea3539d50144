package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Appraisal details of the device to trade in: the conditions to confirm and the instructions,
 * with the response info and button map of ButtonResponse.
 */
public class UpgradeAppraisalDetailsPayload extends ButtonResponse {

    @SerializedName("conditions")
    private List<AppraisalConditionPayload> conditions;

    @SerializedName("instructionTitle")
    private String instructionTitle;

    @SerializedName("instructionText")
    private String instructionText;

    public List<AppraisalConditionPayload> getConditions() {
        return conditions;
    }

    public String getInstructionTitle() {
        return instructionTitle;
    }

    public String getInstructionText() {
        return instructionText;
    }
}
