/*
 * Carries one selectable color variant of a device: identifiers, an image, several price strings,
 * a map of price entries, a map of button actions, notes, discount data and display texts. It is
 * built either from a DeviceProduct, whose price and button maps are converted through
 * ChooseColorResponseParser and ResponseModelMapper, or from a Parcel. Parceling writes the
 * ModuleModel base state first and then the fields in a fixed sequence that the Parcel constructor
 * repeats exactly, with the two maps going through paired ProductDetailUtils helpers. Any field
 * added to the parcel has to be placed at the same position in both writeToParcel and the Parcel
 * constructor.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.option.OptionsDetailModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChooseColorResponseParser;
import unnamed.DeviceProduct;
import unnamed.ProductDetailUtils;
import unnamed.ResponseModelMapper;

public class DeviceColor extends ModuleModel {
  private String skuId;
  private String modelNumber;
  private List<String> features;
  private String imageUrl;
  private String pricePerMonth;
  private String pricePer2Yr;
  private String fullRetailPrice;
  private String installmentPrice;

  private Map<String, PriceMapModel> priceMap;
  private Map<String, ActionMapModel> buttonMap;

  private String primaryNote;
  private String secondaryNote;
  private String tertiaryNote;

  private String discountFlag;
  private String discountText;
  private String defaultPrice;
  private boolean featured;

  private String deviceTitle;
  private String priceDetail;
  private String desc;
  private String subtitle;
  private String legalText;

  private String footnote;
  private String disclaimer;
  private List<String> highlights;

  private String unitLabel;
  private String colorName;
  private String deviceProdId;
  private String financeText;

  /**
   * Each field takes the value of the getter on its own line, and many field names differ from
   * their source getter names, so trace a field's origin here rather than by its name. colorName,
   * deviceProdId and optionsDetails are not set here.
   */
  public DeviceColor(DeviceProduct colors) {
    this.skuId = colors.getSkuId();
    this.modelNumber = colors.getColorName();
    this.features = colors.getColorCodes();
    this.imageUrl = colors.getImageUrl();
    this.pricePerMonth = colors.getPricePerMonth();
    this.pricePer2Yr = colors.getPricePer2yrCtr();
    this.fullRetailPrice = colors.getFullRetailPrice();
    this.installmentPrice = colors.getCapacity();

    // The product's raw maps are turned into the model types kept here; what a null source map
    // yields is up to the two converters.
    this.priceMap = ChooseColorResponseParser.convert(colors.getPriceMap());
    this.buttonMap = ResponseModelMapper.convert(colors.getButtonMap());

    this.primaryNote = colors.getStatusFlag();
    this.secondaryNote = colors.getStatusText();
    this.tertiaryNote = colors.getProductStates();
    this.financeText = colors.getInventoryAvailabilityDate();

    this.discountFlag = colors.getDiscountFlag();
    this.discountText = colors.getDiscountText();
    this.defaultPrice = colors.getDefaultPrice();
    this.priceDetail = colors.getDefaultPriceText();

    this.unitLabel = colors.getBottomText();
    this.desc = colors.getDesc();
    this.subtitle = colors.getShipByDateText();
    this.footnote = colors.getInventoryStatusColor();
    this.disclaimer = colors.getDeviceStatusText();
    this.highlights = colors.getDeviceStatusTextColor();
    this.deviceTitle = colors.getDeviceTitle();
    this.legalText = colors.getDeviceSkuId();
    // featured stays false when no preselected value is given; otherwise it is true only for
    // "true" in any letter case, so "TRUE" gives true while "yes" or "1" gives false.
    if(colors.getPreSelected() != null)
      this.featured = colors.getPreSelected().equalsIgnoreCase("true");

  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.modelNumber);
    dest.writeStringList(this.features);
    dest.writeString(this.imageUrl);
    dest.writeString(this.pricePerMonth);
    dest.writeString(this.pricePer2Yr);
    dest.writeString(this.fullRetailPrice);
    dest.writeString(this.installmentPrice);
    // These helpers pair with readPriceMapFromParcel and readMapFromParcel below; if a reader
    // consumes more or less than its writer wrote, every later string is read from the wrong
    // position.
    ProductDetailUtils.writePriceMapToParcel(dest,flags,this.priceMap);
    ProductDetailUtils.writeMapToParcel(dest, flags,this.buttonMap);
    dest.writeString(this.primaryNote);
    dest.writeString(this.secondaryNote);
    dest.writeString(this.tertiaryNote);
    // skuId goes here, after the notes rather than in declaration order, and the Parcel
    // constructor reads it at this same position.
    dest.writeString(this.skuId);
    dest.writeString(this.financeText);
    dest.writeString(this.unitLabel);
    dest.writeString(this.discountFlag);
    dest.writeString(this.discountText);
    dest.writeString(this.defaultPrice);
    // The boolean travels as one byte, 1 or 0; the reader treats any non-zero byte as true.
    dest.writeByte(this.featured ? (byte) 1 : (byte) 0);
    dest.writeString(this.priceDetail);
    dest.writeString(this.desc);
    dest.writeString(this.subtitle);
    dest.writeString(this.footnote);
    dest.writeString(this.legalText);
    dest.writeString(this.disclaimer);
    dest.writeStringList(this.highlights);
    dest.writeString(this.deviceTitle);
    dest.writeString(this.deviceProdId);
  }

  protected DeviceColor(Parcel in) {
    super(in);
    this.modelNumber = in.readString();
    this.features = in.createStringArrayList();
    this.imageUrl = in.readString();
    this.pricePerMonth = in.readString();
    this.pricePer2Yr = in.readString();
    this.fullRetailPrice = in.readString();
    this.installmentPrice = in.readString();
    // Fresh empty maps are handed to the helpers to fill, so after unparceling both map fields
    // always hold a HashMap.
    this.priceMap = new HashMap<>();
    ProductDetailUtils.readPriceMapFromParcel(in,this.priceMap);
    this.buttonMap = new HashMap<>();
    ProductDetailUtils.readMapFromParcel(in,this.buttonMap);
    this.primaryNote = in.readString();
    this.secondaryNote = in.readString();
    this.tertiaryNote = in.readString();
    this.skuId = in.readString();
    this.financeText = in.readString();
    this.unitLabel = in.readString();

    this.discountFlag = in.readString();
    this.discountText = in.readString();
    this.defaultPrice = in.readString();
    this.featured = in.readByte() != 0;
    this.priceDetail = in.readString();
    this.desc = in.readString();
    this.subtitle = in.readString();
    this.footnote = in.readString();
    this.legalText = in.readString();
    this.disclaimer = in.readString();
    this.highlights = in.createStringArrayList();
    this.deviceTitle = in.readString();
    this.deviceProdId = in.readString();
  }

  public static final Parcelable.Creator<DeviceColor> CREATOR = new Parcelable.Creator<DeviceColor>() {
    @Override
    public DeviceColor createFromParcel(Parcel source) {return new DeviceColor(source);}

    @Override
    public DeviceColor[] newArray(int size) {return new DeviceColor[size];}
  };

  public String getDesc() {
    return desc;
  }

  public String getUnitLabel() {
    return unitLabel;
  }

  /**
   * optionsDetails is set only through its setter and is not written to the parcel, so an instance
   * rebuilt from a Parcel has it null.
   */
  private List<OptionsDetailModel> optionsDetails;

  public List<OptionsDetailModel> getOptionsDetails() {
    return optionsDetails;
  }

  public void setOptionsDetails(List<OptionsDetailModel> optionsDetails) {
    this.optionsDetails = optionsDetails;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getFootnote() {
    return footnote;
  }

  public String getDisclaimer() {
    return disclaimer;
  }

  public List<String> getHighlights() {
    return highlights;
  }

  public String getDeviceTitle() {
    return deviceTitle;
  }

  /**
   * colorName is likewise filled only by its setter and is not parceled.
   */
  public String getColorName() {
    return colorName;
  }

  public void setColorName(String colorName) {
    this.colorName = colorName;
  }

  public String getDeviceProdId() {
    return deviceProdId;
  }

  public void setDeviceProdId(String deviceProdId) {
    this.deviceProdId = deviceProdId;
  }

  public String getSkuId() {
    return skuId;
  }

  public String getModelNumber() {
    return modelNumber;
  }

  public List<String> getFeatures() {
    return features;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getDefaultPrice() {
    return defaultPrice;
  }

  public String getInstallmentPrice() {
    return installmentPrice;
  }

  public Map<String, PriceMapModel> getPriceMap() {
    return priceMap;
  }

  public String getPrimaryNote() {
    return primaryNote;
  }

  public String getSecondaryNote() {
    return secondaryNote;
  }

  public String getDiscountText() {
    return discountText;
  }

  /**
   * Returns this class's own buttonMap, the one filled in the constructor or from the parcel, in
   * place of the base-class accessor.
   */
  @Override
  public Map<String, ActionMapModel> getButtonMap() {
    return buttonMap;
  }

  @Override
  public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
    this.buttonMap = buttonMap;
  }

  public String getFinanceText() {
    return financeText;
  }

  public String getDiscountFlag() {
    return discountFlag;
  }

  public boolean isFeatured() {
    return featured;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
