/*
 * Response model for the add-checking-account step, carrying an AddCheckingPmtPage and an
 * AddAchPageMap on top of the base page and error data. Handling it always opens
 * AddCheckingAccountFragment2 with this model. Its parcel layout is the base class's fields, then
 * the checking page, then the map.
 */
package com.cybemex.mobilefirst.billnpayment.models.AchAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.AddCheckingAccountFragment2;

public class AddCheckingResponseModel extends BaseResponse {

    public AddAchPageMap getAchPageMap() {
        return achPageMap;
    }

    private AddAchPageMap achPageMap;

    public AddCheckingResponseModel(PageModel pageModel, AddCheckingPmtPage checkingPage, AddAchPageMap achPageMap, final BusinessError businessError) {
        super(pageModel, businessError);
        this.checkingPage = checkingPage;
        this.achPageMap = achPageMap;
        this.businessError = businessError;
    }

    /**
     * super(in) must run first so the base fields are consumed before the page and map, which are
     * then read in the order writeToParcel writes them.
     */
    protected AddCheckingResponseModel(Parcel in) {
        super(in);
        checkingPage = in.readParcelable(AddAchPage.class.getClassLoader());
        achPageMap = in.readParcelable(AddAchPageMap.class.getClassLoader());
    }

    public AddCheckingPmtPage getCheckingPage() {
        return checkingPage;
    }

    private AddCheckingPmtPage checkingPage;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.checkingPage, flags);
        dest.writeParcelable(this.achPageMap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AddCheckingResponseModel> CREATOR = new Parcelable.Creator<AddCheckingResponseModel>() {
        @Override
        public AddCheckingResponseModel createFromParcel(final Parcel source) {
            return new AddCheckingResponseModel(source);
        }

        @Override
        public AddCheckingResponseModel[] newArray(final int size) {
            return new AddCheckingResponseModel[size];
        }
    };

    /**
     * Unlike AddAchResponseModel there is no branch: the one fragment replaces the current one and
     * is kept in the back stack.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AddCheckingAccountFragment2.newInstance(this), this);

    }
}
