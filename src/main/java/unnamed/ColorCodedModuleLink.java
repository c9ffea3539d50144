/*
 * Module link entry that adds a color code string read from "colorCode".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ColorCodedModuleLink extends PrepayModuleEntry {

    @SerializedName(value = "colorCode")
    String colorCode;

    public String getColorCode() {
        return colorCode;
    }

}
