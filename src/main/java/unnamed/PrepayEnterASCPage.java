package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Page that asks for the account security code: its label, error and hint.
 */
public class PrepayEnterASCPage extends PrepayPage {
    @SerializedName("ascNumber")
    private String ascNumber;

    @SerializedName("ascError")
    private String ascError;

    @SerializedName("ascHint")
    private String ascHint;

    public String getAscNumber() {
        return ascNumber;
    }

    public String getAscError() {
        return ascError;
    }

    public String getAscHint() {
        return ascHint;
    }
}
