/*
 * Models the bill landing response. It holds landing and view-bill page models, a
 * CurrentBillMacroResponse that gathers data for the landing screen, and the selected tab index
 * and tab list. It also has a mini guide, a top bar notification, a root flag, warnings and
 * notices. When handled, buildResponseHandlingEven registers this response inside the macro
 * response, copies the tabs onto it and opens a BillLandingFragment with the stored tab index. The
 * parcel methods handle the BaseResponse part first, then the fields in one fixed order.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.DataResult;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.ubiquitous.models.TopBarNotificationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BillLandingFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class BillResponse extends BaseResponse implements Parcelable {

  private BillLandingPage landingPage;
  private ViewBillPageModel viewBillPage;
  /**
   * Initialized here so every constructor, the Parcel one included, starts with an empty map; it
   * is never written to a parcel, so a restored instance holds an empty map, while equals and
   * hashCode still include it.
   */
  private Map<String, BaseResponse> responseMap = new HashMap<>();
  private CurrentBillMacroResponse macroResponse;
  private int tab;
  private HelperMiniGuide miniGuide;
  private List<BillTab> tabs;
  private TopBarNotificationModel topBarNotification;
  private boolean isRoot;
  private List<String> warnings;
  private List<String> notices;

  public static final Creator<BillResponse> CREATOR = new Creator<BillResponse>() {
    @Override
    public BillResponse createFromParcel(Parcel in) {
      return new BillResponse(in);
    }

    @Override
    public BillResponse[] newArray(int size) {
      return new BillResponse[size];
    }
  };

  /**
   * super(in) consumes the BaseResponse fields first; the remaining reads follow writeToParcel's
   * order, and tabs are rebuilt through BillTab.CREATOR.
   */
  protected BillResponse(Parcel in) {
    super(in);
    landingPage = in.readParcelable(BillLandingPage.class.getClassLoader());
    viewBillPage = in.readParcelable(ViewBillPageModel.class.getClassLoader());
    macroResponse = in.readParcelable(CurrentBillMacroResponse.class.getClassLoader());
    tab = in.readInt();
    miniGuide = in.readParcelable(HelperMiniGuide.class.getClassLoader());
    tabs = in.createTypedArrayList(BillTab.CREATOR);
    topBarNotification = in.readParcelable(TopBarNotificationModel.class.getClassLoader());
    isRoot = ParcelableExtensor.read(in);
    warnings = in.createStringArrayList();
    notices = in.createStringArrayList();
  }

  /**
   * The only constructor that creates a macroResponse, from the same pageType and title;
   * putDataResult and buildResponseHandlingEven dereference macroResponse, so they need one made
   * here or restored from a parcel that carried one.
   */
  public BillResponse(String pageType, String title,
                      ViewBillPageModel viewBillPage, BillLandingPage billLandingPage, String eventToPublish) {
    super(pageType, title, eventToPublish);
    this.viewBillPage = viewBillPage;
    this.landingPage = billLandingPage;
    this.macroResponse = new CurrentBillMacroResponse(pageType, title);
  }

  /**
   * Leaves macroResponse, both page models and the tab list null, with tab 0 and isRoot false.
   */
  public BillResponse(String pageType, String title, String eventToPublish) {
    super(pageType, title, eventToPublish);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(landingPage, flags);
    dest.writeParcelable(viewBillPage, flags);
    dest.writeParcelable(macroResponse, flags);
    dest.writeInt(tab);
    dest.writeParcelable(miniGuide, flags);
    // Replaces a null tab list with an empty one before writing, so the helper never gets null;
    // this also changes the field on this object, so later equals and hashCode see an empty list
    // rather than null.
    if (tabs == null) {
      tabs = new ArrayList<>();
    }

    ParcelableExtensor.write(dest, flags, tabs);
    dest.writeParcelable(topBarNotification, flags);
    // isRoot is written by ParcelableExtensor.write and read back by ParcelableExtensor.read at
    // the same position.
    ParcelableExtensor.write(dest, isRoot);
    dest.writeStringList(warnings);
    dest.writeStringList(notices);
  }

  public BillLandingPage getLandingPage() {
    return landingPage;
  }

  public void setLandingPage(BillLandingPage landingPage) {
    this.landingPage = landingPage;
  }

  public ViewBillPageModel getViewBillPage() {
    return viewBillPage;
  }

  public Map<String, BaseResponse> getResponseMap() {
    return responseMap;
  }

  public void setTab(int tab) {
    this.tab = tab;
  }

  public HelperMiniGuide getMiniGuide() {
    return miniGuide;
  }

  public void setMiniGuide(HelperMiniGuide miniGuide) {
    this.miniGuide = miniGuide;
  }

  /**
   * Wraps value with DataResult.createDataResult and stores it under key in the macro response's
   * data results.
   */
  public <R extends BaseResponse> void putDataResult(String key, R value) {
    macroResponse.getDataResults().put(key, DataResult.createDataResult(value));
  }

  public void setTabs(List<BillTab> tabs) {
    this.tabs = tabs;
  }

  public TopBarNotificationModel getTopBarNotification() {
    return topBarNotification;
  }

  public void setTopBarNotification(TopBarNotificationModel topBarNotification) {
    this.topBarNotification = topBarNotification;
  }

  public void setRoot(boolean root) {
    this.isRoot = root;
  }

  public void setWarnings(List<String> warnings) {
    this.warnings = warnings;
  }

  public int getTab() {
    return tab;
  }

  /**
   * Registers this response as "billOverview", gives the macro response the current tab list, then
   * builds BillLandingFragment with the macro response and tab index; both updates come first so
   * the fragment receives a macro response that already holds them.
   */
  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    putDataResult("billOverview", this);
    macroResponse.setBillTabs(tabs);
    return ResponseHandlingEvent.createEventToReplaceFragment(BillLandingFragment.newInstance(macroResponse, tab), this);
  }


  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    // Exact class comparison, so a subclass instance never equals a BillResponse; the comparison
    // covers all eleven fields, including responseMap, which is not parceled.
    if (o.getClass() != getClass()) {
      return false;
    }

    final BillResponse rhs = (BillResponse) o;

    return new EqualsBuilder()
        .append(this.landingPage, rhs.landingPage)
        .append(this.viewBillPage, rhs.viewBillPage)
        .append(this.macroResponse, rhs.macroResponse)
        .append(this.responseMap, rhs.responseMap)
        .append(this.tab, rhs.tab)
        .append(this.miniGuide, rhs.miniGuide)
        .append(this.tabs, rhs.tabs)
        .append(this.topBarNotification, rhs.topBarNotification)
        .append(this.isRoot, rhs.isRoot)
        .append(this.warnings, rhs.warnings)
        .append(this.notices, rhs.notices)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same eleven fields as equals, so objects that compare equal hash alike.
    return new HashCodeBuilder()
        .append(landingPage)
        .append(viewBillPage)
        .append(macroResponse)
        .append(responseMap)
        .append(tab)
        .append(miniGuide)
        .append(tabs)
        .append(topBarNotification)
        .append(isRoot)
        .append(warnings)
        .append(notices)
        .toHashCode();
  }

  @Override
  public String toString() {
    return ToStringHelper.reflectionToString(this);
  }

  public CurrentBillMacroResponse getMacroResponse() {
    return macroResponse;
  }

  public void setNotices(List<String> notices) {
    this.notices = notices;
  }


}
