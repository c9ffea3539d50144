/*
 * Pairs the plan-details module of the travel-pass screen with a generic prepay page model in one
 * Parcelable holder. It is filled through setters after the no-arg constructor, or rebuilt from a
 * parcel, where the plan-details module always comes before the page. The travel-pass response
 * model carries it as its page map.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.plan.net.response.PrepayIntlExploreTravelPassPlanDetailsModuleModel;

public class PrepayIntlExploreTravelPassPageMapModel implements Parcelable
{
  /**
   * Comes from the response package, unlike the page model, which is a shared prepay type.
   */
  private PrepayIntlExploreTravelPassPlanDetailsModuleModel planDetailsModule;
  private PrepayPageModel page;

  public PrepayIntlExploreTravelPassPageMapModel()
  {

  }

  public PrepayIntlExploreTravelPassPlanDetailsModuleModel getPlanDetailsModule()
  {
    return planDetailsModule;
  }

  public void setPlanDetailsModule(PrepayIntlExploreTravelPassPlanDetailsModuleModel exploreTravelPassPlanDetailsModuleModel)
  {
    this.planDetailsModule = exploreTravelPassPlanDetailsModuleModel;
  }

  public PrepayPageModel getPage()
  {
    return page;
  }

  public void setPage(PrepayPageModel page)
  {
    this.page = page;
  }

  protected PrepayIntlExploreTravelPassPageMapModel(Parcel in)
  {
    // The reads mirror writeToParcel exactly; swapping these two lines would hand each class
    // loader the other's data.
    this.planDetailsModule = in.readParcelable(PrepayIntlExploreTravelPassPlanDetailsModuleModel.class.getClassLoader());
    this.page = in.readParcelable(PrepayPageModel.class.getClassLoader());
  }

  /**
   * Nested objects are written whole through their own writeToParcel, and the same flags are
   * passed down to them.
   */
  @Override public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeParcelable(this.planDetailsModule, flags);
    dest.writeParcelable(this.page, flags);
  }

  @Override public int describeContents()
  {
    return 0;
  }

  public static final Creator<PrepayIntlExploreTravelPassPageMapModel> CREATOR =
      new Creator<PrepayIntlExploreTravelPassPageMapModel>() {
        @Override public PrepayIntlExploreTravelPassPageMapModel createFromParcel(Parcel in)
        {
          return new PrepayIntlExploreTravelPassPageMapModel(in);
        }

        @Override public PrepayIntlExploreTravelPassPageMapModel[] newArray(int size)
        {
          return new PrepayIntlExploreTravelPassPageMapModel[size];
        }
      };
}
