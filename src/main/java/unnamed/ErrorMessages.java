/*
 * Carries three validation message strings for a form field, filled by Gson from JSON and read
 * through getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ErrorMessages {

    @SerializedName("emptyErrorMessage")
    private String emptyErrorMessage;

    /**
     * Gson accepts either the capitalized or the lowercase key when reading; on writing it uses
     * the capitalized one. If both appear, the later one in the JSON overwrites the earlier.
     */
    @SerializedName(value = "NotMatchErrorMessage", alternate = "notMatchErrorMessage")
    private String notMatchErrorMessage;

    @SerializedName("invalidErrorMessage")
    private String invalidErrorMessage;

    public String getEmptyErrorMessage() {
        return emptyErrorMessage;
    }

    public String getInvalidErrorMessage() {
        return invalidErrorMessage;
    }

    public String getNotMatchErrorMessage() {
        return notMatchErrorMessage;
    }

}
