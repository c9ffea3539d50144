package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request params that carry the one text value the customer picked or typed (for example the
 * plan tag of the selected plan).
 */
public class TextRequestParams {

    @SerializedName("inputAction")
    private final String inputAction;

    public TextRequestParams(String inputAction) {
        this.inputAction = inputAction;
    }

    public String getInputAction() {
        return inputAction;
    }
}
