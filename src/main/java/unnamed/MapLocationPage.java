/*
 * Page model holding location data: a show-map flag, a location code, coordinates, a description,
 * bold text, a right-panel button action and a list of RowItem3 rows, all bound by Gson.
 * Coordinates are kept as Strings exactly as sent, and nothing here parses them.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class MapLocationPage extends BasePage4 {

    @Expose
    @SerializedName(value = "rightPanelButtonLink")
    private ButtonActionWithExtraParams rightPanelButtonLink;
    /**
     * Bound from the key "isShowMap"; an absent key leaves false. Package-private, like rowItems.
     */
    @SerializedName(value = "isShowMap")
    boolean showMap;
    @SerializedName(value = "locationCode")
    private String locationCode;
    /**
     * Kept as text; parse it before numeric use and expect null when the key is absent.
     */
    @SerializedName(value = "latitude")
    private String latitude;
    @SerializedName(value = "longitude")
    private String longitude;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "boldTextList")
    private String boldTextList;
    @SerializedName(value = "rowItems")
    List<RowItem3> rowItems;

    public boolean isShowMap() {
        return showMap;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public List<RowItem3> getRowItems() {
        return rowItems;
    }

    public ButtonActionWithExtraParams getRightPanelButtonLink() {
        return rightPanelButtonLink;
    }

    public String getBoldTextList() {
        return boldTextList;
    }

    public String getDescription() {
        return description;
    }
}
