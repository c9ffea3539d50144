/*
 * Groups the two modules of the travel-pass screen, a description module and a links module, into
 * one Parcelable holder. Both are written with writeParcelable and read back with readParcelable
 * in the same order, description first, each read using its own class's loader. The no-arg
 * constructor and setters fill it when it is built from a response, and the protected constructor
 * rebuilds it from a parcel.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleWithLinksModel;
import com.cybemex.mobilefirst.prepay.plan.net.response.PrepayIntlExploreTravelPassDescriptionModuleModel;

public class PrepayIntlExploreTravelPassModuleMapModel implements Parcelable
{
  private PrepayIntlExploreTravelPassDescriptionModuleModel descriptionModule;
  private PrepayModuleWithLinksModel linksModule;

  public PrepayIntlExploreTravelPassModuleMapModel()
  {

  }

  protected PrepayIntlExploreTravelPassModuleMapModel(Parcel in)
  {
    // The read order must match writeToParcel; each read passes its own class's loader so the
    // concrete module type can be resolved.
    this.descriptionModule = in.readParcelable(PrepayIntlExploreTravelPassDescriptionModuleModel.class.getClassLoader());
    this.linksModule = in.readParcelable(PrepayModuleWithLinksModel.class.getClassLoader());
  }

  public PrepayIntlExploreTravelPassDescriptionModuleModel getDescriptionModule()
  {
    return descriptionModule;
  }

  public void setDescriptionModule(PrepayIntlExploreTravelPassDescriptionModuleModel exploreTravelPassDescriptionModuleModel)
  {
    this.descriptionModule = exploreTravelPassDescriptionModuleModel;
  }

  public PrepayModuleWithLinksModel getLinksModule()
  {
    return linksModule;
  }

  public void setLinksModule(PrepayModuleWithLinksModel linksModule)
  {
    this.linksModule = linksModule;
  }

  /**
   * Either module may be null: writeParcelable records the null, and the matching read returns
   * null again.
   */
  @Override public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeParcelable(this.descriptionModule, flags);
    dest.writeParcelable(this.linksModule, flags);
  }

  @Override public int describeContents()
  {
    return 0;
  }

  /**
   * createFromParcel routes to the protected constructor; newArray gives an array of nulls for the
   * framework to fill.
   */
  public static final Creator<PrepayIntlExploreTravelPassModuleMapModel> CREATOR =
      new Creator<PrepayIntlExploreTravelPassModuleMapModel>() {
        @Override public PrepayIntlExploreTravelPassModuleMapModel createFromParcel(Parcel in)
        {
          return new PrepayIntlExploreTravelPassModuleMapModel(in);
        }

        @Override public PrepayIntlExploreTravelPassModuleMapModel[] newArray(int size)
        {
          return new PrepayIntlExploreTravelPassModuleMapModel[size];
        }
      };
}
