/*
 * Wraps a filter page in a server response and decides how the app reacts to it. For the
 * "storeLocatorFilters" page type it builds an event that puts the filter fragment in place of the
 * current one on the back stack; for any other type it yields no event. The response is marked for
 * caching and parceled with the filter page after the base fields.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.FilterFragmentFactory;

public class FilterResponseModel extends BaseResponse {

  private FilterPageModel filterPage;

  protected FilterResponseModel(Parcel in) {
    super(in);
    filterPage = in.readParcelable(FilterPageModel.class.getClassLoader());
  }

  public FilterResponseModel(String pageType, String pageName) {
    super(pageType, pageName);
  }

  public FilterPageModel getFilterPage() {
    return filterPage;
  }

  public void setFilterPage(FilterPageModel filterPage) {
    this.filterPage = filterPage;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.filterPage, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    // Stays null for any page type other than "storeLocatorFilters", so the caller receives no
    // event for those.
    ResponseHandlingEvent responseHandlingEvent = null;

    // The comparison ignores case, so "StoreLocatorFilters" matches as well.
    if ("storeLocatorFilters".equalsIgnoreCase(getPageType())) {
      responseHandlingEvent = ResponseHandlingEvent
          .createReplaceFragmentEventInBackStack(FilterFragmentFactory.newInstance(this), this);
    }

    return responseHandlingEvent;
  }

  public static final Creator<FilterResponseModel> CREATOR = new Creator<FilterResponseModel>() {
    @Override
    public FilterResponseModel createFromParcel(Parcel source) {
      return new FilterResponseModel(source);
    }

    @Override
    public FilterResponseModel[] newArray(int size) {
      return new FilterResponseModel[size];
    }
  };

  @Override
  public boolean requiresToBeSaveInCache(){
    // Returns true unconditionally, so every filter response is marked for the response cache.
    return true;
  }
}
