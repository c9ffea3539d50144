/*
 * PrepayPage subtype that adds a help text string read from scanHelpText.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ScanHelpPage extends PrepayPage {
    @SerializedName("scanHelpText")
    private String scanHelpText;

    public String getScanHelpText() {
        return scanHelpText;
    }
}
