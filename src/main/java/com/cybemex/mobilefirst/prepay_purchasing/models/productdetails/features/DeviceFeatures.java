/*
 * Holds the display data of one device feature tile: texts, image links, price strings, discount
 * rows, status and inventory texts, and a map of price variants. Callers fill it through the
 * setters and read some of it back through getters. writeToParcel first writes the ModuleModel
 * base fields, and the parcel constructor reads them back in the same way. Both must handle the
 * remaining fields in one shared sequence, which differs from the declaration order: linkOne and
 * linkTwo travel after priceSuffixDetail, and priceItemMap travels last.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.List;
import java.util.Map;

public class DeviceFeatures extends ModuleModel {
    private String imageUrl;
    private String subTitle;
    private String subTitleTwo;
    private String subTitleThree;
    private String title;
    private String description;
    private String footnote;
    private String priceDetail;
    private String pricePerMonth;
    private String linkOne;
    private String linkTwo;
    private String monthlyPriceLabel;
    private String fullRetailPrice;
    private String retailPriceText;
    private String retailPriceSuffix;
    private String retailPriceNote;
    private String badgeText;
    private String textOne;
    private String textTwo;
    private String discountText;
    /**
     * Kept as a primitive, so it is false until set. It is parceled as one byte: 1 for true and 0
     * for false.
     */
    private boolean discountFlag;
    private String strikeText;
    /**
     * Discount rows, parceled as a typed list. A null list is written with a size of -1 and comes
     * back as null.
     */
    private List<DiscountItem> discountItems;
    private String defaultPrice;
    private String priceSuffixDetail;
    /**
     * Price variants keyed by string. The map is parceled with writeMap and readHashMap, so after
     * a round trip it is a HashMap, whatever Map type was set.
     */
    private Map<String, FeaturePriceItemModel> priceItemMap;
    private String detailedText;
    private String detailLinkText;
    private String styleName;
    private String disclosureText;
    private String smallImage;
    private String imageOrVideoUrl;
    private String pricePer2yrCtr;
    private String statusFlag;
    private String statusText;
    private String productStates;
    private String pricePrefix;
    private String labelText;
    private String inventoryStatusText;
    private String inventoryStatusColor;
    // The features module has no header field, so the tagline template's header stays empty.
    private String header;

    /**
     * Leaves every String and list field null and discountFlag false until the setters fill them.
     */
    @SuppressWarnings("unused")
    public DeviceFeatures() {
    }

    /**
     * The sequence of reads here is the wire format. Parcel stores no field names, so each read
     * must line up with the write at the same position in writeToParcel. A new field needs its
     * read and its write inserted at matching positions.
     */
    protected DeviceFeatures(Parcel in) {
        super(in);
        imageUrl = in.readString();
        subTitle = in.readString();
        subTitleTwo = in.readString();
        subTitleThree = in.readString();
        title = in.readString();
        description = in.readString();
        footnote = in.readString();
        priceDetail = in.readString();
        pricePerMonth = in.readString();
        monthlyPriceLabel = in.readString();
        fullRetailPrice = in.readString();
        retailPriceText = in.readString();
        retailPriceSuffix = in.readString();
        retailPriceNote = in.readString();
        badgeText = in.readString();
        textOne = in.readString();
        textTwo = in.readString();
        discountText = in.readString();
        // Any nonzero byte counts as true, and writeToParcel only ever writes 1 or 0.
        discountFlag = in.readByte() != 0;
        strikeText = in.readString();
        // Uses DiscountItem.CREATOR, so the list must have been written with writeTypedList. Any
        // other list format would shift every read after this one.
        discountItems = in.createTypedArrayList(DiscountItem.CREATOR);
        defaultPrice = in.readString();
        priceSuffixDetail = in.readString();
        // linkOne and linkTwo are read here, after priceSuffixDetail, because writeToParcel puts
        // them here, even though they are declared earlier.
        linkOne = in.readString();
        linkTwo = in.readString();
        detailedText = in.readString();
        detailLinkText = in.readString();
        styleName = in.readString();
        disclosureText = in.readString();
        smallImage = in.readString();
        imageOrVideoUrl = in.readString();
        pricePer2yrCtr = in.readString();
        statusFlag = in.readString();
        statusText = in.readString();
        productStates = in.readString();
        pricePrefix = in.readString();
        labelText = in.readString();
        inventoryStatusText = in.readString();
        inventoryStatusColor = in.readString();
        // The class loader lets readHashMap rebuild the FeaturePriceItemModel values. The raw
        // HashMap it returns is assigned to the typed field without a check.
        priceItemMap = in.readHashMap(FeaturePriceItemModel.class.getClassLoader());
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Writes the base fields through super first, matching super(in) as the first step of the
     * parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(imageUrl);
        dest.writeString(subTitle);
        dest.writeString(subTitleTwo);
        dest.writeString(subTitleThree);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(footnote);
        dest.writeString(priceDetail);
        dest.writeString(pricePerMonth);
        dest.writeString(monthlyPriceLabel);
        dest.writeString(fullRetailPrice);
        dest.writeString(retailPriceText);
        dest.writeString(retailPriceSuffix);
        dest.writeString(retailPriceNote);
        dest.writeString(badgeText);
        dest.writeString(textOne);
        dest.writeString(textTwo);
        dest.writeString(discountText);
        // The boolean is written as one byte: true gives 1 and false gives 0.
        dest.writeByte((byte) (discountFlag ? 1 : 0));
        dest.writeString(strikeText);
        // Writes the list size and then each item's own writeToParcel output. A null list writes a
        // size of -1.
        dest.writeTypedList(discountItems);
        dest.writeString(defaultPrice);
        dest.writeString(priceSuffixDetail);
        dest.writeString(linkOne);
        dest.writeString(linkTwo);
        dest.writeString(detailedText);
        dest.writeString(detailLinkText);
        dest.writeString(styleName);
        dest.writeString(disclosureText);
        dest.writeString(smallImage);
        dest.writeString(imageOrVideoUrl);
        dest.writeString(pricePer2yrCtr);
        dest.writeString(statusFlag);
        dest.writeString(statusText);
        dest.writeString(productStates);
        dest.writeString(pricePrefix);
        dest.writeString(labelText);
        dest.writeString(inventoryStatusText);
        dest.writeString(inventoryStatusColor);
        // writeMap writes each entry's key and value by type. Each FeaturePriceItemModel value is
        // written as a Parcelable, so its own writeToParcel runs for every entry.
        dest.writeMap(priceItemMap);
    }

    /**
     * Rebuilds instances from a parcel. DeviceFeaturesList and FeaturesList pass it to
     * createTypedArrayList to rebuild their lists.
     */
    public static final Creator<DeviceFeatures> CREATOR = new Creator<DeviceFeatures>() {
        @Override
        public DeviceFeatures createFromParcel(Parcel in) {
            return new DeviceFeatures(in);
        }

        @Override
        public DeviceFeatures[] newArray(int size) {
            return new DeviceFeatures[size];
        }
    };

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getHeader() {
        return header;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubTitleTwo() {
        return subTitleTwo;
    }

    public void setSubTitleTwo(String titleTwo) {
        this.subTitleTwo = titleTwo;
    }

    public String getSubTitleThree() {
        return subTitleThree;
    }

    public void setSubTitleThree(String subTitleThree) {
        this.subTitleThree = subTitleThree;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public void setPriceDetail(String priceDetail) {
        this.priceDetail = priceDetail;
    }

    public void setPricePerMonth(String pricePerMonth) {
        this.pricePerMonth = pricePerMonth;
    }

    public void setMonthlyPriceLabel(String monthlyPriceLabel) {
        this.monthlyPriceLabel = monthlyPriceLabel;
    }

    public void setFullRetailPrice(String fullRetailPrice) {
        this.fullRetailPrice = fullRetailPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getRetailPriceText() {
        return retailPriceText;
    }

    public void setRetailPriceText(String retailPriceText) {
        this.retailPriceText = retailPriceText;
    }

    public String getRetailPriceSuffix() {
        return retailPriceSuffix;
    }

    public void setRetailPriceSuffix(String retailPriceSuffix) {
        this.retailPriceSuffix = retailPriceSuffix;
    }

    public void setRetailPriceNote(String retailPriceNote) {
        this.retailPriceNote = retailPriceNote;
    }

    /**
     * Returns the stored map itself, not a copy. Changes made through it show up in this object
     * and in the next parcel write.
     */
    public Map<String, FeaturePriceItemModel> getPriceItemMap() {
        return priceItemMap;
    }

    /**
     * Keeps the caller's map by reference, so later changes the caller makes still reach this
     * object.
     */
    public void setPriceItemMap(Map<String, FeaturePriceItemModel> priceItemMap) {
        this.priceItemMap = priceItemMap;
    }

    @SuppressWarnings("unused")
    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
    }

    /**
     * There is no getter for the flag in this class. Outside unparceling, this setter is the only
     * way to change it.
     */
    @SuppressWarnings("unused")
    public void setDiscountFlag(boolean discountFlag) {
        this.discountFlag = discountFlag;
    }

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    /**
     * Returns the live list, which is null if it was never set or unparceled.
     */
    public List<DiscountItem> getDiscountItems() {
        return discountItems;
    }

    /**
     * Stored by reference, without copying.
     */
    public void setDiscountItems(List<DiscountItem> discountItems) {
        this.discountItems = discountItems;
    }

    public String getStrikeText() {
        return strikeText;
    }

    public void setStrikeText(String strikeText) {
        this.strikeText = strikeText;
    }

    public String getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(String defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public String getPriceSuffixDetail() {
        return priceSuffixDetail;
    }

    public void setPriceSuffixDetail(String priceSuffixDetail) {
        this.priceSuffixDetail = priceSuffixDetail;
    }

    @SuppressWarnings("unused")
    public String getLinkOne() {
        return linkOne;
    }

    @SuppressWarnings("unused")
    public void setLinkOne(String linkOne) {
        this.linkOne = linkOne;
    }

    @SuppressWarnings("unused")
    public String getLinkTwo() {
        return linkTwo;
    }

    @SuppressWarnings("unused")
    public void setLinkTwo(String linkTwo) {
        this.linkTwo = linkTwo;
    }

    public String getDetailedText() {
        return detailedText;
    }

    public void setDetailedText(String detailedText) {
        this.detailedText = detailedText;
    }

    public String getDetailLinkText() {
        return detailLinkText;
    }

    public void setDetailLinkText(String detailLinkText) {
        this.detailLinkText = detailLinkText;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setDisclosureText(String disclosureText) {
        this.disclosureText = disclosureText;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public void setImageOrVideoUrl(String imageOrVideoUrl) {
        this.imageOrVideoUrl = imageOrVideoUrl;
    }

    public void setPricePer2yrCtr(String pricePer2yrCtr) {
        this.pricePer2yrCtr = pricePer2yrCtr;
    }

    /**
     * Unlike discountFlag, this is a String, and it is parceled as plain text.
     */
    public String getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setProductStates(String productStates) {
        this.productStates = productStates;
    }

    public void setPricePrefix(String pricePrefix) {
        this.pricePrefix = pricePrefix;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public String getInventoryStatusText() {
        return inventoryStatusText;
    }

    public void setInventoryStatusText(String inventoryStatusText) {
        this.inventoryStatusText = inventoryStatusText;
    }

    /**
     * Returns the raw string held. No parsing or check of the value happens here.
     */
    public String getInventoryStatusColor() {
        return inventoryStatusColor;
    }

    public void setInventoryStatusColor(String inventoryStatusColor) {
        this.inventoryStatusColor = inventoryStatusColor;
    }
}
