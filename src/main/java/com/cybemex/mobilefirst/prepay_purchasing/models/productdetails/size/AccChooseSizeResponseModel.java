/*
 * Response model for a choose-size screen that holds a page, a module map whose SizeMap carries
 * the size data, and two order-state objects. When handled, it opens the fragment made by
 * ChooseSizeFragment2.newInstance, with itself as the argument. Its fields are filled through
 * setters after the three-string constructor, and it moves between components as a Parcelable, so
 * writeToParcel and the Parcel constructor must keep one order: BaseResponse data, then page,
 * moduleMap, orderState and orderStateSecondary. ChooseSizeResponseModel in the same package has
 * the same fields and parcel layout but opens ChooseSizeFragment instead.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.size;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.orderstate.ProductOrderStateModel;

import unnamed.ChooseSizeFragment2;

public class AccChooseSizeResponseModel extends BaseResponse {

    private PageModel page;

    private ChooseSizeModuleMapModel moduleMap;

    private ProductOrderStateModel orderState;

    /**
     * Second order state, parceled last; both order-state fields are ProductOrderStateModel, so
     * only their position in the parcel tells them apart.
     */
    private ProductOrderStateModel orderStateSecondary;

    public ProductOrderStateModel getOrderStateSecondary() {
        return orderStateSecondary;
    }

    public void setOrderStateSecondary(ProductOrderStateModel orderStateSecondary) {
        this.orderStateSecondary = orderStateSecondary;
    }

    /**
     * Passes only the three strings to BaseResponse; page, module map and both order states stay
     * null until their setters run.
     */
    public AccChooseSizeResponseModel(String pageType, String screenHeading, String message) {
        super(pageType, screenHeading, message);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this same object, so values set on it before this call are what
        // the screen gets.
        return ResponseHandlingEvent.
                createReplaceFragmentEventInBackStackWithNoPop(ChooseSizeFragment2.newInstance(this), this);
    }

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    public ChooseSizeModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(ChooseSizeModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public ProductOrderStateModel getOrderState() {
        return orderState;
    }

    public void setOrderState(ProductOrderStateModel orderState) {
        this.orderState = orderState;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first because the Parcel constructor calls super(in) before it
        // reads the fields declared here.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
        dest.writeParcelable(moduleMap, flags);
        dest.writeParcelable(orderState, flags);
        dest.writeParcelable(orderStateSecondary, flags);
    }

    protected AccChooseSizeResponseModel(Parcel in) {
        super(in);
        // Each readParcelable needs a class loader to resolve the class name that writeParcelable
        // stored; a field written as null is read back as null.
        page = in.readParcelable(PageModel.class.getClassLoader());
        moduleMap = in.readParcelable(ChooseSizeModuleMapModel.class.getClassLoader());
        orderState = in.readParcelable(ProductOrderStateModel.class.getClassLoader());
        orderStateSecondary = in.readParcelable(ProductOrderStateModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AccChooseSizeResponseModel> CREATOR = new Parcelable.Creator<AccChooseSizeResponseModel>() {
        @Override
        public AccChooseSizeResponseModel createFromParcel(Parcel source) {
            return new AccChooseSizeResponseModel(source);
        }

        @Override
        public AccChooseSizeResponseModel[] newArray(int size) {
            return new AccChooseSizeResponseModel[size];
        }
    };
}
