/*
 * Server response for the international plan review screen, holding a review page, a module map
 * and a page map. BaseResponse state is parceled first and the three children follow, in the same
 * order on write and on read. Its event replaces the current fragment with a review fragment built
 * from this model, using createEventToReplaceFragment rather than the back-stack variant used by
 * the travel-pass and not-available models in this package.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayIntlReviewPlanFragment;

public class PrepayIntlReviewPlanModel extends BaseResponse
{
  private PrepayIntlReviewPlanPageModel reviewPage;
  private PrepayIntlReviewPlanModuleMapModel moduleMapModel;
  private PrepayIntlReviewPlanPageMapModel pageMapModel;

  /**
   * Forwards all three strings to the three-argument BaseResponse constructor; the child models
   * stay null until set.
   */
  public PrepayIntlReviewPlanModel(String pageType, String screenHeading, String title)
  {
    super(pageType, screenHeading, title);
  }

  protected PrepayIntlReviewPlanModel(Parcel in)
  {
    // The parent reads first because writeToParcel calls super.writeToParcel before its own
    // fields.
    super(in);
    this.reviewPage = in.readParcelable(PrepayIntlReviewPlanPageModel.class.getClassLoader());
    this.moduleMapModel = in.readParcelable(PrepayIntlReviewPlanModuleMapModel.class.getClassLoader());
    // Each nested read returns null when a null child was written.
    this.pageMapModel = in.readParcelable(PrepayIntlReviewPlanPageMapModel.class.getClassLoader());
  }

  public static final Creator<PrepayIntlReviewPlanModel> CREATOR = new Creator<PrepayIntlReviewPlanModel>() {
      @Override public PrepayIntlReviewPlanModel createFromParcel(Parcel in)
      {
        return new PrepayIntlReviewPlanModel(in);
      }

      @Override public PrepayIntlReviewPlanModel[] newArray(int size)
      {
        return new PrepayIntlReviewPlanModel[size];
      }
    };

  @Override public void writeToParcel(Parcel dest, int flags)
  {
    // The order here, parent then page, module map and page map, is the contract the parcel
    // constructor depends on.
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.reviewPage, flags);
    dest.writeParcelable(this.moduleMapModel, flags);
    dest.writeParcelable(this.pageMapModel, flags);
  }

  public PrepayIntlReviewPlanPageModel getReviewPage()
  {
    return reviewPage;
  }

  public void setReviewPage(PrepayIntlReviewPlanPageModel reviewPage)
  {
    this.reviewPage = reviewPage;
  }

  /**
   * The accessor names drop the Model suffix of the fields, so getModuleMap returns
   * moduleMapModel.
   */
  public PrepayIntlReviewPlanModuleMapModel getModuleMap()
  {
    return moduleMapModel;
  }

  public void setModuleMap(PrepayIntlReviewPlanModuleMapModel prepayIntlReviewPlanModuleMapModel)
  {
    this.moduleMapModel = prepayIntlReviewPlanModuleMapModel;
  }

  public PrepayIntlReviewPlanPageMapModel getPageMap()
  {
    return pageMapModel;
  }

  public void setPageMap(PrepayIntlReviewPlanPageMapModel prepayIntlReviewPlanPageMapModel)
  {
    this.pageMapModel = prepayIntlReviewPlanPageMapModel;
  }

  @Override public ResponseHandlingEvent buildResponseHandlingEven()
  {
    // The fragment receives this model, and the same instance goes into the event.
    return ResponseHandlingEvent.createEventToReplaceFragment(PrepayIntlReviewPlanFragment.newInstance(this),
        this);
  }

  @Override public int describeContents()
  {
    return 0;
  }
}
