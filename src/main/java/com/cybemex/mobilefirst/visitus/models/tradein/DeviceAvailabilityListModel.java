package com.cybemex.mobilefirst.visitus.models.tradein;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;

import java.util.Map;

/**
 *         Device details model for Device Availability for tradein.
 */
public class DeviceAvailabilityListModel implements Parcelable {

  /**
   * Creator for object of type DeviceAvailabilityListModel
   */
  public static final Creator<DeviceAvailabilityListModel> CREATOR =
      new Creator<DeviceAvailabilityListModel>() {
        @Override
        public DeviceAvailabilityListModel createFromParcel(final Parcel in) {
          return new DeviceAvailabilityListModel(in);
        }

        @Override
        public DeviceAvailabilityListModel[] newArray(final int size) {
          return new DeviceAvailabilityListModel[size];
        }
      };

  private String title;
  private String availabilityNote;
  private String description;
  private String id;
  private Map<String, ActionMapModel> buttonMap;

  /**
   * The four strings are read in the order writeToParcel writes them, and the button map comes
   * last through ParcelableExtensor. Adding a field means adding it at the same position in both
   * methods.
   */
  protected DeviceAvailabilityListModel(Parcel in) {
    title = in.readString();
    availabilityNote = in.readString();
    description = in.readString();
    id = in.readString();

    buttonMap = ParcelableExtensor.read(in, String.class, ActionMapModel.class);

  }

  /**
   * default constructor
   */
  public DeviceAvailabilityListModel() {}

  /**
   * @return the title
   */
  public String getTitle() {
    return title;
  }

  /**
   * @param title the title to set
   */
  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * @return the availabilityNote
   */
  public String getAvailabilityNote() {
    return availabilityNote;
  }

  /**
   * @param availabilityNote the availabilityNote to set
   */
  public void setAvailabilityNote(String availabilityNote) {
    this.availabilityNote = availabilityNote;
  }

  /**
   * @return the description
   */
  public String getDescription() {
    return description;
  }

  /**
   * @param description the description to set
   */
  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * @param id the id to set
   */
  public void setId(String id) {
    this.id = id;
  }


  /**
   * @param buttonMap the buttonMap to set
   */
  public void setButtonMap(final Map<String, ActionMapModel> buttonMap) {
    this.buttonMap = buttonMap;
  }

  /**
   * Returns the button with the given name.
   * 
   * @return the button, or null if there is no button map
   */
  public ActionMapModel getButtonByName(String name) {
    // With no map, every name yields null. With a map, an unknown name also yields null from
    // Map.get, so callers must null-check either way.
    if (buttonMap != null) {
      return buttonMap.get(name);
    }
    return null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(availabilityNote);
    dest.writeString(description);
    dest.writeString(id);
    // The button map is written after the four strings because the Parcel constructor reads it
    // last.
    ParcelableExtensor.write(dest, flags, buttonMap);
  }

}
