package com.cybemex.mobilefirst.setup.models.accountmanageraccess;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

/**
 * Page of the account manager "more details" screen: the setup page data plus a description and
 * its heading.
 */
public class ManagerMoreDetailsPageModel extends SetupPageModel {
  private String description;
  private String descriptionHeading;

  public ManagerMoreDetailsPageModel(SetupPageModel mPageModel) {
    super(mPageModel);
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getDescriptionHeading() {
    return descriptionHeading;
  }

  public void setDescriptionHeading(String descriptionHeading) {
    this.descriptionHeading = descriptionHeading;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(description);
    dest.writeString(descriptionHeading);
  }

  /**
   * Reads the setup page data first, then the two texts in the order writeToParcel wrote them.
   */
  protected ManagerMoreDetailsPageModel(Parcel in) {
    super(in);
    description = in.readString();
    descriptionHeading = in.readString();
  }

  public static final Creator<ManagerMoreDetailsPageModel> CREATOR = new Creator<ManagerMoreDetailsPageModel>() {
    @Override
    public ManagerMoreDetailsPageModel createFromParcel(Parcel in) {
      return new ManagerMoreDetailsPageModel(in);
    }

    @Override
    public ManagerMoreDetailsPageModel[] newArray(int size) {
      return new ManagerMoreDetailsPageModel[size];
    }
  };
}
