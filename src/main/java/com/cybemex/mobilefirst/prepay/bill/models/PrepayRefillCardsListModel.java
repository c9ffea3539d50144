/*
 * A BaseResponse that carries a list page and a module with links and reports the page as its page
 * model. When handled, it replaces the current screen with a RefillCardsListBundler-built screen
 * on the back stack. Both parts are set through setters or restored from a Parcel after the
 * BaseResponse fields, in the order listPage then listModule.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleWithLinksModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.RefillCardsListBundler;

public class PrepayRefillCardsListModel extends BaseResponse
{
  private PrepayPageModel listPage;
  private PrepayModuleWithLinksModel listModule;

  /**
   * Returns listPage as the generic PageModel; it is null until setListPage or the Parcel
   * constructor assigns it.
   */
  public PageModel getPageModel()
  {
    return getListPage();
  }

  /**
   * Passes the three strings straight to BaseResponse; listPage and listModule stay null until
   * they are set.
   */
  public PrepayRefillCardsListModel(String pageType, String title, String message) {
    super(pageType, title, message);
  }

  protected PrepayRefillCardsListModel(Parcel paramParcel) {
    super(paramParcel);
    // These reads must mirror writeToParcel: the parent first, then listPage, then listModule.
    // Otherwise a cast here fails on the wrong type.
    this.listPage = ((PrepayPageModel)paramParcel.readParcelable(PrepayPageModel.class.getClassLoader()));
    this.listModule = ((PrepayModuleWithLinksModel)paramParcel.readParcelable(PrepayModuleWithLinksModel.class.getClassLoader()));
  }

  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.listPage, flags);
    dest.writeParcelable(this.listModule, flags);
  }

  public ResponseHandlingEvent buildResponseHandlingEven()
  {
    // The new screen and the event both receive this same response object.
    return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(RefillCardsListBundler.newInstance(this), this);
  }

  public PrepayPageModel getListPage() {
    return this.listPage;
  }
  public void setListPage(PrepayPageModel paramPrepayPageModel) {
    this.listPage = paramPrepayPageModel;
  }

  public PrepayModuleWithLinksModel getListModule() {
    return this.listModule;
  }
  public void setListModule(PrepayModuleWithLinksModel paramPrepayModuleWithLinksModel) {
    this.listModule = paramPrepayModuleWithLinksModel;
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * Rebuilds through the protected Parcel constructor; newArray only allocates, leaving its
   * entries null.
   */
  public static final Parcelable.Creator<PrepayRefillCardsListModel> CREATOR = new Parcelable.Creator()
  {
    public PrepayRefillCardsListModel createFromParcel(Parcel paramParcel)
    {
      return new PrepayRefillCardsListModel(paramParcel);
    }

    public PrepayRefillCardsListModel[] newArray(int paramInt) {
      return new PrepayRefillCardsListModel[paramInt];
    }
  };
}
