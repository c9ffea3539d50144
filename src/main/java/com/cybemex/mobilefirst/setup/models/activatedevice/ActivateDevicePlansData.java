/*
 * Holds the display data for one device plan offer, such as names, price strings, flags and lists,
 * and carries it across Android Parcel boundaries. Callers build it with the icon and description
 * constructor and fill the rest through setters. writeToParcel flattens the fields in one fixed
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Booleans travel as single bytes, the plan items as a typed list, features as a string list and
 * detailsMap as a generic map.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Class ActivateDevicePlansData
 */
public class ActivateDevicePlansData implements Parcelable {

    private String icon;
    private String description;
    private String promoText;
    private String footnote;
    private String planName;
    private String planId;
    private boolean financed;
    private String installment;
    private boolean autoPay;
    private String tradeInCredit;
    private String priceValue;
    private String monthlyPrice;
    private String dueToday;
    private String priceLabel;
    private String discountText;
    private String legalText;
    private boolean eligible;
    private boolean trialPeriod;
    private String deviceName;
    private String subscriberName;
    private String colorOption;
    private String storageOption;
    private String subheading;
    private String caption;
    private String footerText;
    private String contractTerm;
    private String activationFee;
    private String offerCode;
    /**
     * Declared as ArrayList to match the writeStringList and createStringArrayList pair. A null
     * list is written as a marker and comes back as null, and a non-null one comes back as a new
     * ArrayList.
     */
    private ArrayList<String> features;
    /**
     * After a parcel round trip this holds a HashMap, because readHashMap builds one whatever map
     * type was set before writing.
     */
    private Map<String, String> detailsMap;
    /**
     * Parceled with ActivateDevicePlanItemModel.CREATOR, so every element must be of that type for
     * the typed list to round-trip.
     */
    private List<ActivateDevicePlanItemModel> planItems;
    private String imageURL;
    private String accessory;
    private String warning;
    private String bottomMessage;


