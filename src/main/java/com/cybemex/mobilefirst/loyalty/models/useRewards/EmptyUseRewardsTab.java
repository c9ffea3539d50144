/*
 * Models a use-rewards tab for the empty state: texts for a message, button, secondary label and
 * footer, plus an Action and a flagged switch. The constructor fills the texts and the action
 * through the setters, while flagged is set separately. When the response event is built, flagged
 * chooses which fragment replaces the current one, and the whole state, base tab fields included,
 * round-trips through a Parcel.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.UsedRewardsTab;

import unnamed.EmptyUseRewardsFragmentFactory;
import unnamed.FilterModel2;

public class EmptyUseRewardsTab extends UsedRewardsTab {

  private String message;
  /**
   * Not a constructor argument, so it stays false until setFlagged is called;
   * buildResponseHandlingEven reads it to pick the fragment.
   */
  private boolean flagged;
  private String buttonLabel;
  private String secondaryLabel;
  private String footerText;

  private Action action;
  public EmptyUseRewardsTab(String label, String pageType, String message, String buttonLabel,
      String secondaryLabel, String footerText, Action action) {
    // UsedRewardsTab receives only label and pageType; the remaining arguments are stored in this
    // class.
    super(label, pageType);
    this.setMessage(message);
    this.setButtonLabel(buttonLabel);
    this.setSecondaryLabel(secondaryLabel);
    this.setFooterText(footerText);
    this.setAction(action);
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getButtonLabel() {
    return buttonLabel;
  }

  public void setButtonLabel(String buttonLabel) {
    this.buttonLabel = buttonLabel;
  }

  public String getSecondaryLabel() {
    return secondaryLabel;
  }

  public void setSecondaryLabel(String secondaryLabel) {
    this.secondaryLabel = secondaryLabel;
  }

  public String getFooterText() {
    return footerText;
  }

  public void setFooterText(String footerText) {
    this.footerText = footerText;
  }

  public boolean isFlagged() {
    return flagged;
  }

  public void setFlagged(boolean flagged) {
    this.flagged = flagged;
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    ResponseHandlingEvent responseHandlingEvent;

    // Flagged tabs get the fragment from FilterModel2.newInstance; unflagged ones, including any
    // tab built by the constructor alone, get the fragment from EmptyUseRewardsFragmentFactory.
    // Either way the event replaces the current fragment and carries this tab.
    if (isFlagged()) {
      BaseFragment fragment = FilterModel2.newInstance(this);
      responseHandlingEvent = ResponseHandlingEvent.createEventToReplaceFragment(fragment, this);

    } else {
      BaseFragment baseFragment = EmptyUseRewardsFragmentFactory.newInstance(this);
      responseHandlingEvent = ResponseHandlingEvent.createEventToReplaceFragment(baseFragment, this);
    }

    return responseHandlingEvent;
  }

  public Action getAction() {
    return action;
  }

  public void setAction(Action action) {
    this.action = action;
  }

  protected EmptyUseRewardsTab(Parcel in) {
    // Reads must mirror writeToParcel: base fields, then message, buttonLabel, secondaryLabel,
    // footerText, then action, then flagged. All four are strings, so swapping two lines on one side would
    // silently swap the texts rather than fail.
    super(in);
    this.message = in.readString();
    this.buttonLabel = in.readString();
    this.secondaryLabel = in.readString();
    this.footerText = in.readString();
    this.action = in.readParcelable(Action.class.getClassLoader());
    // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
    this.flagged = in.readByte() != 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.message);
    dest.writeString(this.buttonLabel);
    dest.writeString(this.secondaryLabel);
    dest.writeString(this.footerText);
    dest.writeParcelable(action, flags);
    // The flag is stored as a single byte, 1 for true and 0 for false, and is the last value the
    // Parcel constructor reads.
    dest.writeByte(this.flagged ? (byte) 1 : (byte) 0);
  }

  public static final Parcelable.Creator<EmptyUseRewardsTab> CREATOR = new Parcelable.Creator<EmptyUseRewardsTab>() {
    @Override
    public EmptyUseRewardsTab createFromParcel(Parcel source) {
      return new EmptyUseRewardsTab(source);
    }

    @Override
    public EmptyUseRewardsTab[] newArray(int size) {
      return new EmptyUseRewardsTab[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }
}
