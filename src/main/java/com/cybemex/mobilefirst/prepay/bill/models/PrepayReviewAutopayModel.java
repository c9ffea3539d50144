/*
 * A BaseResponse carrying a ReviewAutopayPageModel and a ReviewAutopayModuleMapModel. When
 * handled, it puts a ReviewAutopayBundler-built screen on the back stack with itself as that
 * screen's data. Both parts are package-private fields with setters and getters, restored from a
 * Parcel after the BaseResponse state.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ReviewAutopayBundler;

public class PrepayReviewAutopayModel extends BaseResponse
{

  public static final Parcelable.Creator<PrepayReviewAutopayModel> CREATOR = new Parcelable.Creator()
  {

    public PrepayReviewAutopayModel createFromParcel(Parcel source)
    {
      return new PrepayReviewAutopayModel(source);
    }

    public PrepayReviewAutopayModel[] newArray(int size)
    {
      return new PrepayReviewAutopayModel[size];
    }
  };
  /**
   * The module map is declared first but parcelled second: writeToParcel writes autopayPage before
   * autopayModuleMap.
   */
  ReviewAutopayModuleMapModel autopayModuleMap;
  ReviewAutopayPageModel autopayPage;

  public ReviewAutopayModuleMapModel getAutopayModuleMap()
  {
    return autopayModuleMap;
  }

  public void setAutopayModuleMap(ReviewAutopayModuleMapModel autopayModuleMap)
  {
    this.autopayModuleMap = autopayModuleMap;
  }

  public ReviewAutopayPageModel getAutopayPage()
  {
    return autopayPage;
  }

  public void setAutopayPage(ReviewAutopayPageModel autopayPage)
  {
    this.autopayPage = autopayPage;
  }

  /**
   * Hands both strings to BaseResponse; the page and the module map stay null until they are set.
   */
  public PrepayReviewAutopayModel(String screenHeading, String pageType)
  {
    super(screenHeading, pageType);
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven()
  {
    // Passing this twice gives the screen and the event the same response object.
    ResponseHandlingEvent responseHandlingEvent = ResponseHandlingEvent.createReplaceFragmentEventInBackStack
        (ReviewAutopayBundler.newInstance(this), this);
    return responseHandlingEvent;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags)
  {
    super.writeToParcel(dest, flags);
    // Page before module map, matching the read order in the Parcel constructor. Changing the
    // order on one side alone makes a read return the other type, and its cast throws
    // ClassCastException unless the value is null.
    dest.writeParcelable(this.autopayPage, flags);
    dest.writeParcelable(this.autopayModuleMap, flags);
  }

  protected PrepayReviewAutopayModel(Parcel in)
  {
    super(in);
    this.autopayPage = ((ReviewAutopayPageModel)in.readParcelable(ReviewAutopayPageModel.class.getClassLoader()));
    this.autopayModuleMap = ((ReviewAutopayModuleMapModel)in.readParcelable(ReviewAutopayModuleMapModel.class.getClassLoader()));
  }
}
