/*
 * Response for the accessory size screen. It parcels the base response, then the module map, then
 * the back-order state and the pre-order state. When it is handled, it passes a
 * ChooseConnectedDeviceSizeFragment built from itself to createEventToReplaceFragment. The two
 * order states have the same type, so only their fixed positions in the parcel keep them apart.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.connecteddevicessizes;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel;

import unnamed.ChooseConnectedDeviceSizeFragment;

/**
 * Accessory-size page response: the page, the size module, and the back-order and pre-order
 * states.
 */
public class ChooseAccSizeResponseModel extends BaseResponse {

    private AccSizeModuleMapModel moduleMap;
    private ProductOrderStateModel backOrderState;
    private ProductOrderStateModel preOrderState;

    public ChooseAccSizeResponseModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    protected ChooseAccSizeResponseModel(Parcel in) {
        super(in);
        this.moduleMap = in.readParcelable(AccSizeModuleMapModel.class.getClassLoader());
        // backOrderState must be read before preOrderState to match the write order; both are read
        // with the same class loader, so a swap would raise no error and would mix up the two
        // states.
        this.backOrderState = in.readParcelable(ProductOrderStateModel.class.getClassLoader());
        this.preOrderState = in.readParcelable(ProductOrderStateModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.moduleMap, flags);
        dest.writeParcelable(this.backOrderState, flags);
        dest.writeParcelable(this.preOrderState, flags);
    }

    public static final Parcelable.Creator<ChooseAccSizeResponseModel> CREATOR = new Parcelable.Creator<ChooseAccSizeResponseModel>() {
        @Override
        public ChooseAccSizeResponseModel createFromParcel(Parcel source) {
            return new ChooseAccSizeResponseModel(source);
        }

        @Override
        public ChooseAccSizeResponseModel[] newArray(int size) {
            return new ChooseAccSizeResponseModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds a new fragment from this response on every call and passes it, together with this
        // response, to the event factory.
        return ResponseHandlingEvent.createEventToReplaceFragment(ChooseConnectedDeviceSizeFragment.newInstance(this), this);
    }

    /**
     * The page model set through setPageModel; null when none was set or it is not a shop page.
     */
    @Override
    public PageModel getPageModel() {
        // super.getPageModel() is called twice, once for the type test and once for the cast, so
        // both calls must return the same object.
        return super.getPageModel() instanceof PageModel ? (PageModel) super.getPageModel() : null;
    }

    /**
     * Returns the map that was set with setModuleMap, despite the different name.
     */
    public AccSizeModuleMapModel getSizeModule() {
        return moduleMap;
    }

    public void setModuleMap(AccSizeModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public ProductOrderStateModel getBackOrderStateModel() {
        return backOrderState;
    }

    /**
     * The setter names follow neither the field names nor the getter names: the back-order state
     * is set here and read with getBackOrderStateModel, and the pre-order state is set with
     * setProductPreOrderState.
     */
    public void setProductOrderState(ProductOrderStateModel backOrderState) {
        this.backOrderState = backOrderState;
    }

    public ProductOrderStateModel getPreOrderStateModel() {
        return preOrderState;
    }

    public void setProductPreOrderState(ProductOrderStateModel preOrderState) {
        this.preOrderState = preOrderState;
    }
}
