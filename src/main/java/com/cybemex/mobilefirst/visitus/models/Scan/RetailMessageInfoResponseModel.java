/*
 * Response model carrying a PageModel and a CartModuleMapModel, displayed through
 * RetailMessageInfoFragment. buildResponseHandlingEven creates that fragment from the model and
 * requests a fragment replacement that is added to the back stack. Both nested models are
 * parcelled after the BaseResponse state, each read back with its own class loader.
 */
package com.cybemex.mobilefirst.visitus.models.Scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.cart.CartModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;

import unnamed.RetailMessageInfoFragment;

public class RetailMessageInfoResponseModel extends BaseResponse {

    PageModel pageModel;

    /**
     * Only BaseResponse state is set here; pageModel and cartModuleMap stay null until their
     * setters run or the object is unparcelled.
     */
    public RetailMessageInfoResponseModel(String pageType, String response) {
        super(pageType, response);
    }

    protected RetailMessageInfoResponseModel(Parcel in) {
        super(in);
        // Reads pageModel and then cartModuleMap, the same order writeToParcel writes them; either
        // one comes back null if it was null when written.
        pageModel = in.readParcelable(PageModel.class.getClassLoader());
        cartModuleMap = in.readParcelable(CartModuleMapModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<RetailMessageInfoResponseModel> CREATOR = new Parcelable.Creator<RetailMessageInfoResponseModel>() {
        @Override
        public RetailMessageInfoResponseModel createFromParcel(Parcel in) {
            return new RetailMessageInfoResponseModel(in);
        }

        @Override
        public RetailMessageInfoResponseModel[] newArray(int size) {
            return new RetailMessageInfoResponseModel[size];
        }
    };

    public PageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    public CartModuleMapModel getCartModuleMap() {
        return cartModuleMap;
    }

    public void setCartModuleMap(CartModuleMapModel cartModuleMap) {
        this.cartModuleMap = cartModuleMap;
    }

    private CartModuleMapModel cartModuleMap;


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(RetailMessageInfoFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel, flags);
        dest.writeParcelable(cartModuleMap, flags);

    }
}
