/*
 * Response model for a choose-size screen that, when handled, replaces the current screen with the
 * fragment from ChooseSizeFragment.newInstance and hands it this object. It carries a page, a
 * module map holding the SizeMap, and primary and secondary order states, all filled by setters
 * after construction. The parcel order is fixed: BaseResponse data first, then page, moduleMap,
 * orderState and orderStateSecondary, so a new field has to go at the same position in both
 * writeToParcel and the Parcel constructor. AccChooseSizeResponseModel uses the same layout but
 * opens ChooseSizeFragment2.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.size;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.orderstate.ProductOrderStateModel;

import unnamed.ChooseSizeFragment;

public class ChooseSizeResponseModel extends BaseResponse {

    private PageModel page;

    private ChooseSizeModuleMapModel moduleMap;

    private ProductOrderStateModel orderState;

    /**
     * Distinguished from orderState only by its place in the parcel, since both fields have the
     * same type.
     */
    private ProductOrderStateModel orderStateSecondary;

    public ProductOrderStateModel getOrderStateSecondary() {
        return orderStateSecondary;
    }

    public void setOrderStateSecondary(ProductOrderStateModel orderStateSecondary) {
        this.orderStateSecondary = orderStateSecondary;
    }

    /**
     * Sets only the BaseResponse strings; every field declared in this class starts null.
     */
    public ChooseSizeResponseModel(String pageType, String screenHeading, String message) {
        super(pageType, screenHeading, message);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is built from the current field values, so the setters must run before this
        // is called.
        return ResponseHandlingEvent.
                createReplaceFragmentEventInBackStackWithNoPop(ChooseSizeFragment.newInstance(this), this);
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
        // Writes four nested Parcelables after the superclass data; writeParcelable records each
        // object's class name so the reader can find the matching creator.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
        dest.writeParcelable(moduleMap, flags);
        dest.writeParcelable(orderState, flags);
        dest.writeParcelable(orderStateSecondary, flags);
    }

    /**
     * Reads in exactly the written order; swapping the two ProductOrderStateModel reads would
     * quietly exchange the primary and secondary states, because their types match.
     */
    protected ChooseSizeResponseModel(Parcel in) {
        super(in);
        page = in.readParcelable(PageModel.class.getClassLoader());
        moduleMap = in.readParcelable(ChooseSizeModuleMapModel.class.getClassLoader());
        orderState = in.readParcelable(ProductOrderStateModel.class.getClassLoader());
        orderStateSecondary = in.readParcelable(ProductOrderStateModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ChooseSizeResponseModel> CREATOR = new Parcelable.Creator<ChooseSizeResponseModel>() {
        @Override
        public ChooseSizeResponseModel createFromParcel(Parcel source) {
            return new ChooseSizeResponseModel(source);
        }

        @Override
        public ChooseSizeResponseModel[] newArray(int size) {
            return new ChooseSizeResponseModel[size];
        }
    };
}
