/*
 * Holds the payment landing tab's server response and decides which screen it opens.
 * buildResponseHandlingEven picks a fragment from the guideShown flag and the optional payment
 * option module. When it opens the options fragment, it first copies that module's page and module
 * list into a PrepayAddDeviceModel. Sub-responses are kept by id in tabResponses and read back
 * through getTabResponse, which casts each known id to its model type. writeToParcel and the
 * Parcel constructor must keep the same field order for the model to survive a round trip.
 */
package com.cybemex.mobilefirst.prepay.bill.models.landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.bill.models.PrepaySystemParamsModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayMiniGuide;
import com.cybemex.mobilefirst.prepay.common.model.PrepaySelectLineModel;

import java.util.HashMap;

import com.cybemex.mobilefirst.prepay.devices.models.PrepayAddDeviceModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangeDeviceModuleMapModel;

import unnamed.EventBus2;
import unnamed.PrepayPaymentLandingFragment;
import unnamed.PrepayPaymentOptionsFragment;

public class PrepayPaymentLandingTabModel extends BaseResponse {
  protected EventBus2 stickyEventBus;
  /**
   * Keyed by response id such as "paymentPR" or "paymentHistoryPR". The map is not written to the
   * Parcel, so a model rebuilt from a Parcel starts with it empty.
   */
  HashMap<String, BaseResponse> tabResponses= new HashMap<>();
  PrepaySystemParamsModel systemParams;
  PrepayPaymentOptionModuleModel paymentOptionModule;
  /**
   * False until the first buildResponseHandlingEven call. It is parceled, so a recreated model
   * keeps routing to the landing fragment.
   */
  private boolean guideShown;
  private PrepayMiniGuide miniGuide;
  private PrepayTopBarNotificationModel topBarNotification;
  private String tabKey;

  public void setSystemParams(PrepaySystemParamsModel systemParams) {
    this.systemParams = systemParams;
  }

  public void setTopBarNotification(PrepayTopBarNotificationModel topBarNotification) {
    this.topBarNotification = topBarNotification;
  }

  public void setGuideShown(boolean guideShown) {
    this.guideShown = guideShown;
  }

  public PrepayPaymentLandingTabModel(String paymentPR, String paymentTitle, String paymentSubTitle) {
    super("paymentPR", paymentTitle, paymentSubTitle);
  }

  protected PrepayPaymentLandingTabModel(Parcel in) {
    super(in);
    this.systemParams = in.readParcelable(PrepaySystemParamsModel.class.getClassLoader());
    this.tabKey = in.readString();
    this.guideShown = in.readByte() != 0;
    this.paymentOptionModule = in.readParcelable(PrepayPaymentOptionModuleModel.class.getClassLoader());
    this.miniGuide = in.readParcelable(PrepayMiniGuide.class.getClassLoader());
  }

  public HashMap<String, BaseResponse> getTabResponses() {
    return tabResponses;
  }

  /**
   * Returns the map entry for one of four known ids, cast to the model type that id is expected to
   * hold. Any other id returns null without reading the map, and a known id with no entry also
   * yields null. An entry of the wrong type throws ClassCastException. Example:
   * getTabResponse("paymentHistoryPR") returns the stored PrepayPaymentHistoryModel.
   */
  public BaseResponse getTabResponse(String responseId) {
    if("paymentPR".equals(responseId)){
      return (PrepayPaymentBalanceModel) getTabResponses().get(responseId);
    }else if("paymentHistoryPR".equals(responseId)){
      return (PrepayPaymentHistoryModel) getTabResponses().get(responseId);
    }else if ("paymentMethodTabPR".equals(responseId)) {
      return (PrepayPaymentMethodModel) getTabResponses().get(responseId);
    }else if ("paymentHistoryLineSelectorPR".equals(responseId)) {
      return (PrepaySelectLineModel) getTabResponses().get(responseId);
    }
    return null;
  }

  public PrepayPaymentOptionModuleModel getPaymentOptionModule() {
    return paymentOptionModule;
  }

  public void setPaymentOptionModule(PrepayPaymentOptionModuleModel paymentOptionModule) {
    this.paymentOptionModule = paymentOptionModule;
  }


  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    // Only the first call can reach the options fragment; every later call falls through to the
    // landing fragment at the end.
    if(!guideShown){
      //guide has been rendered
      setGuideShown(true);
      if(getPaymentOptionModule() == null) {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayPaymentLandingFragment.newInstance(this), this);
      }
      // The options fragment shows a page and its module list as the add-device options model
      // holds them, so the payment option module is handed over in that form.
      PrepayAddDeviceModel optionsModel = new PrepayAddDeviceModel(getPaymentOptionModule().getPage().getPageType(), getHeader());
      optionsModel.setPage(getPaymentOptionModule().getPage());
      PrepayChangeDeviceModuleMapModel optionModules = new PrepayChangeDeviceModuleMapModel();
      optionModules.setModuleList(getPaymentOptionModule().getModuleList());
      optionsModel.setChangeDeviceModuleMap(optionModules);
      return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayPaymentOptionsFragment.newInstance(optionsModel), this);
    }
    return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayPaymentLandingFragment.newInstance(this), this);
  }

  public PrepayMiniGuide getMiniGuide() {
    return miniGuide;
  }

  public void setMiniGuide(PrepayMiniGuide miniGuide) {
    this.miniGuide = miniGuide;
  }

  public String getTabKey() {
    return tabKey;
  }

  public void setTabKey(String tabKey) {
    this.tabKey = tabKey;
  }



  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order must mirror the Parcel constructor: base fields, systemParams, tabKey, guideShown as
    // one byte (1 or 0), paymentOptionModule, then miniGuide.
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.systemParams, flags);
    dest.writeString(this.tabKey);
    dest.writeByte(this.guideShown ? (byte) 1 : (byte) 0);
    dest.writeParcelable(this.paymentOptionModule, flags);
    dest.writeParcelable(this.miniGuide, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Rebuilds the model through the protected Parcel constructor. createFromParcel and newArray
   * delegate to the named helpers, which hold the actual logic.
   */
  public static final Parcelable.Creator<PrepayPaymentLandingTabModel> CREATOR = new Parcelable.Creator<PrepayPaymentLandingTabModel>() {
    public PrepayPaymentLandingTabModel createTab(Parcel source) {
      return new PrepayPaymentLandingTabModel(source);
    }

    public PrepayPaymentLandingTabModel[] newTabArray(int size) {
      return new PrepayPaymentLandingTabModel[size];
    }


    @Override
    public PrepayPaymentLandingTabModel createFromParcel(Parcel source) {
      return createTab(source);
    }

    @Override
    public PrepayPaymentLandingTabModel[] newArray(int size) {
      return newTabArray(size);
    }
  };





}
