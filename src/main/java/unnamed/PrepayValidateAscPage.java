package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Page of an ASC validation response: the common prepay page fields and the label of the ASC
 * entry field.
 */
public class PrepayValidateAscPage extends PrepayPage {
    @SerializedName("ascNumber")
    private String ascNumber;

    public String getAscNumber() {
        return ascNumber;
    }
}
