package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Contains a page which includes mapping
 */
public class MapPage2 extends BasePage7 {

    /**
     * The map content is carried as one raw String.
     */
    @SerializedName("mapString")
    private String mapString;

    public String getMapString() {
        return mapString;
    }
}
