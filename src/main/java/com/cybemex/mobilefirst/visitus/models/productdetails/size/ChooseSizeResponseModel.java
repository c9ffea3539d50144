/*
 * Holds the choose-size response: after BaseResponse's own fields it adds the size module map and
 * two order states, all parcelled in a fixed order. buildResponseHandlingEven hands this same
 * object to ChooseSizeFragment3.newInstance. getPageModel narrows the inherited page to PageModel.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.size;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel;

import unnamed.ChooseSizeFragment3;

/**
 * Choose-size page response: the page, the sizes with their colors, and the back-order and
 * pre-order states.
 */
public class ChooseSizeResponseModel extends BaseResponse {

    /**
     * Filled by setModuleMap and read through getProductDetails.
     */
    private ChooseSizeModuleMapModel moduleMap;
    /**
     * Set through setProductOrderState and read by getBackOrderState.
     */
    private ProductOrderStateModel backOrderState;
    private ProductOrderStateModel preOrderState;

    public ChooseSizeResponseModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    protected ChooseSizeResponseModel(Parcel in) {
        // BaseResponse's fields come first, matching super.writeToParcel; the three reads below
        // must then follow the write order: module map, back-order, pre-order.
        super(in);
        this.moduleMap = in.readParcelable(ChooseSizeModuleMapModel.class.getClassLoader());
        this.backOrderState = in.readParcelable(ProductOrderStateModel.class.getClassLoader());
        // Both states share the ProductOrderStateModel loader, so swapping these two reads would
        // silently exchange back-order and pre-order without any error.
        this.preOrderState = in.readParcelable(ProductOrderStateModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.moduleMap, flags);
        dest.writeParcelable(this.backOrderState, flags);
        dest.writeParcelable(this.preOrderState, flags);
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

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this response to ChooseSizeFragment3.newInstance and wraps the result, together
        // with this response, in a replace-fragment event.
        return ResponseHandlingEvent.createEventToReplaceFragment(ChooseSizeFragment3.newInstance(this), this);
    }

    /**
     * The page model set through setPageModel; null when none was set or it is not a shop page.
     */
    @Override
    public PageModel getPageModel() {
        // Calls the inherited getter twice. The instanceof check is also false when that getter
        // returns null, so callers need a null check either way.
        return super.getPageModel() instanceof PageModel ? (PageModel) super.getPageModel() : null;
    }

    public ChooseSizeModuleMapModel getProductDetails() {
        return moduleMap;
    }

    public void setModuleMap(ChooseSizeModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public ProductOrderStateModel getBackOrderState() {
        return backOrderState;
    }

    public void setProductOrderState(ProductOrderStateModel backOrderState) {
        this.backOrderState = backOrderState;
    }

    public ProductOrderStateModel getPreOrderState() {
        return preOrderState;
    }

    public void setProductPreOrderState(ProductOrderStateModel preOrderState) {
        this.preOrderState = preOrderState;
    }
}
