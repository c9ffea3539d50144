/*
 * Page data for the store locator screen. It holds six display texts (primary, secondary,
 * tertiary, footer, button and link), a flow type, two tab flags and a success value.
 * LocateStoreResponseModel reads isAtomicTabs from it to choose between the tabbed container and
 * the plain locator fragment. Every field travels through a Parcel after the base page fields, in
 * an order the reading constructor must match exactly.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

public class LocateStorePageModel extends PageModel {

  /**
   * Declared first but written and read last in the Parcel. Parcel position here does not follow
   * declaration order.
   */
  private String flowType;
  private String primaryText;
  private String secondaryText;
  private String tertiaryText;
  private String footerText;
  private String buttonText;
  private String linkText;
  /**
   * Parcel stores each boolean as one byte, 1 for true and 0 for false. When reading, any non-zero
   * byte counts as true.
   */
  private boolean tabsVisible;
  /**
   * When true, a "storeLocator" response that has actions still opens the plain locator fragment
   * instead of the tabbed container.
   */
  private boolean isAtomicTabs;
  /** The page's "success" value as sent; the locator replaces its model only when it is "true". */
  private String success;

  /**
   * Every text, the flow type and success start null, and both flags start false, until set.
   */
  public LocateStorePageModel(String pageType, String pageName, String screenHeading) {
    super(pageType, pageName, screenHeading);
  }

  public String getFlowType() {
    return flowType;
  }

  public void setFlowType(String flowType) {
    this.flowType = flowType;
  }

  public String getPrimaryText() {
    return primaryText;
  }

  public void setPrimaryText(String primaryText) {
    this.primaryText = primaryText;
  }

  public String getSecondaryText() {
    return secondaryText;
  }

  public void setSecondaryText(String secondaryText) {
    this.secondaryText = secondaryText;
  }

  public String getTertiaryText() {
    return tertiaryText;
  }

  public void setTertiaryText(String tertiaryText) {
    this.tertiaryText = tertiaryText;
  }

  /**
   * This class has no setter for footerText. Within this class, only the Parcel constructor
   * assigns it.
   */
  public String getFooterText() {
    return footerText;
  }

  public String getButtonText() {
    return buttonText;
  }

  public void setButtonText(String buttonText) {
    this.buttonText = buttonText;
  }

  public String getLinkText() {
    return linkText;
  }

  public void setLinkText(String linkText) {
    this.linkText = linkText;
  }

  public void setAtomicTabs(boolean atomicTabs) {
    isAtomicTabs = atomicTabs;
  }

  public boolean isAtomicTabs() {
    return isAtomicTabs;
  }

  public String getSuccess() {
    return success;
  }

  public void setSuccess(String success) {
    this.success = success;
  }

  /**
   * Reads the six texts, the two flag bytes, success and then flowType, mirroring writeToParcel. A
   * mismatch would shift every later field.
   */
  protected LocateStorePageModel(Parcel in) {
    super(in);
    this.primaryText = in.readString();
    this.secondaryText = in.readString();
    this.tertiaryText = in.readString();
    this.footerText = in.readString();
    this.buttonText = in.readString();
    this.linkText = in.readString();
    this.tabsVisible = in.readByte() != 0;
    this.isAtomicTabs = in.readByte() != 0;
    this.success = in.readString();
    this.flowType = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.primaryText);
    dest.writeString(this.secondaryText);
    dest.writeString(this.tertiaryText);
    dest.writeString(this.footerText);
    dest.writeString(this.buttonText);
    dest.writeString(this.linkText);
    // tabsVisible is written before isAtomicTabs, and the constructor reads the two bytes in that
    // same order.
    dest.writeByte(this.tabsVisible ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isAtomicTabs ? (byte) 1 : (byte) 0);
    dest.writeString(this.success);
    dest.writeString(this.flowType);
  }

  public static final Creator<LocateStorePageModel> CREATOR =
      new Creator<LocateStorePageModel>() {
        @Override
        public LocateStorePageModel createFromParcel(Parcel source) {
          return new LocateStorePageModel(source);
        }

        @Override
        public LocateStorePageModel[] newArray(int size) {
          return new LocateStorePageModel[size];
        }
      };

  public boolean getTabsVisible() {
    return tabsVisible;
  }

  public void setTabsVisible(boolean tabsVisible) {
    this.tabsVisible = tabsVisible;
  }
}
