/*
 * ButtonResponse extended with the searched location read from the JSON key "Input".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Includes an Input field
 */
public class SearchedInputModule extends ButtonResponse {

    @SerializedName("Input")
    private SearchedInput input;

    public SearchedInput getInput() {
        return input;
    }
}
