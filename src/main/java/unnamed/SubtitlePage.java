/*
 * A BasePage3 with one extra subtitle string, read from the lowercase subtitle key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SubtitlePage extends BasePage3 {

    @SerializedName("subtitle")
    private String subTitle;

    public String getSubTitle() {
        return subTitle;
    }
}
