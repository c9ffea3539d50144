/*
 * Gson-mapped entry for one device line: routing values (pageType, appContext, actionType,
 * presentationStyle), display text, an image path, the mdn value, a flag and a string map of extra
 * parameters. DeviceListResponse holds these in a list, and the class offers getters but no
 * setters, so values are fixed once Gson has filled them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class DeviceItem4 {
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("appContext")
    private String appContext;
    @SerializedName("actionType")
    private String actionType;
    @SerializedName("title")
    private String title;
    @SerializedName("mdn")
    private String mdn;
    @SerializedName("productName")
    private String productName;
    @SerializedName("imagePath")
    private String imagePath;
    @SerializedName("deviceNickName")
    private String deviceNickName;
    @SerializedName("deviceNickNamePart2")
    private String deviceNickNamePart2;
    /**
     * A primitive, so a missing isViewAllLines key leaves it false rather than null; the JSON key
     * keeps the is prefix that the field name drops.
     */
    @SerializedName("isViewAllLines")
    private boolean viewAllLines;

    public String getPageType() {
        return pageType;
    }

    public String getAppContext() {
        return appContext;
    }

    public String getActionType() {
        return actionType;
    }

    public String getTitle() {
        return title;
    }

    public String getMdn() {
        return mdn;
    }

    public String getProductName() {
        return productName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public String getDeviceNickNamePart2() {
        return deviceNickNamePart2;
    }

    public boolean isViewAllLines() {
        return viewAllLines;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    /**
     * Declared after the getters; Gson binds by annotation, not position, so moving these changes
     * nothing. The map is null, not empty, when the key is missing.
     */
    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;
    @SerializedName("presentationStyle")
    private String presentationStyle;

}
