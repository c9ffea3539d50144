/*
 * Feed model holding a list of carousel items on top of the inherited PrepayBaseFeedModel fields.
 * An instance is created by copying a base model or by reading a Parcel. The item list is written
 * after the base fields and read back from the same place.
 */
package com.cybemex.mobilefirst.prepay.home.models;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed model holding a list of carousel items.
 */
public class PrepayCarouselFeedModel extends PrepayBaseFeedModel {

  public PrepayCarouselFeedModel(PrepayBaseFeedModel base) {
    super(base);
  }

  private List<PrepayCarouselFeedListModel> items;

  public List<PrepayCarouselFeedListModel> getItems() {
    return items;
  }

  public void setItems(List<PrepayCarouselFeedListModel> items) {
    this.items = items;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeList(items);
  }

  private PrepayCarouselFeedModel(Parcel in) {
    super(in);
    // The list is always non-null after unparceling, because readList fills this fresh ArrayList.
    // Items are resolved with PrepayCarouselFeedListModel's class loader.
    items = new ArrayList<>();
    in.readList(items,PrepayCarouselFeedListModel.class.getClassLoader());
  }

  public static final Creator<PrepayCarouselFeedModel> CREATOR = new Creator<PrepayCarouselFeedModel>() {
    @Override
    public PrepayCarouselFeedModel createFromParcel(Parcel source) {
      return new PrepayCarouselFeedModel(source);
    }

    @Override
    public PrepayCarouselFeedModel[] newArray(int size) {
      return new PrepayCarouselFeedModel[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }
}
