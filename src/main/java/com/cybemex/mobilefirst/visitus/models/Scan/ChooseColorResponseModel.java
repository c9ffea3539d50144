/*
 * Response model for choosing a color. It holds a PageModel, a ColorModuleMapModel and two
 * ProductOrderStateModel values, orderState and secondOrderState. buildResponseHandlingEven
 * replaces the current fragment with the one ProductColorFragment2.newInstance builds from this
 * model. After the BaseResponse data, the four nested parcelables are written in order pageModel,
 * colorModuleMap, orderState, secondOrderState, and the Parcel constructor reads them in that same
 * order.
 */
package com.cybemex.mobilefirst.visitus.models.Scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel;

import unnamed.ProductColorFragment2;

/**
 * <pre>
 * The model for the choose color response received from the server
 * </pre>
 *
 */

public class ChooseColorResponseModel extends BaseResponse {
    /**
     * pagemap from the response
     */
    private PageModel pageModel;

    private ProductOrderStateModel orderState;

    private ColorModuleMapModel colorModuleMap;
    /**
     * A second order state of the same type as orderState, set and read only through its own
     * accessors.
     */
    private ProductOrderStateModel secondOrderState;


    public ChooseColorResponseModel(String responseType, String titleField, String screenHeading) {
        super(responseType, titleField, screenHeading);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ProductColorFragment2.newInstance(this), this);
    }

    public PageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    public ProductOrderStateModel getOrderState() {
        return orderState;
    }

    public void setOrderState(ProductOrderStateModel orderState) {
        this.orderState = orderState;
    }

    public ColorModuleMapModel getColorModuleMap() {
        return colorModuleMap;
    }

    public void setColorModuleMap(ColorModuleMapModel colorModuleMap) {
        this.colorModuleMap = colorModuleMap;
    }

    public ProductOrderStateModel getSecondOrderState() {
        return secondOrderState;
    }

    public void setSecondOrderState(ProductOrderStateModel secondOrderState) {
        this.secondOrderState = secondOrderState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order differs from field declaration order; the Parcel constructor follows
        // this order, not the declarations.
        dest.writeParcelable(pageModel, flags);
        dest.writeParcelable(colorModuleMap, flags);
        dest.writeParcelable(orderState, flags);
        dest.writeParcelable(secondOrderState, flags);

    }

    protected ChooseColorResponseModel(Parcel in) {
        super(in);
        pageModel = in.readParcelable(PageModel.class.getClassLoader());
        colorModuleMap = in.readParcelable(ColorModuleMapModel.class.getClassLoader());
        // Both order states use the same class loader and type, so swapping these two reads would
        // silently swap their values.
        orderState = in.readParcelable(ProductOrderStateModel.class.getClassLoader());
        secondOrderState = in.readParcelable(ProductOrderStateModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel and newArray delegate to helper methods that call the protected constructor
     * or allocate the array.
     */
    public static final Parcelable.Creator<ChooseColorResponseModel> CREATOR = new Parcelable.Creator<ChooseColorResponseModel>() {
        @Override
        public ChooseColorResponseModel createFromParcel(Parcel source) {
            return parcelToChooseColorResponse(source);
        }

        @Override
        public ChooseColorResponseModel[] newArray(int size) {
            return newChooseColorResponseArray(size);
        }

        public ChooseColorResponseModel parcelToChooseColorResponse(Parcel in) {
            return new ChooseColorResponseModel(in);
        }

        public ChooseColorResponseModel[] newChooseColorResponseArray(int size) {
            return new ChooseColorResponseModel[size];
        }
    };
}
