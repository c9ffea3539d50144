/*
 * Describes one AR promotion as delivered in JSON: identifiers and trigger ids, title and subtitle
 * texts, new and original prices with a strike-through flag, image and logo URLs, barcode values,
 * header texts and a map of named button options. Gson fills the fields through their
 * SerializedName keys. The Parcelable side writes and reads them in one fixed sequence, handing
 * the button map to RetailUtils helpers at the same position on both sides. accessoryImageIncluded
 * is the only method that derives a value instead of returning a field.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.RetailUtils;
import unnamed.StringUtils2;

public class Promo implements Parcelable {

    @SerializedName("promoId")
    @Expose
    private String promoId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("newPrice")
    @Expose
    private String newPrice;
    /**
     * Primitive, so a promo whose JSON lacks this key gets false. The parcel stores it as one
     * byte: 1 for true and 0 for false.
     */
    @SerializedName("origPriceStrike")
    @Expose
    private boolean origPriceStrike;
    @SerializedName("subtitleWstrike")
    @Expose
    private String subtitleWstrike;
    @SerializedName("origPrice")
    @Expose
    private String origPrice;
    @SerializedName("colorsImageURL")
    @Expose
    private String colorsImageURL;
    @SerializedName("promoDetailsMessage")
    @Expose
    private String promoDetailsMessage;
    @SerializedName("promoDetailsImageURL")
    @Expose
    private String promoDetailsImageURL;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    /**
     * The initializer does not make the list non-null. A list written as null with writeStringList
     * is read back as null by createStringArrayList.
     */
    @SerializedName("triggerId")
    @Expose
    private List<String> triggerId = null;
    @SerializedName("barcode")
    @Expose
    private String barcode;
    @SerializedName("ButtonMap")
    @Expose
    private Map<String, RetailOption> buttonMap;
    @SerializedName("headerLogoUrl")
    @Expose
    private String headerLogoUrl;
    @SerializedName("imageURL")
    @Expose
    private String imageURL;
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("barcodeStr")
    @Expose
    private String barcodeStr;
    /**
     * The JSON key is all lower case while the field is camel case; Gson matches on the
     * SerializedName value.
     */
    @SerializedName("instructionheader")
    @Expose
    private String instructionHeader;

    /**
     * Every read here mirrors one write in writeToParcel at the same position. Inserting, removing
     * or reordering a field on only one side shifts every later value onto the wrong field.
     */
    protected Promo(Parcel in) {
        promoId = in.readString();
        title = in.readString();
        newPrice = in.readString();
        origPriceStrike = in.readByte() != 0;
        subtitleWstrike = in.readString();
        origPrice = in.readString();
        colorsImageURL = in.readString();
        promoDetailsMessage = in.readString();
        promoDetailsImageURL = in.readString();
        subtitle = in.readString();
        triggerId = in.createStringArrayList();
        barcode = in.readString();
        // A fresh map is created so the helper has a target to fill. The helper receives it as a
        // parameter and cannot replace the field, so buttonMap is always non-null after
        // unparcelling.
        buttonMap = new HashMap<>();
        RetailUtils.readRetailOptionMapFromParcel(in, buttonMap);
        headerLogoUrl = in.readString();
        imageURL = in.readString();
        header = in.readString();
        barcodeStr = in.readString();
        instructionHeader = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promoId);
        dest.writeString(title);
        dest.writeString(newPrice);
        dest.writeByte((byte) (origPriceStrike ? 1 : 0));
        dest.writeString(subtitleWstrike);
        dest.writeString(origPrice);
        dest.writeString(colorsImageURL);
        dest.writeString(promoDetailsMessage);
        dest.writeString(promoDetailsImageURL);
        dest.writeString(subtitle);
        dest.writeStringList(triggerId);
        dest.writeString(barcode);
        // This write must stay between barcode and headerLogoUrl to match the read in the
        // constructor.
        RetailUtils.writeRetailOptionMapToParcel(dest, flags, buttonMap);
        dest.writeString(headerLogoUrl);
        dest.writeString(imageURL);
        dest.writeString(header);
        dest.writeString(barcodeStr);
        dest.writeString(instructionHeader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Promo> CREATOR = new Parcelable.Creator<Promo>() {
        @Override
        public Promo createFromParcel(Parcel in) {
            return new Promo(in);
        }

        @Override
        public Promo[] newArray(int size) {
            return new Promo[size];
        }
    };

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPromoDetailsMessage() {
        return promoDetailsMessage;
    }

    public void setPromoDetailsMessage(String promoDetailsMessage) {
        this.promoDetailsMessage = promoDetailsMessage;
    }

    public String getPromoDetailsImageURL() {
        return promoDetailsImageURL;
    }

    public void setPromoDetailsImageURL(String promoDetailsImageURL) {
        this.promoDetailsImageURL = promoDetailsImageURL;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<String> getTriggerId() {
        return triggerId;
    }

    public void setTriggerId(List<String> triggerId) {
        this.triggerId = triggerId;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public Map<String, RetailOption> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, RetailOption> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getHeaderLogoUrl() {
        return headerLogoUrl;
    }

    public void setHeaderLogoUrl(String headerLogoUrl) {
        this.headerLogoUrl = headerLogoUrl;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public boolean isOrigPriceStrike() {
        return origPriceStrike;
    }

    public void setOrigPriceStrike(boolean origPriceStrike) {
        this.origPriceStrike = origPriceStrike;
    }

    public String getSubtitleWstrike() {
        return subtitleWstrike;
    }

    public void setSubtitleWstrike(String subtitleWstrike) {
        this.subtitleWstrike = subtitleWstrike;
    }

    public String getOrigPrice() {
        return origPrice;
    }

    public void setOrigPrice(String origPrice) {
        this.origPrice = origPrice;
    }

    public String getColorsImageURL() {
        return colorsImageURL;
    }

    public void setColorsImageURL(String colorsImageURL) {
        this.colorsImageURL = colorsImageURL;
    }

    public String getBarcodeStr() {
        return barcodeStr;
    }

    public void setBarcodeStr(String barcodeStr) {
        this.barcodeStr = barcodeStr;
    }
    /**
     * Decides whether an accessory image is present by testing imageURL alone; colorsImageURL and
     * promoDetailsImageURL play no part in the answer.
     */
    public boolean accessoryImageIncluded(){
       return StringUtils2.isNotEmpty(imageURL);
    }
    public String getInstructionHeader() {
        return instructionHeader;
    }

    public void setInstructionHeader(String instructionHeader) {
        this.instructionHeader = instructionHeader;
    }
}
