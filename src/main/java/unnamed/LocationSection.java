/*
 * Holds one place tied to a reward: name, short name, street line, city, state, zip, a full
 * address string, a map image reference and an action to open it, plus a message, title and
 * template name. Gson fills it from JSON and getters expose it unchanged. AddressForm is not
 * involved; this is read-only display data inside a RewardElement.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class LocationSection {

    @SerializedName("locationCity")
    private String locationCity;
    /**
     * Ties the location to a reward by its id string; nothing here checks that the id exists.
     */
    @SerializedName("rewardId")
    private String rewardId;
    @SerializedName("locationName")
    private String locationName;
    @SerializedName("locationShort")
    private String locationShort;
    /**
     * Stored as a separate string beside the split address fields; no code here builds it from, or
     * checks it against, address1, city, state and zip.
     */
    @SerializedName("locationFullAddress")
    private String locationFullAddress;
    /**
     * A primitive boolean, so a JSON body without this key leaves it false and the static map is
     * off by default.
     */
    @SerializedName("showStaticMap")
    private boolean showStaticMap;

    @SerializedName("locationAddress1")
    private String locationAddress1;
    @SerializedName("locationState")
    private String locationState;
    @SerializedName("locationZip")
    private String locationZip;
    @SerializedName("locationMap")
    private String locationMap;
    /**
     * The action attached to the map; stays null when the key is absent.
     */
    @SerializedName("locationMapAction")
    private ButtonActionWithExtraParams locationMapAction;
    @SerializedName("msg")
    private String msg;

    /**
     * A template name string that a caller can use to pick a layout; it is passed through as text.
     */
    @SerializedName("template")
    private String template;


    @SerializedName("title")
    private String title;


    public String getRewardId() {
        return rewardId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationShort() {
        return locationShort;
    }

    public String getLocationAddress1() {
        return locationAddress1;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public String getLocationState() {
        return locationState;
    }

    public String getLocationZip() {
        return locationZip;
    }

    public String getTemplate() {
        return template;
    }

    public String getLocationFullAddress() {
        return locationFullAddress;
    }

    public String getLocationMap() {
        return locationMap;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public ButtonActionWithExtraParams getLocationMapAction() {
        return locationMapAction;
    }

    public boolean isShowStaticMap() {
        return showStaticMap;
    }
}
