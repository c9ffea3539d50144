/*
 * Models a detail page read from JSON: titles, descriptions, image URLs, price pieces, a Discount,
 * a terms link, a ButtonMap7 of selectable buttons and a list of AddOn entries. equals and
 * hashCode cover all twenty-one fields in the same order, and toString lists them by reflection.
 * Many fields are public and also have getters. Four lack @Expose and are skipped whenever the
 * parser reads only exposed fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

public class DetailPage {
    @Expose
    @SerializedName(value = "detailMessage")
    public String detailMessage;
    @Expose
    @SerializedName(value = "promoPrice")
    public String promoPrice;
    @Expose
    @SerializedName(value = "secondaryTitle")
    private String secondaryTitle;
    @SerializedName(value = "message1")
    private String message1;
    @Expose
    @SerializedName(value = "detailTitle")
    public String detailTitle;
    @Expose
    @SerializedName(value = "mainDesc")
    public String mainDesc;
    /**
     * Terms link held as a ButtonAction and compared in equals through ButtonAction's own equals.
     */
    @Expose
    @SerializedName(value = "DetailTnCLink")
    public ButtonAction detailTnCLink;
    @Expose
    @SerializedName(value = "pricePostFix")
    public String pricePostFix;
    @Expose
    @SerializedName(value = "mainImageURL")
    private String mainImageUrl;
    @Expose
    @SerializedName(value = "secondaryDesc")
    private String secondaryDesc;
    @Expose
    @SerializedName(value = "secondaryImageURL")
    private String secondaryImageUrl;
    @SerializedName(value = "AddOnList")
    private List<AddOn> addOnList;
    @SerializedName(value = "message2")
    private String message2;
    @Expose
    @SerializedName(value = "name")
    public String name;
    /**
     * Reads "pricePrefix" and also accepts "pricePreFix" or "PricePrefix". If several are present,
     * the last one read wins, and writing uses "pricePrefix".
     */
    @Expose
    @SerializedName(alternate = {"pricePreFix", "PricePrefix"}, value = "pricePrefix")
    public String pricePrefix;
    @Expose
    @SerializedName(value = "discount")
    public Discount discount;
    @SerializedName(value = "title")
    private String title;
    /**
     * Holds the selectable main-section and primary buttons, so equality here depends on
     * ButtonMap7.equals.
     */
    @Expose
    @SerializedName(value = "ButtonMap")
    private ButtonMap7 buttonMap;
    @Expose
    @SerializedName(value = "pageType")
    public String pageType;
    @Expose
    @SerializedName(value = "price")
    public String price;
    @Expose
    @SerializedName(value = "screenHeading")
    public String screenHeading;

    /**
     * Output includes private fields such as buttonMap and addOnList.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public int hashCode() {
        // Covers the same fields as equals so that equal pages hash alike, and a field added to
        // one must be added to the other.
        return new HashCodeBuilder().append(this.pageType).append(this.buttonMap).append(this.detailTnCLink).append(this.price).append(this.promoPrice).append(this.discount).append(this.mainDesc).append(this.name).append(this.pricePostFix).append(this.pricePrefix).append(this.detailMessage).append(this.detailTitle).append(this.screenHeading).append(this.mainImageUrl).append(this.secondaryTitle).append(this.secondaryDesc).append(this.secondaryImageUrl).append(this.addOnList).append(this.title).append(this.message2).append(this.message1).toHashCode();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof accepts subclasses, unlike the getClass test in SelectableButton.
        if (!(other instanceof DetailPage)) {
            return false;
        }
        DetailPage rhs = (DetailPage) other;
        return new EqualsBuilder().append(this.pageType, rhs.pageType).append(this.buttonMap, rhs.buttonMap).append(this.detailTnCLink, rhs.detailTnCLink).append(this.price, rhs.price).append(this.promoPrice, rhs.promoPrice).append(this.discount, rhs.discount).append(this.mainDesc, rhs.mainDesc).append(this.name, rhs.name).append(this.pricePostFix, rhs.pricePostFix).append(this.pricePrefix, rhs.pricePrefix).append(this.detailMessage, rhs.detailMessage).append(this.detailTitle, rhs.detailTitle).append(this.screenHeading, rhs.screenHeading).append(this.mainImageUrl, rhs.mainImageUrl).append(this.secondaryTitle, rhs.secondaryTitle).append(this.secondaryDesc, rhs.secondaryDesc).append(this.secondaryImageUrl, rhs.secondaryImageUrl).append(this.addOnList, rhs.addOnList).append(this.title, rhs.title).append(this.message2, rhs.message2).append(this.message1, rhs.message1).isEquals();
    }

    public String getPageType() {
        return this.pageType;
    }

    public ButtonMap7 getButtonMap() {
        return this.buttonMap;
    }

    public String getMainImageUrl() {
        return this.mainImageUrl;
    }

    public ButtonAction getDetailTnCLink() {
        return this.detailTnCLink;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPromoPrice() {
        return this.promoPrice;
    }

    public Discount getDiscount() {
        return this.discount;
    }

    public String getMainDesc() {
        return this.mainDesc;
    }

    public String getName() {
        return this.name;
    }

    public String getPricePrefix() {
        return this.pricePrefix;
    }

    public String getPricePostFix() {
        return this.pricePostFix;
    }

    public String getDetailMessage() {
        return this.detailMessage;
    }

    public String getDetailTitle() {
        return this.detailTitle;
    }

    public String getScreenHeading() {
        return this.screenHeading;
    }

    public String getSecondaryTitle() {
        return this.secondaryTitle;
    }

    public String getSecondaryDesc() {
        return this.secondaryDesc;
    }

    public String getSecondaryImageUrl() {
        return this.secondaryImageUrl;
    }

    public List<AddOn> getAddOnList() {
        return this.addOnList;
    }

    public String getTitle() {
        return this.title;
    }

    public String getMessage2() {
        return this.message2;
    }

    public String getMessage1() {
        return this.message1;
    }
}
