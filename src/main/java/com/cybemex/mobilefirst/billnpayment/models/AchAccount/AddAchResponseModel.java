/*
 * Response model for the add-ACH step that pairs an AddAchPage with an AddAchPageMap on top of the
 * base page and error data. When handled, it inspects the page's account info labels to choose
 * which fragment to show, and it passes itself to both that fragment and the event. Its parcel
 * layout is the base class's fields first, then the page, then the map.
 */
package com.cybemex.mobilefirst.billnpayment.models.AchAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.AchCheckingFragment;
import unnamed.AddCheckingAccountFragment;

public class AddAchResponseModel extends BaseResponse {

    private AddAchPage achPage;
    private AddAchPageMap achPageMap;

    public AddAchResponseModel(PageModel pageModel, AddAchPage achPage, AddAchPageMap achPageMap, final BusinessError businessError) {
        super(pageModel, businessError);
        this.achPage = achPage;
        this.achPageMap = achPageMap;
        this.businessError = businessError;
    }

    /**
     * Must run after super(in) and read in the same order writeToParcel writes, page before map,
     * or the parcel data shifts into the wrong fields.
     */
    protected AddAchResponseModel(Parcel in) {
        super(in);
        achPage = in.readParcelable(AddAchPage.class.getClassLoader());
        achPageMap = in.readParcelable(AddAchPageMap.class.getClassLoader());
    }

    public AddAchPage getAchPage() {
        return achPage;
    }

    public AddAchPageMap getAchPageMap() {
        return achPageMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.achPage, flags);
        dest.writeParcelable(this.achPageMap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AddAchResponseModel> CREATOR = new Parcelable.Creator<AddAchResponseModel>() {
        @Override
        public AddAchResponseModel createFromParcel(final Parcel source) {
            return new AddAchResponseModel(source);
        }

        @Override
        public AddAchResponseModel[] newArray(final int size) {
            return new AddAchResponseModel[size];
        }
    };

    /**
     * Chooses AchCheckingFragment when the labels report a checking account, otherwise
     * AddCheckingAccountFragment; both replace the current fragment and are kept in the back
     * stack. achPage and its account info labels must be non-null here, or this throws
     * NullPointerException.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        if (getAchPage().getAccountInfoLabels().isCheckingAccount()) {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AchCheckingFragment.newInstance(this), this);
        } else {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AddCheckingAccountFragment.newInstance(this), this);
        }
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