    /**
     * Sets only icon and description. All other strings and lists start null, and all flags start
     * false, until the setters run.
     */
    public ActivateDevicePlansData(String icon, String description) {
        this.icon = icon;
        this.description = description;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public ArrayList<String> getFeatures() {
        return features;
    }

    public void setFeatures(ArrayList<String> features) {
        this.features = features;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public void setTrialPeriod(boolean trialPeriod) {
        this.trialPeriod = trialPeriod;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public String getPriceValue() {
        return priceValue;
    }

    public void setPriceValue(String priceValue) {
        this.priceValue = priceValue;
    }

    public void setMonthlyPrice(String monthlyPrice) {
        this.monthlyPrice = monthlyPrice;
    }

    public boolean isFinanced() {
        return financed;
    }

    public void setFinanced(boolean financed) {
        this.financed = financed;
    }

    public String getInstallment() {
        return installment;
    }

    public void setInstallment(String installment) {
        this.installment = installment;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    public void setLegalText(String legalText) {
        this.legalText = legalText;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public void setTradeInCredit(String tradeInCredit) {
        this.tradeInCredit = tradeInCredit;
    }

    public boolean isAutoPay() {
        return autoPay;
    }

    public void setAutoPay(boolean autoPay) {
        this.autoPay = autoPay;
    }

    public void setDueToday(String dueToday) {
        this.dueToday = dueToday;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setSubscriberName(String subscriberName) {
        this.subscriberName = subscriberName;
    }

    public void setStorageOption(String storageOption) {
        this.storageOption = storageOption;
    }

    public void setColorOption(String colorOption) {
        this.colorOption = colorOption;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public String getContractTerm() {
        return contractTerm;
    }

    public void setContractTerm(String contractTerm) {
        this.contractTerm = contractTerm;
    }

    public void setActivationFee(String activationFee) {
        this.activationFee = activationFee;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getOfferCode() {
        return this.offerCode;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public Map<String, String> getDetailsMap() {
        return detailsMap;
    }

    public void setDetailsMap(Map<String, String> detailsMap) {
        this.detailsMap = detailsMap;
    }

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public void setBottomMessage(String bottomMessage) {
        this.bottomMessage = bottomMessage;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * Declared among the methods but parceled like the other fields, written and read between
     * offerCode and accessory.
     */
    private String noteText;

    /**
     * Required by the Parcelable contract. Android calls createFromParcel to rebuild an instance
     * through the protected Parcel constructor, and newArray to allocate a typed array of the
     * requested size.
     */
    public static final Creator<ActivateDevicePlansData> CREATOR = new Creator<ActivateDevicePlansData>() {
        @Override
        public ActivateDevicePlansData createFromParcel(Parcel source) {
            return new ActivateDevicePlansData(source);
        }

        @Override
        public ActivateDevicePlansData[] newArray(int size) {
            return new ActivateDevicePlansData[size];
        }
    };

    /**
     * Returns 0 because none of the flattened contents are special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format, since the Parcel constructor reads the same fields
     * in the same sequence. Adding, removing or moving a field must change both methods the same
     * way; otherwise every later value lands in the wrong field, for example a plan name read as
     * the id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.planName);
        dest.writeString(this.planId);
        dest.writeString(this.icon);
        dest.writeString(this.description);
        dest.writeString(this.priceLabel);
        dest.writeString(this.priceValue);
        dest.writeString(this.monthlyPrice);
        dest.writeString(this.installment);
        dest.writeString(this.promoText);
        dest.writeString(this.legalText);
        dest.writeString(this.footnote);
        dest.writeString(this.dueToday);
        dest.writeString(this.tradeInCredit);
        // Each boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.autoPay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.financed ? (byte) 1 : (byte) 0);
        dest.writeString(this.deviceName);
        dest.writeString(this.subscriberName);
        dest.writeString(this.storageOption);
        dest.writeString(this.colorOption);
        dest.writeByte(this.eligible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.trialPeriod ? (byte) 1 : (byte) 0);
        dest.writeString(this.subheading);
        dest.writeString(this.imageURL);
        dest.writeString(this.footerText);
        // Writes a length prefix and then each item's own writeToParcel output. A null list is
        // stored as a marker so the reader can return null.
        dest.writeTypedList(this.planItems);
        dest.writeString(this.contractTerm);
        dest.writeString(this.activationFee);
        dest.writeString(this.offerCode);
        dest.writeString(this.noteText);
        dest.writeString(this.accessory);
        dest.writeString(this.warning);
        dest.writeString(this.bottomMessage);
        dest.writeString(this.caption);
        dest.writeString(this.discountText);
        dest.writeStringList(this.features);
        // writeMap tags each key and value with its type, so entries must be types Parcel can
        // write. Here they are strings on both sides.
        dest.writeMap(this.detailsMap);
    }

    /**
     * Reached only through CREATOR. It must mirror writeToParcel field by field, including where
     * the four boolean bytes sit between the strings.
     */
    protected ActivateDevicePlansData(Parcel in) {
        this.planName = in.readString();
        this.planId = in.readString();
        this.icon = in.readString();
        this.description = in.readString();
        this.priceLabel = in.readString();
        this.priceValue = in.readString();
        this.monthlyPrice = in.readString();
        this.installment = in.readString();
        this.promoText = in.readString();
        this.legalText = in.readString();
        this.footnote = in.readString();
        this.dueToday = in.readString();
        this.tradeInCredit = in.readString();
        this.autoPay = in.readByte() != 0;
        this.financed = in.readByte() != 0;
        this.deviceName = in.readString();
        this.subscriberName = in.readString();
        this.storageOption = in.readString();
        this.colorOption = in.readString();
        this.eligible = in.readByte() != 0;
        this.trialPeriod = in.readByte() != 0;
        this.subheading = in.readString();
        this.imageURL = in.readString();
        this.footerText = in.readString();
        // Returns null when the writer recorded a null list, and otherwise a new ArrayList whose
        // items are built with the item CREATOR.
        this.planItems = in.createTypedArrayList(ActivateDevicePlanItemModel.CREATOR);
        this.contractTerm = in.readString();
        this.activationFee = in.readString();
        this.offerCode = in.readString();
        this.noteText = in.readString();
        this.accessory = in.readString();
        this.warning = in.readString();
        this.bottomMessage = in.readString();
        this.caption = in.readString();
        this.discountText = in.readString();
        this.features = in.createStringArrayList();
        // readHashMap resolves values with the String class loader, and its untyped result is
        // assigned to the Map<String, String> field.
        this.detailsMap = in.readHashMap(String.class.getClassLoader());
    }
}
