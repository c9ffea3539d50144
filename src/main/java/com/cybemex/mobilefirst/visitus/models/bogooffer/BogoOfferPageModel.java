/*
 * Holds the text of a buy-one-get-one offer page on top of the shared page title, heading and
 * subheading. Setters fill the offer strings one at a time. writeToParcel and the Parcel
 * constructor carry them between components: the parent's fields go first, then six strings. Both
 * sides must keep the same order, so any change to one must be made to the other.
 */
package com.cybemex.mobilefirst.visitus.models.bogooffer;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.Scan.PriceMapModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;

import java.util.Map;

public class BogoOfferPageModel extends PageModel {

  private String offerTitle;
  private String offerDescription;
  private String amount;
  private String deviceName;
  private String offerDetail;

  /**
   * Keyed price entries for the offer. The field has package access, so classes in this package
   * can reach it without the accessor.
   */
  Map<String, PriceMapModel> priceMap;

  private String offerFootnote;

  public BogoOfferPageModel(String title, String heading, String subHeading) {
    super(title, heading, subHeading);
  }

  public void setOfferTitle(String offerTitle) {
    this.offerTitle = offerTitle;
  }

  public String getOfferDescription() {
    return offerDescription;
  }

  public void setOfferDescription(String offerDescription) {
    this.offerDescription = offerDescription;
  }

  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setOfferDetail(String offerDetail) {
    this.offerDetail = offerDetail;
  }

  public void setOfferFootnote(String offerFootnote) {
    this.offerFootnote = offerFootnote;
  }


  public String getOfferFootnote() {
    return offerFootnote;
  }

  /** The page's legal text, which the converter keeps as the offer title. */
  public String getLegalText() {
    return offerTitle;
  }


  public void setPriceMap(Map<String, PriceMapModel> priceMap) {
        this.priceMap = priceMap;
    }

  public Map<String, PriceMapModel> getPriceMap() {
        return priceMap;
    }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags){
    // The parent's fields must come first, because super(in) in the Parcel constructor reads them
    // before any offer string is read.
    super.writeToParcel(dest,flags);
    dest.writeString(offerTitle);
    dest.writeString(offerDescription);
    // deviceName is written before amount, unlike the order of the fields above. The Parcel
    // constructor reads them in this same order. Swapping only one side would put each value into
    // the other field.
    dest.writeString(deviceName);
    dest.writeString(amount);
    dest.writeString(offerDetail);
    dest.writeString(offerFootnote);
  }

  public static final Parcelable.Creator<BogoOfferPageModel> CREATOR =
      new Parcelable.Creator<BogoOfferPageModel>() {
        @Override public BogoOfferPageModel createFromParcel(Parcel source) {
          // Delegates to the protected Parcel constructor, which reads the values back in the
          // order writeToParcel wrote them.
          return new BogoOfferPageModel(source);
        }

        @Override public BogoOfferPageModel[] newArray(int size) {
          return new BogoOfferPageModel[size];
        }
      };

  protected BogoOfferPageModel(Parcel in) {
    super(in);
    offerTitle = in.readString();
    offerDescription = in.readString();
    deviceName = in.readString();
    amount = in.readString();
    offerDetail = in.readString();
    offerFootnote = in.readString();
  }
}
