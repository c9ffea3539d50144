/*
 * Page data for the store-locator filter screen. It adds a list of filter groups and a free-form
 * attribute map to the base page fields. The Parcel layout is the base page fields, then the typed
 * filter list, then the map, and the reading constructor follows that same order.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterPageModel extends PageModel {

  private List<FilterModel> filters = new ArrayList<>();
  /**
   * Values go through Parcel.writeMap, so each one must be a type Parcel can write. Any other type
   * makes writeToParcel throw at runtime.
   */
  private Map<String, Object> attributes = new HashMap<>();

  protected FilterPageModel(Parcel in) {
    super(in);
    this.filters = in.createTypedArrayList(FilterModel.CREATOR);
    // Read last because writeToParcel writes the map last.
    this.attributes = in.readHashMap(String.class.getClassLoader());
  }

  /**
   * Leaves the filter list and the attribute map at their empty defaults.
   */
  public FilterPageModel(String pageType, String pageName) {
    super(pageType, pageName);
  }

  public List<FilterModel> getFilters() {
    return filters;
  }

  public void setFilters(List<FilterModel> filters) {
    this.filters = filters;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeTypedList(filters);
    dest.writeMap(this.attributes);
  }

  public Map<String, Object> getAttributes() {
    return attributes;
  }

  public void setAttributes(Map<String, Object> attributes) {
    this.attributes = attributes;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<FilterPageModel> CREATOR = new Creator<FilterPageModel>() {
    @Override
    public FilterPageModel createFromParcel(Parcel source) {
      return new FilterPageModel(source);
    }

    @Override
    public FilterPageModel[] newArray(int size) {
      return new FilterPageModel[size];
    }
  };
}
