/*
 * Carries the order details response. SetupRecyclerViewResponseModel holds the header, page,
 * cards, footer, error and page map, and this class adds one optional top bar notification. The
 * public constructor leaves the notification null, and only setTopBarNotificationModel fills it.
 * Parceling writes the base fields first and the notification last, and the Parcel constructor
 * reads them in the same order, so the two must change together. Handling the response replaces
 * the current fragment with a ViewOrderProcessDetailFragment built from this model.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.homesetup.model.SetupFooterModel;
import com.cybemex.mobilefirst.homesetup.model.SetupHeaderModel;
import com.cybemex.mobilefirst.homesetup.model.SetupPageModel;
import com.cybemex.mobilefirst.routermanagement.common.SetupRecyclerViewResponseModel;
import com.cybemex.mobilefirst.routermanagement.common.TopBarNotificationModel;
import com.cybemex.mobilefirst.routermanagement.views.fragments.ViewOrderProcessDetailFragment;

import java.util.List;
import java.util.Map;

import unnamed.CardModel;

/**
 * The order details page of the home router orders: the order's cards in a recycler list, plus
 * the notification shown on top of it when the server sent one.
 */
public class ViewOrdersDetailsModel extends SetupRecyclerViewResponseModel {

    /** Set after construction, only when the response carries response info. */
    private TopBarNotificationModel topBarNotificationModel;

    public ViewOrdersDetailsModel(SetupHeaderModel header, SetupPageModel page, List<CardModel> cards,
                                  SetupFooterModel footer, BusinessError businessError,
                                  Map<String, BaseResponse> pageMap) {
        super(header, page, cards, footer, businessError, pageMap);
    }

    protected ViewOrdersDetailsModel(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel appends it after the base fields; reading it
        // earlier would shift every later value, and a null notification comes back as null.
        topBarNotificationModel = in.readParcelable(TopBarNotificationModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ViewOrdersDetailsModel> CREATOR = new Parcelable.Creator<ViewOrdersDetailsModel>() {
        @Override
        public ViewOrdersDetailsModel createFromParcel(Parcel in) {
            return new ViewOrdersDetailsModel(in);
        }

        @Override
        public ViewOrdersDetailsModel[] newArray(int size) {
            return new ViewOrdersDetailsModel[size];
        }
    };

    public TopBarNotificationModel getTopBarNotificationModel() {
        return topBarNotificationModel;
    }

    public void setTopBarNotificationModel(TopBarNotificationModel topBarNotificationModel) {
        this.topBarNotificationModel = topBarNotificationModel;
    }

    /** Same as the top bar notification. */
    public TopBarNotificationModel getTopNotification() {
        return topBarNotificationModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(ViewOrderProcessDetailFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written last, to match the read order of the Parcel constructor.
        dest.writeParcelable(topBarNotificationModel, flags);
    }

    @Override
    public int describeContents() {
        // Zero flags no special objects, such as file descriptors, among the parceled contents.
        return 0;
    }
}
