/*
 * Server response shown when no international plan is available; it holds one page model for that
 * screen. getPageModel is overridden to return this page, so code that asks the base response for
 * its page gets the not-available page. Parceling writes the parent's state first, then the page,
 * and reading follows the same order. Its event replaces the current fragment with a no-plan
 * fragment built from this model and adds it to the back stack.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.PrepayNoIntlPlanAvailableFragment;

public class PrepayIntlPlanNotAvailableModel extends BaseResponse
{

  /**
   * Package-private, so classes in this package can reach it without going through the accessor.
   */
  PrepayIntlPlanNotAvailablePageModel notAvailablePage;

  /**
   * Returns null until setNotAvailablePage has been called or the page has been read from a
   * parcel.
   */
  @Override
  public PageModel getPageModel()
  {
    return getNotAvailablePage();
  }

  public PrepayIntlPlanNotAvailableModel(String pageType, String screenHeading)
  {
    super(pageType, screenHeading);
  }

  public PrepayIntlPlanNotAvailablePageModel getNotAvailablePage()
  {
    return notAvailablePage;
  }

  public void setNotAvailablePage(PrepayIntlPlanNotAvailablePageModel notAvailablePage)
  {
    this.notAvailablePage = notAvailablePage;
  }

  /**
   * Defers to BaseResponse instead of returning a fixed 0 as the sibling models do.
   */
  @Override public int describeContents()
  {
    return super.describeContents();
  }

  @Override public ResponseHandlingEvent buildResponseHandlingEven()
  {
    // The same model instance is passed both to the fragment and to the event.
    return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayNoIntlPlanAvailableFragment.newInstance(this), this);
  }

  @Override public void writeToParcel(Parcel dest, int flags)
  {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.notAvailablePage, flags);
  }

  protected PrepayIntlPlanNotAvailableModel(Parcel in)
  {
    super(in);
    // Read after super(in) to match writeToParcel, which writes the parent state before the page.
    this.notAvailablePage = in.readParcelable(PrepayIntlPlanNotAvailablePageModel.class.getClassLoader());
  }

  public static final Creator<PrepayIntlPlanNotAvailableModel> CREATOR =
      new Creator<PrepayIntlPlanNotAvailableModel>() {
        @Override public PrepayIntlPlanNotAvailableModel createFromParcel(Parcel in)
        {
          return new PrepayIntlPlanNotAvailableModel(in);
        }

        @Override public PrepayIntlPlanNotAvailableModel[] newArray(int size)
        {
          return new PrepayIntlPlanNotAvailableModel[size];
        }
      };
}
