/*
 * Carries the strings for the request-manager capture-details page (names, contact fields, labels
 * and texts) on top of the shared SetupPageModel data. Most fields have a getter and a setter. It
 * is built either by copying an existing SetupPageModel, leaving every string null, or from a
 * Parcel. writeToParcel and the Parcel constructor share one fixed field order that both must
 * keep.
 */
package com.cybemex.mobilefirst.setup.models.accountmanageraccess;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class RequestManagerAccessCaptureDetailsPageModel extends SetupPageModel{
  /**
   * There are eleven strings, each null until its setter or the Parcel constructor assigns it.
   */
  private String firstName;
  private String title;
  private String description;
  private String lastName;
  private String subtitle;
  private String note;
  private String phoneNumber;
  private String confirmation;
  private String emailAddress;
  private String buttonLabel;
  private String footerText;

  /**
   * Copies the shared page data through the SetupPageModel copy constructor; none of the eleven
   * strings is set here.
   */
  public RequestManagerAccessCaptureDetailsPageModel(SetupPageModel mPageModel) {
    super(mPageModel);
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getFooterText() {
    return footerText;
  }

  public void setFooterText(String footerText) {
    this.footerText = footerText;
  }

  public String getButtonLabel() {
    return buttonLabel;
  }

  public void setButtonLabel(String buttonLabel) {
    this.buttonLabel = buttonLabel;
  }

  public void setConfirmation(String confirmation) {
    this.confirmation = confirmation;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getEmailAddress() {
    return emailAddress;
  }

  public void setEmailAddress(String emailAddress) {
    this.emailAddress = emailAddress;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This sequence is the parcel format: base page data, then firstName, title, description,
    // lastName, subtitle, note, phoneNumber, confirmation, emailAddress, buttonLabel and
    // footerText. A new field must be appended at the same position here and in the Parcel
    // constructor.
    super.writeToParcel(dest, flags);
    dest.writeString(firstName);
    dest.writeString(title);
    dest.writeString(description);
    dest.writeString(lastName);
    dest.writeString(subtitle);
    dest.writeString(note);
    dest.writeString(phoneNumber);
    dest.writeString(confirmation);
    dest.writeString(emailAddress);
    dest.writeString(buttonLabel);
    dest.writeString(footerText);
  }

  protected RequestManagerAccessCaptureDetailsPageModel(Parcel in) {
    // Must read exactly the sequence that writeToParcel wrote. Every value is a String, so a
    // misordered read would not fail; for example, swapping two reads would put the phone number
    // into note.
    super(in);
    firstName = in.readString();
    title = in.readString();
    description = in.readString();
    lastName = in.readString();
    subtitle = in.readString();
    note = in.readString();
    phoneNumber = in.readString();
    confirmation = in.readString();
    emailAddress = in.readString();
    buttonLabel = in.readString();
    footerText = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android locates this public static field by its name when unparcelling, so it must stay named
   * CREATOR.
   */
  public static final Creator<RequestManagerAccessCaptureDetailsPageModel> CREATOR = new Creator<RequestManagerAccessCaptureDetailsPageModel>() {
    @Override
    public RequestManagerAccessCaptureDetailsPageModel createFromParcel(Parcel in) {
      return new RequestManagerAccessCaptureDetailsPageModel(in);
    }

    @Override
    public RequestManagerAccessCaptureDetailsPageModel[] newArray(int size) {
      return new RequestManagerAccessCaptureDetailsPageModel[size];
    }
  };
}
