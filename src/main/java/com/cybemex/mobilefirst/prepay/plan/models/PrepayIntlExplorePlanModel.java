/*
 * Carries the texts of an international explore-plan screen, a map of keyed actions and a nested
 * plan-details object, and moves them through an Android Parcel. The parcel constructor and
 * writeToParcel must keep the same field order: title, subtitle, footnote, action map, details,
 * then description.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.Map;

public class PrepayIntlExplorePlanModel implements Parcelable
{
  private String planTitle;
  private String description;
  private String planSubtitle;
  private String planFootnote;
  private Map<String, Action> buttonMap;
  private PrepayExplorePlanModel.ExplorePlanDetails explorePlanDetails;

  public PrepayIntlExplorePlanModel()
  {

  }

  protected PrepayIntlExplorePlanModel(Parcel in)
  {
    this.planTitle = in.readString();
    this.planSubtitle = in.readString();
    this.planFootnote = in.readString();
    // The map values are unmarshalled with OpenPageAction's class loader, so the action classes
    // stored in the map must be reachable from that loader.
    this.buttonMap = in.readHashMap(OpenPageAction.class.getClassLoader());
    this.explorePlanDetails = in.readParcelable(PrepayExplorePlanModel.ExplorePlanDetails.class.getClassLoader());
    // Description is read last because writeToParcel writes it after the details, not in
    // declaration order; moving either line alone misaligns every later read.
    this.description = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.planTitle);
    dest.writeString(this.planSubtitle);
    dest.writeString(this.planFootnote);
    dest.writeMap(this.buttonMap);
    dest.writeParcelable(this.explorePlanDetails, flags);
    dest.writeString(this.description);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  /**
   * The Android framework uses this to rebuild instances; newArray only allocates the array and
   * leaves every slot null.
   */
  public static final Creator<PrepayIntlExplorePlanModel> CREATOR = new Creator<PrepayIntlExplorePlanModel>() {
      @Override
      public PrepayIntlExplorePlanModel createFromParcel(Parcel in)
      {
        return new PrepayIntlExplorePlanModel(in);
      }

      @Override
      public PrepayIntlExplorePlanModel[] newArray(int size)
      {
        return new PrepayIntlExplorePlanModel[size];
      }
    };
}
