/*
 * Extends SetupPageModel with eight strings for the request-manager-access page (header, title,
 * subtitle, body, hint, label, caption, extra) and moves them through a Parcel after the base page
 * data. The copy constructor leaves all eight null for setters to fill. writeToParcel and the
 * Parcel constructor must keep the same order.
 */
package com.cybemex.mobilefirst.setup.models.accountmanageraccess;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class RequestManagerAccessPageModel extends SetupPageModel {
  /**
   * There are eight strings, each null until its setter or the Parcel constructor assigns it.
   */
  private String header;
  private String title;
  private String subtitle;
  private String body;
  private String hint;
  private String label;
  private String caption;
  private String extra;

  public RequestManagerAccessPageModel(SetupPageModel mPageModel) {
    super(mPageModel);
  }

  public String getHeader() {
    return header;
  }

  public void setHeader(String header) {
    this.header = header;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public void setHint(String hint) {
    this.hint = hint;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public String getExtra() {
    return extra;
  }

  public void setExtra(String extra) {
    this.extra = extra;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order after super is header, title, subtitle, body, hint, label, caption, extra. The
    // Parcel constructor reads positionally, so this order is the contract.
    super.writeToParcel(dest, flags);
    dest.writeString(header);
    dest.writeString(title);
    dest.writeString(subtitle);
    dest.writeString(body);
    dest.writeString(hint);
    dest.writeString(label);
    dest.writeString(caption);
    dest.writeString(extra);
  }

  protected RequestManagerAccessPageModel(Parcel in) {
    // Reads the eight strings in the order that writeToParcel wrote them; a missing or extra read
    // would shift every later field.
    super(in);
    header = in.readString();
    title = in.readString();
    subtitle = in.readString();
    body = in.readString();
    hint = in.readString();
    label = in.readString();
    caption = in.readString();
    extra = in.readString();
  }


  public static final Creator<RequestManagerAccessPageModel> CREATOR = new Creator<RequestManagerAccessPageModel>() {
    @Override
    public RequestManagerAccessPageModel createFromParcel(Parcel in) {
      return new RequestManagerAccessPageModel(in);
    }

    @Override
    public RequestManagerAccessPageModel[] newArray(int size) {
      return new RequestManagerAccessPageModel[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }
}
