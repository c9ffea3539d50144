/*
 * One titled instruction entry, which Gson reads from the List array of
 * DeviceIdInstructionsModule.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceIdInstruction {

    @SerializedName("title")
    private String title;
    @SerializedName("instructions")
    private String instructions;

    public String getTitle() {
        return title;
    }

    public String getInstructions() {
        return instructions;
    }
}
