/*
 * Describes one configuration card on an express configuration screen. It holds header, subtitle,
 * footer, price, button and caption texts, two lists of ExpressConfigDeviceColorModel colours, an
 * options list and a map from button keys to ActionMapModel. Instances are built with the
 * no-argument constructor plus setters, or with the text-only constructor. For parcelling,
 * writeToParcel appends nine fields after the ModuleModel state, and the Parcel constructor,
 * reached through CREATOR, reads them back in the identical order. The buttonMap accessors
 * override those inherited from ModuleModel.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.expressconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.option.OptionsDetailModel;

import java.util.List;
import java.util.Map;

public class ExpressConfigDeviceConfigModel extends ModuleModel {

    private String headerText;

    private List<ExpressConfigDeviceColorModel> deviceColors;

    private List<OptionsDetailModel> options;

    private String subtitle;

    /**
     * alternateColors has a getter but no setter; in this class only the Parcel constructor
     * assigns it.
     */
    private List<ExpressConfigDeviceColorModel> alternateColors;

    private String footerText;

    /**
     * The overriding accessors below read and write this field, not anything held by ModuleModel.
     */
    private Map<String, ActionMapModel> buttonMap;

    private String priceText;
    private String buttonText;
    private String caption;

    public ExpressConfigDeviceConfigModel() {
    }

    /**
     * Sets only the six text fields; deviceColors, options, alternateColors and buttonMap stay
     * null.
     */
    public ExpressConfigDeviceConfigModel(String headerText, String subtitle, String footerText, String priceText, String buttonText, String caption) {
        this.headerText = headerText;
        this.subtitle = subtitle;
        this.footerText = footerText;
        this.priceText = priceText;
        this.buttonText = buttonText;
        this.caption = caption;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public List<ExpressConfigDeviceColorModel> getDeviceColors() {
        return deviceColors;
    }

    public void setDeviceColors(List<ExpressConfigDeviceColorModel> deviceColors) {
        this.deviceColors = deviceColors;
    }

    public List<OptionsDetailModel> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsDetailModel> options) {
        this.options = options;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<ExpressConfigDeviceColorModel> getAlternateColors() {
        return alternateColors;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    @Override
    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    @Override
    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ModuleModel state is written first, through the superclass, followed by this class's fields.
        // OptionsDetailModel is not parcelable, so options is not written and comes back null.
        super.writeToParcel(dest, flags);
        // Each write here pairs with a read at the same position in the Parcel constructor. A new
        // field needs both a write and a read at matching spots, or every later read is
        // misaligned.
        dest.writeString(headerText);
        dest.writeList(deviceColors);
        dest.writeString(subtitle);
        dest.writeList(alternateColors);
        dest.writeString(footerText);
        // writeMap writes the entry count and then each key and value through writeValue, so every
        // ActionMapModel value must be a type Parcel can write, or the call throws.
        dest.writeMap(buttonMap);
        dest.writeString(priceText);
        dest.writeString(buttonText);
        dest.writeString(caption);
    }

    /**
     * The annotation covers readArrayList and readHashMap, which return a raw ArrayList and
     * HashMap that are assigned to the typed fields without a check.
     */
    @SuppressWarnings("unchecked")
    protected ExpressConfigDeviceConfigModel(Parcel in) {
        super(in);
        headerText = in.readString();
        // Elements are rebuilt with ExpressConfigDeviceColorModel's class loader so that class's
        // CREATOR can be found; a null list comes back as null.
        deviceColors = in.readArrayList(ExpressConfigDeviceColorModel.class.getClassLoader());
        subtitle = in.readString();
        alternateColors = in.readArrayList(ExpressConfigDeviceColorModel.class.getClassLoader());
        footerText = in.readString();
        // readHashMap always returns a HashMap, whatever Map implementation was written.
        buttonMap = in.readHashMap(ActionMapModel.class.getClassLoader());
        priceText = in.readString();
        buttonText = in.readString();
        caption = in.readString();
    }

    public static final Parcelable.Creator<ExpressConfigDeviceConfigModel> CREATOR = new Parcelable.Creator<ExpressConfigDeviceConfigModel>() {
        @Override
        public ExpressConfigDeviceConfigModel createFromParcel(Parcel in) {
            return new ExpressConfigDeviceConfigModel(in);
        }

        @Override
        public ExpressConfigDeviceConfigModel[] newArray(int size) {
            return new ExpressConfigDeviceConfigModel[size];
        }
    };
}
