/*
 * Gson model of a device card. It holds identity fields (mdn, nickname, title, image URL), pricing
 * text (price, promo price, unit, discount, free-trial label and its bold flag), a Link action, a
 * ButtonPair8 under "ButtonMap" and a ManageStorageLink entry. The class has only getters, so Gson
 * fills every value from the JSON. Keys absent from the JSON leave object fields null and booleans
 * false.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class DeviceCard2 {

    @Expose
    @SerializedName("pageType")
    private String pageType;
    @Expose
    @SerializedName("mdn")
    private String mdn;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("imageURL")
    private String imageURL;

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("disclaimMessage")
    private String disclaimMessage;

    @Expose
    @SerializedName("changeLabel")
    private String changeLabel;

    @Expose
    @SerializedName("priceUnit")
    private String priceUnit;

    @Expose
    @SerializedName("deviceNickName")
    private String deviceNickName;

    @Expose
    @SerializedName("promoPrice")
    private String promoPrice;

    /**
     * Primitive boolean, so a missing "hex" key reads as false, the same as an explicit false.
     */
    @Expose
    @SerializedName("hex")
    private boolean hex;

    /**
     * When the "discount" key is absent this stays null, so callers check it before reading.
     */
    @Expose
    @SerializedName("discount")

    private Discount discount;

    public String getDescription() {
        return description;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public ButtonInfo getManageStorageLink() {
        return manageStorageLink;
    }

    public Discount getDiscount() {
        return discount;
    }

    @SerializedName("ManageStorageLink")
    private ButtonInfo manageStorageLink;

    /**
     * @return the changeLabel
     */
    public String getChangeLabel() {
        return changeLabel;
    }

    public String getDisclaimMessage() {
        return disclaimMessage;
    }

    /**
     * @return the promoPrice
     */
    public String getPromoPrice() {
        return promoPrice;
    }

    public boolean isHex() {
        return hex;
    }

    /**
     * @return the deviceNickName
     */
    public String getDeviceNickName() {
        return deviceNickName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getTitle() {
        return title;
    }

    public String getMdn() {
        return mdn;
    }

    public String getPageType() {
        return pageType;
    }


    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("freeTrailLabel")
    private String freeTrailLabel;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getFreeTrailLabel() {
        return freeTrailLabel;
    }

    public boolean isFreeTrailBold() {
        return freeTrailBold;
    }
    @Expose
    @SerializedName("screenHeading")

    private String screenHeading;

    public String getScreenHeading() {
        return screenHeading;
    }

    public ButtonPair8 getButtonMap() {
        return buttonMap;
    }


    @Expose
    @SerializedName("freeTrailBold")
    private boolean freeTrailBold;
    /**
     * Capitalized keys such as "ButtonMap", "Link" and "ManageStorageLink" must match case exactly
     * in the JSON, since Gson compares names as written.
     */
    @Expose
    @SerializedName("ButtonMap")
    private ButtonPair8 buttonMap;


    @Expose
    @SerializedName("Link")
    private ButtonAction link;

    public ButtonAction getLink() {
        return link;
    }


}
