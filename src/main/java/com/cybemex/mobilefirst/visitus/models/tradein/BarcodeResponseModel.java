/*
 * Response that carries a barcode page and a trade-in credit, and writes both to a Parcel after
 * the BaseResponse fields. When its page type is tradeInCreditRtl, buildResponseHandlingEven calls
 * toTradeInCreditResponse. That method copies the barcode page into a ShopImagePageModel and the
 * credit texts into a TradeInCreditModuleModel held by a TradeInCreditHolder. The resulting model
 * is handed to TradeInCreditFragment inside a replace-fragment event on the back stack. For any
 * other page type no event is built and null is returned.
 */
package com.cybemex.mobilefirst.visitus.models.tradein;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.ShopImagePageModel;
import com.cybemex.mobilefirst.visitus.models.tradeincredit.TradeInCreditModuleModel;
import com.cybemex.mobilefirst.visitus.models.tradeincredit.TradeInCreditOptionModel;
import com.cybemex.mobilefirst.visitus.models.tradeincredit.TradeInCreditResponseModel;
import com.cybemex.mobilefirst.visitus.net.tos.tradein.TradeInCredit;

import java.util.ArrayList;

import unnamed.TradeInCreditFragment;
import unnamed.TradeInCreditHolder;

/**
 * This class has the model representation for the barcode response.
 */
public class BarcodeResponseModel extends BaseResponse {

  private BarcodePageModel barcodePage;
  private TradeInCredit tradeInCredit;

  public TradeInCredit getTradeInCredit() {
    return tradeInCredit;
  }

  public void setTradeInCredit(TradeInCredit tradeInCredit) {
    this.tradeInCredit = tradeInCredit;
  }

  public BarcodeResponseModel(String responseType, String pageType) {
    super(responseType, pageType);
  }

  protected BarcodeResponseModel(Parcel in) {
    super(in);

    // The two fields are read in the order writeToParcel writes them: barcode page, then trade-in
    // credit. Each uses its own class's loader, and a field written as null comes back null.
    barcodePage = in.readParcelable(BarcodePageModel.class.getClassLoader());
    tradeInCredit = in.readParcelable(TradeInCredit.class.getClassLoader());

  }

  @Override
  public boolean requiresToBeSaveInCache() {
    // Only delegates to BaseResponse, so whether this response is cached follows the parent's
    // rule.
    return super.requiresToBeSaveInCache();
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {

    // The match ignores case, so "TRADEINCREDITRTL" also opens the credit screen. A null page type
    // makes equalsIgnoreCase return false and falls through to null.
    if ("tradeInCreditRtl".equalsIgnoreCase(getPageType())) {
      return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
          TradeInCreditFragment.newInstance(toTradeInCreditResponse()), this);
    }
    return null;
  }

  /**
   * The trade-in credit screen's model for this response: the barcode page's heading, image, title,
   * message and buttons, and a credit module worded from the trade-in credit. It has no options, so
   * the screen shows the page image.
   */
  private TradeInCreditResponseModel toTradeInCreditResponse() {
    // The new model takes this response's page type, header and presentation style, then its
    // business error. The credit screen therefore shows the same routing and error state as the
    // barcode response.
    TradeInCreditResponseModel model =
        new TradeInCreditResponseModel(getPageType(), getHeader(), getPresentationStyle());
    model.setBusinessError(getBusinessError());
    // With no barcode page, no image page is set on the model and the rest of the build still
    // runs.
    if (barcodePage != null) {
      ShopImagePageModel page = new ShopImagePageModel(barcodePage.getPageType(),
          barcodePage.getScreenHeading(), barcodePage.getImageUrl());
      page.setTitle(barcodePage.getTitle());
      page.setMessage(barcodePage.getMessage());
      page.setButtonMap(barcodePage.getButtonMap());
      model.setImagePage(page);
    }
    // The holder is attached even when tradeInCredit is null. In that case the screen receives a
    // holder whose module was never set, rather than a null holder.
    TradeInCreditHolder holder = new TradeInCreditHolder();
    if (tradeInCredit != null) {
      TradeInCreditModuleModel module = new TradeInCreditModuleModel();
      module.setTitle(CommonUtils.notNull(tradeInCredit.getTitle()));
      module.setSubTitle(CommonUtils.notNull(tradeInCredit.getSubMessage()));
      module.setMessage(CommonUtils.notNull(tradeInCredit.getMessage()));
      // Options are set to an empty list rather than left null.
      module.setOptions(new ArrayList<TradeInCreditOptionModel>());
      holder.setTradeInCreditModule(module);
    }
    model.setTradeInCreditHolder(holder);
    return model;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    super.writeToParcel(dest, flags);

    // Must stay in step with the Parcel constructor: barcode page first, then trade-in credit,
    // both after the BaseResponse fields.
    dest.writeParcelable(barcodePage, flags);
    dest.writeParcelable(tradeInCredit, flags);
  }

  /**
   * @return the barcodePage
   */
  public BarcodePageModel getBarcodePage() {
    return barcodePage;
  }

  /**
   * @param barcodePage the barcodePage to set
   */
  public void setBarcodePage(BarcodePageModel barcodePage) {
    this.barcodePage = barcodePage;

  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * parcelable creator object.
   */
  public static final Parcelable.Creator<BarcodeResponseModel> CREATOR =
      new Parcelable.Creator<BarcodeResponseModel>() {
        @Override
        public BarcodeResponseModel createFromParcel(Parcel in) {
          return new BarcodeResponseModel(in);
        }

        @Override
        public BarcodeResponseModel[] newArray(int size) {
          return new BarcodeResponseModel[size];
        }
      };


}
