/*
 * Describes one tab of the bill screens by title, page type, action type, app context and
 * presentation style, and carries it through parcels. bindPresenter, shouldShow and createFragment
 * are hooks; their base versions do nothing, return false and return a DefaultFragment. toAction
 * turns a tab's fields into a navigation Action. equals and hashCode compare the five strings.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class BillTab implements Parcelable {

  private String title;
  private String pageType;
  private String actionType;
  private String appContext;
  private String presentationStyle;

  /**
   * Always builds a plain BillTab, so a subclass instance read back through this Creator loses its
   * overrides of the hook methods.
   */
  public static final Creator<BillTab> CREATOR = new Creator<BillTab>() {
    @Override
    public BillTab createFromParcel(Parcel in) {
      return new BillTab(in);
    }

    @Override
    public BillTab[] newArray(int size) {
      return new BillTab[size];
    }
  };

  public BillTab(String title, String pageType, String actionType, String appContext, String presentationStyle) {
    this.title = title;
    this.pageType = pageType;
    this.actionType = actionType;
    this.appContext = appContext;
    this.presentationStyle = presentationStyle;
  }

  public String getTitle() {
    return title;
  }

  public String getPageType() {
    return pageType;
  }

  public String getActionType() {
    return actionType;
  }

  public String getAppContext() {
    return appContext;
  }

  public String getPresentationStyle() {
    return presentationStyle;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(pageType);
    dest.writeString(actionType);
    dest.writeString(appContext);
    dest.writeString(presentationStyle);
  }

  /**
   * Reads the five strings in exactly the order writeToParcel writes them.
   */
  protected BillTab(Parcel in) {
    title = in.readString();
    pageType = in.readString();
    actionType = in.readString();
    appContext = in.readString();
    presentationStyle = in.readString();
  }

  public void bindPresenter(CurrentBillMacroResponse currentBillMacroResponse, CurrentBillPresenter presenter, int index) {
    //override me
  }

  /**
   * Returns false in the base class, so a plain BillTab reports that it should not be shown for
   * any macro response.
   */
  public boolean shouldShow(CurrentBillMacroResponse currentBillMacroResponse) {
    //override me
    return false;
  }

  /**
   * Uses the passed tab rather than this one; the third Action argument prefixes the title, so a
   * tab titled "Payments" yields "sub nav:Payments", and a null title yields "sub nav:null"
   * through string concatenation.
   */
  protected Action toAction(BillTab tab) {
    return new Action(tab.getActionType(), tab.getPageType(), "sub nav:" + tab.getTitle(), tab.getAppContext(), tab.getPresentationStyle());
  }

  @Override
  public String toString() {
    return ToStringHelper.reflectionToString(this);
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(title)
        .append(pageType)
        .append(actionType)
        .append(appContext)
        .append(presentationStyle)
        .toHashCode();
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    // Exact class comparison, so two different BillTab subclasses with the same five strings are
    // not equal.
    if (o.getClass() != getClass()) {
      return false;
    }
    final BillTab rhs = (BillTab) o;

    return new EqualsBuilder()
        .append(this.title, rhs.title)
        .append(this.pageType, rhs.pageType)
        .append(this.actionType, rhs.actionType)
        .append(this.appContext, rhs.appContext)
        .append(this.presentationStyle, rhs.presentationStyle)
        .isEquals();
  }

  /**
   * The base version ignores the macro response and returns a new DefaultFragment on every call.
   */
  public Fragment createFragment(CurrentBillMacroResponse currentBillMacroResponse) {
    //override
    return new DefaultFragment();
  }
}
