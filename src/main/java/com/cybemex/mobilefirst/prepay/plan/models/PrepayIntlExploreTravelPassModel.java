/*
 * Holds the server response for an international travel-pass screen as three nested Parcelables: a
 * page model, a module map and a page map. It extends BaseResponse, so the parent's parcel state
 * is written and read before these three fields, in matching order. Its response event wraps a
 * travel-pass fragment built from this same model in a replace-fragment event that goes onto the
 * back stack.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayIntlExploreTravelPassFragment;

public class PrepayIntlExploreTravelPassModel extends BaseResponse
{
  private PrepayIntlExploreTravelPassPageModel travelPassPage;
  private PrepayIntlExploreTravelPassModuleMapModel moduleMapModel;
  private PrepayIntlExploreTravelPassPageMapModel pageMapModel;

  /**
   * Passes page type and error message to BaseResponse; the three child models stay null until
   * their setters run.
   */
  public PrepayIntlExploreTravelPassModel(String pageType, String errorMessage)
  {
    super(pageType, errorMessage);
  }

  public PrepayIntlExploreTravelPassPageModel getTravelPassPage()
  {
    return travelPassPage;
  }

  public void setTravelPassPage(PrepayIntlExploreTravelPassPageModel exploreTravelPassPage)
  {
    this.travelPassPage = exploreTravelPassPage;
  }

  public PrepayIntlExploreTravelPassModuleMapModel getModuleMap()
  {
    return moduleMapModel;
  }

  public void setModuleMap(PrepayIntlExploreTravelPassModuleMapModel exploreTravelPassModuleMapModel)
  {
    this.moduleMapModel = exploreTravelPassModuleMapModel;
  }

  public PrepayIntlExploreTravelPassPageMapModel getPageMap()
  {
    return pageMapModel;
  }

  public void setPageMap(PrepayIntlExploreTravelPassPageMapModel exploreTravelPassPageMapModel)
  {
    this.pageMapModel = exploreTravelPassPageMapModel;
  }

  protected PrepayIntlExploreTravelPassModel(Parcel in)
  {
    // super(in) must run first because writeToParcel calls super.writeToParcel before writing its
    // own fields; changing the order in only one of the two methods shifts every read that
    // follows.
    super(in);
    // A child that was null when written is read back as null, so each getter can still return
    // null after a round trip.
    this.travelPassPage = in.readParcelable(PrepayIntlExploreTravelPassPageModel.class.getClassLoader());
    this.moduleMapModel = in.readParcelable(PrepayIntlExploreTravelPassModuleMapModel.class.getClassLoader());
    this.pageMapModel = in.readParcelable(PrepayIntlExploreTravelPassPageMapModel.class.getClassLoader());
  }

  @Override public void writeToParcel(Parcel dest, int flags)
  {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.travelPassPage, flags);
    dest.writeParcelable(this.moduleMapModel, flags);
    dest.writeParcelable(this.pageMapModel, flags);
  }

  @Override public int describeContents()
  {
    return 0;
  }

  /**
   * The fragment is created from this model, and the same model is also handed to the event, so
   * both point to one instance.
   */
  @Override public ResponseHandlingEvent buildResponseHandlingEven()
  {
    return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
        PrepayIntlExploreTravelPassFragment.newInstance(this), this);
  }

  /**
   * Rebuilds through the protected parcel constructor, so the parent's fields and the child fields
   * are restored together.
   */
  public static final Creator<PrepayIntlExploreTravelPassModel> CREATOR =
      new Creator<PrepayIntlExploreTravelPassModel>() {
        @Override public PrepayIntlExploreTravelPassModel createFromParcel(Parcel in)
        {
          return new PrepayIntlExploreTravelPassModel(in);
        }

        @Override public PrepayIntlExploreTravelPassModel[] newArray(int size)
        {
          return new PrepayIntlExploreTravelPassModel[size];
        }
      };
}
