package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Page that transfers funds to another line: the base page fields and its map text.
 */
public class TransferFundPage extends PrepayPage {
    @SerializedName("mapText")
    private String mapText;

    public String getMapText() {
        return mapText;
    }
}
