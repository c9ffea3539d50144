/*
 * Response whose handling opens one of three screens chosen by page type. For the two credit page
 * types, buildResponseHandlingEven repackages imagePage and creditModule into a
 * TradeInCreditResponseModel for TradeInCreditFragment. For the lost-stolen type, it repackages
 * deviceIdModel, lostStolenPage and deviceDetails into a TradeInAppraisalResponseModel for
 * TradeInAboutDeviceFragment. Otherwise it shows this object itself in FindMyIphoneFragment. All
 * seven fields round-trip through parceling in one fixed order.
 */
package com.cybemex.mobilefirst.visitus.models.killswitchmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.common.ShopImagePageModel;
import com.cybemex.mobilefirst.visitus.models.tradeinappraisal.FindDeviceIdModel;
import com.cybemex.mobilefirst.visitus.models.tradeinappraisal.TradeInAppraisalModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.tradeinappraisal.TradeInAppraisalResponseModel;
import com.cybemex.mobilefirst.visitus.models.tradeinappraisal.TradeInDeviceDetailsModel;
import com.cybemex.mobilefirst.visitus.models.tradeincredit.TradeInCreditModuleModel;
import com.cybemex.mobilefirst.visitus.models.tradeincredit.TradeInCreditResponseModel;

import unnamed.FindMyIphoneFragment;
import unnamed.TradeInAboutDeviceFragment;
import unnamed.TradeInCreditFragment;
import unnamed.TradeInCreditHolder;

public class FindMyIphoneResponseModel extends BaseResponse {

  private PageModel page;
  private TradeInCreditModuleModel creditModule;
  private ShopImagePageModel imagePage;
  private String imageUrl;

  private TradeInDeviceDetailsModel deviceDetails;
  private FindDeviceIdModel deviceIdModel;
  private PageModel lostStolenPage;

  /**
   * Always true, so this response is marked for caching.
   */
  @Override
  public boolean requiresToBeSaveInCache() {
    return true;
  }

  @Override public ResponseHandlingEvent buildResponseHandlingEven() {

    ResponseHandlingEvent responseHandlingEvent;
    // Matching ignores letter case, so either page type in any case takes this branch. imagePage
    // must be non-null here, because its page type, heading and presentation style seed the new
    // response.
    if ("tradeInCredit".equalsIgnoreCase(getPageType()) || "tradeInCreditZero".equalsIgnoreCase(getPageType())) {
      TradeInCreditResponseModel tradeInCreditResponseModel = new TradeInCreditResponseModel(getImagePage().getPageType(),getImagePage().getScreenHeading(),getImagePage().getPresentationStyle());
      tradeInCreditResponseModel.setImagePage(getImagePage());
      // The credit module reaches the new response only through this holder.
      TradeInCreditHolder tradeInCreditHolder = new TradeInCreditHolder();
      tradeInCreditHolder.setTradeInCreditModule(getCreditModule());
      tradeInCreditResponseModel.setTradeInCreditHolder(tradeInCreditHolder);

      responseHandlingEvent =ResponseHandlingEvent.createEventToReplaceFragment(TradeInCreditFragment.newInstance(tradeInCreditResponseModel), this);
    }
    else if ("tradeInLostStolen".equalsIgnoreCase(getPageType())) {
        // For the lost-stolen page type, deviceIdModel must be non-null, as it supplies the page
        // type, heading and presentation style. lostStolenPage becomes the new response's page,
        // and deviceDetails goes in through a fresh module map.
        TradeInAppraisalResponseModel tradeInAboutDeviceResponseModel=new TradeInAppraisalResponseModel(getDeviceIdModel().getPageType(),getDeviceIdModel().getScreenHeading(),getDeviceIdModel().getPresentationStyle());
        tradeInAboutDeviceResponseModel.setPage(getLostStolenPage());
        tradeInAboutDeviceResponseModel.setFindDeviceIdModel(getDeviceIdModel());
      TradeInAppraisalModuleMapModel moduleMapModel = new TradeInAppraisalModuleMapModel();
      moduleMapModel.setTradeInDeviceDetails(getDeviceDetails());
      tradeInAboutDeviceResponseModel.setModuleMap(moduleMapModel);



        responseHandlingEvent=ResponseHandlingEvent.createEventToReplaceFragment(TradeInAboutDeviceFragment.newInstance(tradeInAboutDeviceResponseModel), this);
    } else {
      // Any other page type, including null, shows this response in FindMyIphoneFragment, using
      // the back-stack variant of the replace event rather than the plain replace used by the two
      // branches above.
      responseHandlingEvent = ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(FindMyIphoneFragment.newInstance(this),this);
    }

    return responseHandlingEvent;

  }

  public PageModel getPage() {
    return page;
  }

  public TradeInCreditModuleModel getCreditModule() {
    return creditModule;
  }

  public ShopImagePageModel getImagePage() {
    return imagePage;
  }

    public TradeInDeviceDetailsModel getDeviceDetails() {
        return deviceDetails;
    }

    public FindDeviceIdModel getDeviceIdModel() {
        return deviceIdModel;
    }

    public PageModel getLostStolenPage() {
        return lostStolenPage;
    }

    public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Seven fields follow the parent's, with imageUrl as a plain string between imagePage and
    // deviceDetails; the Parcel constructor must read them in this same order.
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.page, flags);
    dest.writeParcelable(this.creditModule, flags);
    dest.writeParcelable(this.imagePage, flags);
    dest.writeString(this.imageUrl);
    dest.writeParcelable(this.deviceDetails, flags);
    dest.writeParcelable(this.deviceIdModel, flags);
    dest.writeParcelable(this.lostStolenPage, flags);
  }

  /**
   * Mirrors writeToParcel. Each parcelable is read with its declared type's class loader, and both
   * page fields use PageModel's.
   */
  protected FindMyIphoneResponseModel(Parcel in) {
    super(in);
    this.page = in.readParcelable(PageModel.class.getClassLoader());
    this.creditModule = in.readParcelable(TradeInCreditModuleModel.class.getClassLoader());
    this.imagePage = in.readParcelable(ShopImagePageModel.class.getClassLoader());
    this.imageUrl = in.readString();
    this.deviceDetails = in.readParcelable(TradeInDeviceDetailsModel.class.getClassLoader());
    this.deviceIdModel = in.readParcelable(FindDeviceIdModel.class.getClassLoader());
    this.lostStolenPage = in.readParcelable(PageModel.class.getClassLoader());
  }

  public static final Parcelable.Creator<FindMyIphoneResponseModel> CREATOR =
      new Parcelable.Creator<FindMyIphoneResponseModel>() {
        @Override
        public FindMyIphoneResponseModel createFromParcel(Parcel source) {
          return new FindMyIphoneResponseModel(source);
        }

        @Override
        public FindMyIphoneResponseModel[] newArray(int size) {
          return new FindMyIphoneResponseModel[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }
}
