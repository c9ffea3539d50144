/*
 * Gson-mapped page labels for the destination screens, built on top of PrepayPage. It holds an
 * invalid-country message, the add-destination and destination labels, and the unlimited text.
 * invalidCountryMessage is package-private, so same-package code can read it directly.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DestinationLabels extends PrepayPage {
    @SerializedName("invalidCountryMsg")
    String invalidCountryMessage;

    @SerializedName("addDestLabel")
    private String addDestLabel;

    @SerializedName("unlimitedTxt")
    private String unlimitedText;

    @SerializedName("destLabel")
    private String destLabel;


    public String getInvalidCountryMessage() {
        return invalidCountryMessage;
    }

    public String getAddDestLabel() {
        return addDestLabel;
    }

    public String getDestLabel() {
        return destLabel;
    }

    public String getUnlimitedText() {
        return unlimitedText;
    }
}
