package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;

import unnamed.ParcelAndInputUtils;

/**
 * The Class DynamicButtonModel.
 */
public class DynamicButtonModel implements Parcelable {

  /** The button map. */
  private Map<String, Action> buttonMap;

  /** The label. */
  private String label;

  /**
   * Instantiates a new dynamic button model.
   */
  public DynamicButtonModel() {}

  /**
   * The label comes before the map; writeToParcel uses the same order.
   */
  protected DynamicButtonModel(Parcel in) {
    label = in.readString();
    buttonMap = new HashMap<>();
    ParcelAndInputUtils.readMapFromParcel(in, buttonMap);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(label);
    ParcelAndInputUtils.writeMapToParcel(out, flags, buttonMap);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<DynamicButtonModel> CREATOR = new Creator<DynamicButtonModel>() {
    @Override
    public DynamicButtonModel createFromParcel(Parcel in) {
      return new DynamicButtonModel(in);
    }

    @Override
    public DynamicButtonModel[] newArray(int size) {
      return new DynamicButtonModel[size];
    }
  };


  /**
   * Gets the button map.
   *
   * @return the button map
   */
  public Map<String, Action> getButtonMap() {
    return buttonMap;
  }

  /**
   * Sets the button map.
   *
   * @param buttonMap
   *          the button map
   */
  public void setButtonMap(HashMap<String, Action> buttonMap) {
    this.buttonMap = buttonMap;
  }

  /**
   * Gets the label.
   *
   * @return the label
   */
  public String getLabel() {
    return label;
  }

  /**
   * Sets the label.
   *
   * @param label
   *          the label
   */
  public void setLabel(String label) {
    this.label = label;
  }


}
