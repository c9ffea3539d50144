/*
 * Holds the modules of the review-plan screen: two modules of the same new-plan type, a line-item
 * module, and the explore-plan details object that the explore-plan model also uses. All four are
 * parceled with writeParcelable and read back in one fixed order. Since the first and last fields
 * share a type, only their position in the parcel tells them apart.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayIntlReviewPlanModuleMapModel implements Parcelable
{
  /**
   * Written first and read first; nothing in the parcel marks it as distinct from
   * secondNewIldModule except its position.
   */
  private PrepayIntlReviewPlanNewILDPlanModuleModel newIldModule;
  private PrepayIntlReviewPlanLineItemModuleModel lineItemModule;
  /**
   * Same nested details type that PrepayIntlExplorePlanModel carries, resolved through that nested
   * class's loader.
   */
  private PrepayExplorePlanModel.ExplorePlanDetails explorePlanDetails;
  private PrepayIntlReviewPlanNewILDPlanModuleModel secondNewIldModule;

  public PrepayIntlReviewPlanModuleMapModel()
  {

  }

  protected PrepayIntlReviewPlanModuleMapModel(Parcel in)
  {
    // The reads must follow writeToParcel exactly; with the two modules of the same type, a swap
    // would go unnoticed but exchange their data.
    this.newIldModule = in.readParcelable(PrepayIntlReviewPlanNewILDPlanModuleModel.class.getClassLoader());
    this.lineItemModule = in.readParcelable(PrepayIntlReviewPlanLineItemModuleModel.class.getClassLoader());
    this.explorePlanDetails = in.readParcelable(PrepayExplorePlanModel.ExplorePlanDetails.class.getClassLoader());
    // Read last, after the details, matching the final write.
    this.secondNewIldModule = in.readParcelable(PrepayIntlReviewPlanNewILDPlanModuleModel.class.getClassLoader());
  }

  /**
   * Any of the four fields may be null; each null is written as such and read back as null.
   */
  @Override public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeParcelable(this.newIldModule, flags);
    dest.writeParcelable(this.lineItemModule, flags);
    dest.writeParcelable(this.explorePlanDetails, flags);
    dest.writeParcelable(this.secondNewIldModule, flags);
  }

  public PrepayIntlReviewPlanNewILDPlanModuleModel getNewIldModule()
  {
    return newIldModule;
  }

  public void setNewIldModule(PrepayIntlReviewPlanNewILDPlanModuleModel newIldModule)
  {
    this.newIldModule = newIldModule;
  }

  public PrepayIntlReviewPlanLineItemModuleModel getLineItemModule()
  {
    return lineItemModule;
  }

  public void setLineItemModule(PrepayIntlReviewPlanLineItemModuleModel lineItemModule)
  {
    this.lineItemModule = lineItemModule;
  }

  public PrepayExplorePlanModel.ExplorePlanDetails getExplorePlanDetails()
  {
    return explorePlanDetails;
  }

  public void setExplorePlanDetails(PrepayExplorePlanModel.ExplorePlanDetails explorePlanDetails)
  {
    this.explorePlanDetails = explorePlanDetails;
  }

  public PrepayIntlReviewPlanNewILDPlanModuleModel getSecondNewIldModule()
  {
    return secondNewIldModule;
  }

  public void setSecondNewIldModule(PrepayIntlReviewPlanNewILDPlanModuleModel secondNewIldModule)
  {
    this.secondNewIldModule = secondNewIldModule;
  }

  public static final Creator<PrepayIntlReviewPlanModuleMapModel> CREATOR =
      new Creator<PrepayIntlReviewPlanModuleMapModel>() {
        @Override public PrepayIntlReviewPlanModuleMapModel createFromParcel(Parcel in)
        {
          return new PrepayIntlReviewPlanModuleMapModel(in);
        }

        @Override public PrepayIntlReviewPlanModuleMapModel[] newArray(int size)
        {
          return new PrepayIntlReviewPlanModuleMapModel[size];
        }
      };

  @Override public int describeContents()
  {
    return 0;
  }
}
