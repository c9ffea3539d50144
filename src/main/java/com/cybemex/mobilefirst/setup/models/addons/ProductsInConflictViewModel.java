/*
 * Holds the text, two actions and named groups of conflicting products for one screen, and carries
 * them across an Android Parcel. Groups are added after construction through addProductGroup into
 * a private hash map. Group names are read back through getProductsByGroup, which returns a
 * sorted, read-only copy, so names come back in natural String order. writeToParcel and the Parcel
 * constructor must keep the same field order: group count, each key with its list, then title,
 * subtitle, primary and secondary action.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public final class ProductsInConflictViewModel implements Parcelable {

  public static final Parcelable.Creator<ProductsInConflictViewModel> CREATOR =
    new Parcelable.Creator<ProductsInConflictViewModel>() {
      @Override
      public ProductsInConflictViewModel createFromParcel(final Parcel parcel) {
        return new ProductsInConflictViewModel(parcel);
      }

      @Override
      public ProductsInConflictViewModel[] newArray(final int size) {
        return new ProductsInConflictViewModel[size];
      }
    };
  private final String title;
  private final String subtitle;
  private final Action primaryAction;
  private final Action secondaryAction;
  /**
   * Keyed by group name, so a second addProductGroup with the same key replaces the earlier list;
   * its iteration order is not stable, which is why the name getters go through the sorted copy.
   */
  private final Map<String, List<Product>> productsByGroup;


  public ProductsInConflictViewModel(final String title, final String subtitle, final Action primaryAction,
                                     final Action secondaryAction) {
    this.title = title;
    this.subtitle = subtitle;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.productsByGroup = new HashMap<>();
  }


  /**
   * Reads the fields in exactly the order writeToParcel wrote them, because reading the title
   * before the groups would misread the stream.
   */
  private ProductsInConflictViewModel(final Parcel parcel) {
    final int mapSize = parcel.readInt();
    this.productsByGroup = new HashMap<>(mapSize);

    for (int i = 0; i < mapSize; i++) {
      final String key = parcel.readString();
      final List<Product> products = ParcelableExtensor.read(parcel, Product.class.getClassLoader());
      productsByGroup.put(key, products);
    }

    this.title = parcel.readString();
    this.subtitle = parcel.readString();
    this.primaryAction = parcel.readParcelable(Action.class.getClassLoader());
    this.secondaryAction = parcel.readParcelable(Action.class.getClassLoader());
  }


  /**
   * The TreeMap copy sorts keys, so groups "Voice" and "Data" come back with "Data" first; the
   * wrapper blocks put and remove, but the lists inside are the ones held here.
   */
  public Map<String, List<Product>> getProductsByGroup() {
    return Collections.unmodifiableMap(new TreeMap<>(productsByGroup));
  }


  public void addProductGroup(final String key, final List<Product> products) {
    productsByGroup.put(key, products);
  }


  public String getTitle() {
    return title;
  }


  public String getSubtitle() {
    return subtitle;
  }


  public Action getPrimaryAction() {
    return primaryAction;
  }


  public Action getSecondaryAction() {
    return secondaryAction;
  }


  @Override
  public int describeContents() {
    return 0;
  }


  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    // The count goes first so the reader knows how many key and list pairs follow; entry order
    // does not matter because the reader rebuilds a map.
    parcel.writeInt(productsByGroup.size());

    for (Map.Entry<String, List<Product>> entry : productsByGroup.entrySet()) {
      parcel.writeString(entry.getKey());
      ParcelableExtensor.write(parcel, flags, entry.getValue());
    }

    parcel.writeString(title);
    parcel.writeString(subtitle);
    parcel.writeParcelable(primaryAction, flags);
    parcel.writeParcelable(secondaryAction, flags);
  }


  @Override
  public boolean equals(final Object otherObject) {
    if (this == otherObject) {
      return true;
    }

    if (otherObject == null || getClass() != otherObject.getClass()) {
      return false;
    }

    final ProductsInConflictViewModel other = (ProductsInConflictViewModel) otherObject;
    // The group map is compared by content, so the same groups added in a different order still
    // give equal models.
    return new EqualsBuilder().
      append(productsByGroup, other.productsByGroup).
      append(title, other.title).
      append(subtitle, other.subtitle).
      append(primaryAction, other.primaryAction).
      append(secondaryAction, other.secondaryAction).
      isEquals();
  }


  @Override
  public int hashCode() {
    return new HashCodeBuilder().
      append(productsByGroup).
      append(title).
      append(subtitle).
      append(primaryAction).
      append(secondaryAction).
      toHashCode();
  }


  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }


  /**
   * Counts groups, not products, so one group holding an empty list still returns true.
   */
  public boolean hasProducts() {
    return productsByGroup.size()>0;
  }

  public boolean hasMultipleProductGroups() {
    return productsByGroup.size()>1;
  }

  /**
   * With no groups the index 0 access throws, so hasProducts must be true first.
   */
  public String getFirstGroupName() {
    return getProductsByGroup().keySet().toArray()[0].toString();
  }

  /**
   * Needs at least two groups, as hasMultipleProductGroups confirms; with groups "Data" and
   * "Voice" this returns "Voice".
   */
  public String getSecondGroupName() {
    return getProductsByGroup().keySet().toArray()[1].toString();
  }
}
