/*
 * Action whose type is fixed to "previousSubmit"; all other fields and the parceling come from
 * Action, and accept hands this object to a visitor.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This is an Action subclass for Previous Submit
 */
public final class PreviousSubmitAction extends Action {

  public PreviousSubmitAction(String buttonText, String tarText, String linkURL,
                              String presentationStyle) {
    super("previousSubmit", buttonText, tarText, linkURL, presentationStyle);
  }

  /**
   * Only delegates, so the parcel holds exactly Action's fields and the Parcel constructor
   * restores them through super(in).
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  protected PreviousSubmitAction(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<PreviousSubmitAction> CREATOR =
      new Parcelable.Creator<PreviousSubmitAction>() {
        @Override public PreviousSubmitAction createFromParcel(Parcel source) {
          return new PreviousSubmitAction(source);
        }

        @Override public PreviousSubmitAction[] newArray(int size) {
          return new PreviousSubmitAction[size];
        }
      };

  @Override public int describeContents() { return 0; }

  /**
   * Because this is typed as PreviousSubmitAction here, the call selects the visitor's overload
   * for this class.
   */
  @Override public void accept(ActionVisitor visitor) {
    visitor.visit(this);
  }
}
